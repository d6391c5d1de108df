/*
 * A StreamSource that wraps another and passes close through to it.
 */
package obfuscated;

public class DelegatingSource implements StreamSource {
    public final StreamSource source;

    public DelegatingSource(StreamSource source) {
        this.source = source;
    }

    @Override
    public void close() {
        source.close();
    }
}
