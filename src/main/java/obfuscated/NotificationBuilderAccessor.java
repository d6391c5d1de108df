/*
 * Marker type through which a NotificationStyle reaches a builder.
 */
package obfuscated;

public interface NotificationBuilderAccessor {
}
