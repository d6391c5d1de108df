/*
 * Reads a view's importantForAccessibility mode through a static helper.
 */
package obfuscated;

import android.view.View;

public final class AccessibilityHelper {
    public static int getImportantForAccessibility(View view) {
        return view.getImportantForAccessibility();
    }
}
