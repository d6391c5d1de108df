package obfuscated;

/**
 * Declares no constants, so a variable of this type can only hold null.
 */
public enum ConfigFlag {
}
