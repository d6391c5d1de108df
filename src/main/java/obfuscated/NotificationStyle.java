/*
 * Base for notification styles with a title and an optional summary, applied through an accessor.
 */
package obfuscated;

public abstract class NotificationStyle {
    public CharSequence contentTitle;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    public abstract void apply(NotificationBuilderAccessor builder);
}
