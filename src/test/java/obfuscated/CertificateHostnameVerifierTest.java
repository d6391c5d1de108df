/*
 * Checks hostname matching against the subject alternative names of a test certificate, and that a
 * session without a verified peer is rejected.
 */
package obfuscated;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.Test;

public class CertificateHostnameVerifierTest {
    private final CertificateHostnameVerifier verifier = CertificateHostnameVerifier.DEFAULT;

    @Test
    public void matchesNamesAgainstSubjectAltNames() throws Exception {
        // san.pem is read from the root of the test classpath.
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(getClass().getResourceAsStream("/san.pem"));
        // Expected rules: names match regardless of case, a wildcard name matches one extra label
        // but not two, and IP addresses must match exactly.
        assertTrue(verifier.verifyHostname("Example.COM", cert));
        assertTrue(verifier.verifyHostname("a.wild.example.com", cert));
        assertFalse(verifier.verifyHostname("a.b.wild.example.com", cert));
        assertTrue(verifier.verifyHostname("192.0.2.1", cert));
        assertFalse(verifier.verifyHostname("192.0.2.2", cert));
        assertFalse(verifier.verifyHostname("other.org", cert));
    }

    @Test
    public void unverifiedPeerFails() {
        // A dynamic proxy makes every SSLSession method throw SSLPeerUnverifiedException; verify
        // must return false rather than propagate it.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SSLSession.class}, (proxy, method, args) -> {
            throw new SSLPeerUnverifiedException("no peer");
        });
        assertFalse(verifier.verify("example.com", session));
    }
}
