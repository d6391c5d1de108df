/*
 * Restricts an SSLSocket to a configured set of TLS versions. isCompatible and apply both compute
 * which configured versions the socket already has enabled. apply enables only those and, for a
 * fallback attempt, adds the fallback signalling suite when the socket supports it.
 */
package obfuscated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpec {
    private final String[] tlsVersions;

    public ConnectionSpec(String... tlsVersions) {
        this.tlsVersions = tlsVersions;
    }

    public boolean isCompatible(SSLSocket socket) {
        return !sharedVersions(socket).isEmpty();
    }

    public void apply(SSLSocket socket, boolean isFallback) {
        // This only narrows the socket: a version the socket hasn't already enabled is never
        // turned on. With no shared version the array is empty, so isCompatible is the check to
        // make before calling this.
        socket.setEnabledProtocols(sharedVersions(socket).toArray(new String[0]));
        if (isFallback && Arrays.asList(socket.getSupportedCipherSuites()).contains("TLS_FALLBACK_SCSV")) {
            List<String> cipherSuites = new ArrayList<>(Arrays.asList(socket.getEnabledCipherSuites()));
            cipherSuites.add("TLS_FALLBACK_SCSV");
            socket.setEnabledCipherSuites(cipherSuites.toArray(new String[0]));
        }
    }

    private List<String> sharedVersions(SSLSocket socket) {
        List<String> shared = new ArrayList<>(Arrays.asList(tlsVersions));
        // Keeps the spec's order; for example, a spec of TLSv1.3 and TLSv1.2 on a socket that
        // enables TLSv1 and TLSv1.2 gives [TLSv1.2].
        shared.retainAll(Arrays.asList(socket.getEnabledProtocols()));
        return shared;
    }

    @Override
    public String toString() {
        return "ConnectionSpec(tlsVersions=" + Arrays.toString(tlsVersions) + ")";
    }
}
