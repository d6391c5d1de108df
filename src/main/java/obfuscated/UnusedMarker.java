package obfuscated;

/**
 * Declares no fields or methods and adds nothing beyond Object.
 */
public class UnusedMarker {
}
