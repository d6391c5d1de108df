package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's RecyclerView, which no registry here serves, with the
 * members that the project's code calls: a ViewGroup whose children carry their ViewHolder as
 * their tag. It has no adapter and no child listeners.
 */
public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    // The holder of a child view, or null.
    public static ViewHolder getChildViewHolderInt(View child) {
        // Reads the holder from the child's tag, which the ViewHolder constructor sets, whereas
        // the support library's RecyclerView keeps the holder in the child's LayoutParams.
        return child.getTag() instanceof ViewHolder ? (ViewHolder) child.getTag() : null;
    }

    // Attaches a detached child back at index.
    public static void attachViewToParent(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams layoutParams) {
        recyclerView.attachViewToParent(child, index, layoutParams);
    }

    // Sets the holder's view's importantForAccessibility.
    public void setChildImportantForAccessibilityInternal(ViewHolder holder, int importantForAccessibility) {
        holder.itemView.setImportantForAccessibility(importantForAccessibility);
    }

    // Dispatches a child's detach; with no adapter or child listeners there is no one to tell.
    public void dispatchChildDetached(View child) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public static class ViewHolder {
        public final View itemView;
        // Flags: 256 temporarily detached, 128 ignored.
        public int mFlags;
        // Accessibility state saved while hidden.
        public int mWasImportantForAccessibilityBeforeHidden;
        // Pending accessibility state, -1 when none.
        public int mPendingAccessibilityState = -1;

        public ViewHolder(View view) {
            this.itemView = view;
            view.setTag(this);
        }

        public boolean isTmpDetached() {
            return (mFlags & 256) != 0;
        }

        public boolean shouldIgnore() {
            return (mFlags & 128) != 0;
        }
    }
}
