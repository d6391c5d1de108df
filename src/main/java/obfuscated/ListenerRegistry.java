/*
 * Keeps a set of registered clients in insertion order, ignoring duplicates. Every method
 * synchronizes on the registry, so concurrent register, unregister and lookup calls run one at a
 * time.
 */
package obfuscated;

import java.util.LinkedHashSet;
import java.util.Set;

public class ListenerRegistry {
    public final Set<RegisteredClient> listeners = new LinkedHashSet<>();

    public synchronized void unregister(RegisteredClient client) {
        listeners.remove(client);
    }

    public synchronized boolean isRegistered(RegisteredClient client) {
        return listeners.contains(client);
    }

    /**
     * Adds client to internal set
     *
     * @param client to be added
     */
    public synchronized void register(RegisteredClient client) {
        listeners.add(client);
    }
}
