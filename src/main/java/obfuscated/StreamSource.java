/*
 * A stream source that is released by a single close call.
 */
package obfuscated;

public interface StreamSource {
    void close();
}
