/*
 * Declares the Callback through which a helper reaches a RecyclerView's children. It covers
 * counting, fetching and removing by index, attaching with layout params, mapping a view to its
 * ViewHolder, and hidden-state notifications.
 */
package obfuscated;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class ChildHelper {
    public interface Callback {
        int getChildCount();

        void removeViewAt(int index);

        View getChildAt(int offset);

        RecyclerView.ViewHolder getChildViewHolder(View view);

        void attachViewToParent(View child, int index, ViewGroup.LayoutParams layoutParams);

        void onEnteredHiddenState(View child);

        void onLeftHiddenState(View child);
    }
}
