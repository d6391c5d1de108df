package obfuscated;

public class ChainedException extends Exception {
    public ChainedException(String str) {
        super(str);
    }

    public ChainedException(String str, Exception exc) {
        super(str, exc);
    }
}
