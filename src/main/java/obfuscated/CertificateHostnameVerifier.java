package obfuscated;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {

    public static final CertificateHostnameVerifier DEFAULT = new CertificateHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // Only the first peer certificate is checked. An SSLException, including an unverified
            // peer, yields false.
            Certificate[] certs = session.getPeerCertificates();
            X509Certificate x509 = (X509Certificate) certs[0];
            return verifyHostname(host, x509);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String hostname, X509Certificate cert) {
        // IP literals are matched only against iPAddress entries (type 7), ignoring case; DNS
        // names are never tried for them.
        if (CommonUtils.ipAddressPattern.matcher(hostname).matches()) {
            List<String> ipAltNames = getSubjectAltNamesOfType(cert, 7);
            for (int i = 0, size = ipAltNames.size(); i < size; ++i) {
                if (hostname.equalsIgnoreCase(ipAltNames.get(i))) {
                    return true;
                }
            }

            return false;
        }
        // Locale.US keeps the lowercasing independent of the device locale.
        hostname = hostname.toLowerCase(Locale.US);

        List<String> altDnsNames = getSubjectAltNamesOfType(cert, 2);
        for (String altDnsName : altDnsNames) {
            if (verifyHostname(hostname, altDnsName)) {
                return true;
            }
        }

        // With no matching DNS entry this returns false; the subject common name is never
        // consulted.
        return false;
    }

    /**
     * Matches a host name against a pattern that is either exact or has a single leading star.
     *
     * @param hostName  Host name to check against.
     * @param pattern   Possibly with single star pattern.
     * @return true if hostName matches pattern.
     */
    private boolean verifyHostname(String hostName, String pattern) {
        // Empty names and names with a leading dot or a trailing double dot never match.
        if (hostName == null || hostName.length() == 0 || hostName.startsWith(".") || hostName.endsWith("..")
                || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        // Both names get a trailing dot, so "example.com" and "example.com." compare equal.
        hostName = hostName.endsWith(".") ? hostName : hostName + '.';
        pattern = pattern.endsWith(".") ? pattern : pattern + '.';
        // Only the pattern is lowercased here; the host name arrives lowercased from the public
        // verifyHostname.
        pattern = pattern.toLowerCase(Locale.US);

        // No wildcard means match exactly.
        if (!pattern.contains("*")) {
            return hostName.equals(pattern);
        }

        // Only a single star, as the first label of the pattern.
        int firstStar = pattern.indexOf('*');
        // This rejects a star anywhere but as the whole first label, for example "a*.b." or
        // "*.*.b.".
        if (firstStar != pattern.lastIndexOf('*') || !pattern.startsWith("*.") || firstStar == -1 || firstStar == 1) {
            return false;
        }

        // The host name must be at least as long as the pattern, and "*." alone matches nothing.
        if (hostName.length() < pattern.length() || "*.".equals(pattern)) {
            return false;
        }

        // What remains starts with a dot, for example ".example.com.".
        pattern = pattern.substring(1); // skip the star.
        if (!hostName.endsWith(pattern)) {
            return false;
        }

        // The star may only stand for a single label.
        int prefixLength = hostName.length() - pattern.length();
        return prefixLength <= 0 || hostName.lastIndexOf('.', prefixLength - 1) == -1;
    }

    /**
     * Returns the IP address and DNS subject alternative names of the certificate.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate) {

        // IP names come first, then DNS names, in a list sized to hold both.
        List<String> altIpaNames = getSubjectAltNamesOfType(certificate, 7);
        List<String> altDnsNames = getSubjectAltNamesOfType(certificate, 2);

        int size = altIpaNames.size() + altDnsNames.size();
        List<String> namesList = new ArrayList<>(size);
        namesList.addAll(altIpaNames);
        namesList.addAll(altDnsNames);
        return namesList;
    }

    /**
     * Returns a list of subject alternative names of the given type from the given
     * certificate. The `type` argument is a valid SubjectAltName type identifier
     * i.e. 2 - dNSName, 7 - iPAddress.
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {

        List<String> namesList = new ArrayList<>();
        try {
            Collection<?> names = certificate.getSubjectAlternativeNames();
            // A certificate without the extension, or one that fails to parse, gives an immutable
            // empty list instead of an exception.
            if (names == null) {
                return Collections.emptyList();
            }

            for (Object object : names) {
                if (object == null) continue;
                List<?> entry = (List<?>) object;
                // Each entry is a [type, value] pair; the type is checked before the String cast
                // on its value.
                if (entry == null || entry.size() < 2) continue;

                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null || altNameType.intValue() != type) continue;

                String altName = (String) entry.get(1);
                if (altName == null) continue;

                namesList.add(altName);
            }

            return namesList;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }
}
