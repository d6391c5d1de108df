/*
 * Plain session fields; lastTouch is boxed so that it can be absent.
 */
package obfuscated;

public class SessionRecord {
    public long startTime;
    public Long lastTouch;
    public int activityCount;
}
