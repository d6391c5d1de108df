/*
 * Checks RecyclerChildCallback, which acts on the children of the RecyclerView it wraps. Removing
 * a child detaches it from the window and from its parent. Attaching is allowed only for a child
 * whose holder is flagged temporarily detached, and the attach clears that flag. Entering and then
 * leaving the hidden state hides the child from accessibility and restores its earlier setting.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecyclerChildCallbackTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty RecyclerView,
     * and only the first test puts it in a window.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final RecyclerView recyclerView = new RecyclerView(activity);
    private final RecyclerChildCallback callback = new RecyclerChildCallback(recyclerView);

    @Test
    public void removedChildIsDetachedAndRemoved() {
        activity.setContentView(recyclerView);
        View child = new View(activity);
        recyclerView.addView(child);
        // Drain the main looper so the window attach has finished before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(child.isAttachedToWindow());

        callback.removeViewAt(0);
        assertEquals(0, callback.getChildCount());
        assertFalse(child.isAttachedToWindow());
        assertNull(child.getParent());
    }

    @Test
    public void onlyDetachedChildIsAttached() {
        View child = new View(activity);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(child);
        // 256 marks the holder as temporarily detached and 1 is an unrelated bit, so after the
        // attach only the 256 bit should be cleared, leaving 1.
        holder.mFlags = 256 | 1;
        callback.attachViewToParent(child, 0, new ViewGroup.LayoutParams(1, 1));
        assertSame(child, callback.getChildAt(0));
        assertEquals(1, holder.mFlags);

        // A second attach fails because the first one cleared the 256 bit.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> callback.attachViewToParent(child, 0, new ViewGroup.LayoutParams(1, 1)));
        assertTrue(e.getMessage().startsWith("Called attach on a child which is not detached: "));
    }

    @Test
    public void hiddenStateHidesThenRestoresAccessibility() {
        View child = new View(activity);
        child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // The holder is built only so that it sets itself as the child's tag, which is where the
        // callback finds it.
        new RecyclerView.ViewHolder(child);
        callback.onEnteredHiddenState(child);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, child.getImportantForAccessibility());
        callback.onLeftHiddenState(child);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, child.getImportantForAccessibility());
    }
}
