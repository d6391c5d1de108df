/*
 * Lets a child helper manage a RecyclerView's children. It counts, fetches and removes views, and
 * reattaches only temporarily detached or ignored children. It also saves each child's
 * accessibility importance when hidden and restores it when shown. Each operation goes through the
 * wrapped RecyclerView.
 */
package obfuscated;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerChildCallback implements ChildHelper.Callback {
    public final RecyclerView recyclerView;

    public RecyclerChildCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public int getChildCount() {
        return this.recyclerView.getChildCount();
    }

    public void removeViewAt(int index) {
        // The detach notification and animation clearing happen while the child is still at this
        // index; with no child there, the index is only removed.
        View child = this.recyclerView.getChildAt(index);
        if (child != null) {
            this.recyclerView.dispatchChildDetached(child);
            child.clearAnimation();
        }
        this.recyclerView.removeViewAt(index);
    }

    public View getChildAt(int offset) {
        return this.recyclerView.getChildAt(offset);
    }

    public RecyclerView.ViewHolder getChildViewHolder(View view) {
        return RecyclerView.getChildViewHolderInt(view);
    }

    public void attachViewToParent(View child, int index, ViewGroup.LayoutParams layoutParams) {
        RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
        if (holder != null) {
            if (holder.isTmpDetached() || holder.shouldIgnore()) {
                // -257 is ~256, so this clears the 256 flag bit and keeps every other flag.
                // Holders that are neither temporarily detached nor ignored throw instead.
                holder.mFlags &= -257;
            } else {
                throw new IllegalArgumentException(StringHelper.describe(this.recyclerView, new StringBuilder().append("Called attach on a child which is not detached: ").append(holder)));
            }
        }
        RecyclerView.attachViewToParent(this.recyclerView, child, index, layoutParams);
    }

    public void onLeftHiddenState(View child) {
        RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
        if (holder != null) {
            // Restores the importance saved on entering the hidden state, then resets the saved
            // value to 0.
            this.recyclerView.setChildImportantForAccessibilityInternal(holder, holder.mWasImportantForAccessibilityBeforeHidden);
            holder.mWasImportantForAccessibilityBeforeHidden = 0;
        }
    }

    public void onEnteredHiddenState(View child) {
        RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
        if (holder != null) {
            // A pending state other than -1 is saved instead of the view's current importance, so
            // it is the value restored later.
            if (holder.mPendingAccessibilityState == -1) {
                holder.mWasImportantForAccessibilityBeforeHidden = AccessibilityHelper.getImportantForAccessibility(holder.itemView);
            } else {
                holder.mWasImportantForAccessibilityBeforeHidden = holder.mPendingAccessibilityState;
            }
            this.recyclerView.setChildImportantForAccessibilityInternal(holder, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }
}
