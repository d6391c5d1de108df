package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's RecyclerView, which no registry here serves, with the
 * shrunk member names that the project's code calls: a ViewGroup whose children carry a holder
 * (x) as their tag. It has no adapter and no child listeners.
 */
public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    // The holder of a child view, or null.
    public static x c(View child) {
        return child.getTag() instanceof x ? (x) child.getTag() : null;
    }

    // Attaches a detached child back at index.
    public static void a(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams layoutParams) {
        recyclerView.attachViewToParent(child, index, layoutParams);
    }

    // Sets the holder's view's importantForAccessibility.
    public void a(x holder, int importantForAccessibility) {
        holder.a_11.setImportantForAccessibility(importantForAccessibility);
    }

    // Dispatches a child's detach; with no adapter or child listeners there is no one to tell.
    public void b_3(View child) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public static class x {
        public final View a_11;
        // Flags: 256 temporarily detached, 128 ignored.
        public int e;
        // Accessibility state saved while hidden.
        public int g;
        // Pending accessibility state, -1 when none.
        public int h = -1;

        public x(View view) {
            this.a_11 = view;
            view.setTag(this);
        }

        public boolean f() {
            return (e & 256) != 0;
        }

        public boolean h() {
            return (e & 128) != 0;
        }
    }
}
