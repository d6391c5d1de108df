/*
 * Empty abstract base that declares no members for subclasses to implement.
 */
package obfuscated;

public abstract class StatusCallbackBase {
}
