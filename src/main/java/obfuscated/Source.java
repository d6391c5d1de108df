/*
 * Something released by one no-argument close call that returns nothing.
 */
package obfuscated;

public interface Source {
    void close();
}
