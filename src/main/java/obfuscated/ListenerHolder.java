/*
 * Stores a listener with a type string as a RegisteredClient; both fields are final.
 */
package obfuscated;

public final class ListenerHolder<L> implements RegisteredClient {
    private final L listener;
    private final String type;

    public ListenerHolder(L listener, String type) {
        this.listener = listener;
        this.type = type;
    }
}
