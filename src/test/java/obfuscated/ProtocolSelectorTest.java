/*
 * Checks how ProtocolSelector picks a ConnectionSpec for a client socket from the JVM's default
 * SSLContext. The first spec in list order that shares a TLS version with the socket is applied,
 * and hasNextCandidate tells whether a later spec could also fit. A list where no spec fits is
 * refused with UnknownServiceException, naming the specs and the socket's enabled protocols.
 */
package obfuscated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.junit.Test;

public class ProtocolSelectorTest {
    /**
     * An unconnected socket whose enabled protocols decide which specs count as compatible.
     */
    private static SSLSocket newSocket() throws Exception {
        return (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
    }

    @Test
    public void appliesFirstCompatibleSpec() throws Exception {
        ConnectionSpec tls12 = new ConnectionSpec("TLSv1.2", "SSLv3");
        ProtocolSelector selector = new ProtocolSelector(List.of(new ConnectionSpec("SSLv3"), tls12, new ConnectionSpec("TLSv1.3")));
        SSLSocket socket = newSocket();
        assertSame(tls12, selector.configureSecureSocket(socket));
        // SSLv3 is not enabled on the default socket, so tls12 is narrowed to TLSv1.2 alone.
        assertArrayEquals(new String[]{"TLSv1.2"}, socket.getEnabledProtocols());
        assertTrue(selector.hasNextCandidate);

        // Here only an SSLv3 spec follows tls12 and no later spec fits, so hasNextCandidate is
        // false, whereas above the later TLSv1.3 made it true.
        selector = new ProtocolSelector(List.of(tls12, new ConnectionSpec("SSLv3")));
        selector.configureSecureSocket(newSocket());
        assertFalse(selector.hasNextCandidate);
    }

    @Test
    public void noCompatibleSpecIsRefused() throws Exception {
        ProtocolSelector selector = new ProtocolSelector(List.of(new ConnectionSpec("SSLv3")));
        SSLSocket socket = newSocket();
        UnknownServiceException e = assertThrows(UnknownServiceException.class, () -> selector.configureSecureSocket(socket));
        assertTrue(e.getMessage(), e.getMessage().contains("modes=[ConnectionSpec(tlsVersions=[SSLv3])]"));
        assertTrue(e.getMessage(), e.getMessage().endsWith("supported protocols=" + Arrays.toString(socket.getEnabledProtocols())));
    }
}
