/*
 * A single shared instance that forwards ConnectionSpec.apply for a socket and passes the fallback
 * flag through.
 */
package obfuscated;

import javax.net.ssl.SSLSocket;

public final class InternalApi {
    public static final InternalApi factory = new InternalApi();

    public void apply(ConnectionSpec spec, SSLSocket socket, boolean isFallback) {
        spec.apply(socket, isFallback);
    }
}
