/*
 * Supplies a ProvidedValue each time get is called.
 */
package obfuscated;

public interface Provider {
    ProvidedValue get();
}
