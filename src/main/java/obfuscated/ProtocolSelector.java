/*
 * Chooses which connection spec to apply to a TLS socket. It walks the list in order and resumes
 * on later calls after the last spec it chose. Each success records whether another compatible
 * spec remains, and passes isFallback to the socket configuration.
 */
package obfuscated;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ProtocolSelector {
    public final List<ConnectionSpec> connectionSpecs;
    public boolean hasNextCandidate;
    public boolean isFallback;
    /**
     * Index of the first spec not yet tried; it moves past each chosen spec and is unchanged when
     * none fits.
     */
    public int nextSocketIndex = 0;

    public ProtocolSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    public ConnectionSpec configureSecureSocket(SSLSocket socket) throws UnknownServiceException {
        boolean hasNext;
        int size = this.connectionSpecs.size();
        ConnectionSpec connectionSpec = null;
        int index = this.nextSocketIndex;
        while (true) {
            hasNext = true;
            if (index >= size) {
                break;
            }
            ConnectionSpec candidate = this.connectionSpecs.get(index);
            if (candidate.isCompatible(socket)) {
                this.nextSocketIndex = index + 1;
                connectionSpec = candidate;
                break;
            }
            index++;
        }
        // Looks ahead for another compatible spec. With specs [A,B,C] where only A and C fit,
        // choosing A sets nextSocketIndex to 1, and the scan reaches C, so hasNextCandidate is
        // true.
        if (connectionSpec != null) {
            int specCount = this.connectionSpecs.size();
            int nextIndex = this.nextSocketIndex;
            while (true) {
                if (nextIndex >= specCount) {
                    hasNext = false;
                    break;
                } else if (this.connectionSpecs.get(nextIndex).isCompatible(socket)) {
                    break;
                } else {
                    nextIndex++;
                }
            }
            this.hasNextCandidate = hasNext;
            InternalApi.factory.apply(connectionSpec, socket, this.isFallback);
            return connectionSpec;
        }
        // No compatible spec at or after nextSocketIndex; the message lists the fallback flag,
        // every spec and the socket's enabled protocols.
        StringBuilder newBuilder = StringHelper.newBuilder("Unable to find acceptable protocols. isFallback=");
        newBuilder.append(this.isFallback);
        newBuilder.append(", modes=");
        newBuilder.append(this.connectionSpecs);
        newBuilder.append(", supported protocols=");
        newBuilder.append(Arrays.toString(socket.getEnabledProtocols()));
        throw new UnknownServiceException(newBuilder.toString());
    }
}
