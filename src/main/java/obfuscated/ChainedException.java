/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package obfuscated;

public class ChainedException extends Exception {
    public ChainedException(String message) {
        super(message);
    }

    public ChainedException(String message, Exception cause) {
        super(message, cause);
    }
}
