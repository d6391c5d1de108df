/*
 * String-building helpers. capacityFor counts null as "null", so capacityFor(null, 3) is 7.
 * describe appends a space and then the view's toString.
 */
package obfuscated;

import android.view.View;

public final class StringHelper {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static int capacityFor(Object value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    public static String describe(View view, StringBuilder builder) {
        return builder.append(' ').append(view).toString();
    }
}
