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
        View child = this.recyclerView.getChildAt(index);
        if (child != null) {
            this.recyclerView.b_3(child);
            child.clearAnimation();
        }
        this.recyclerView.removeViewAt(index);
    }

    public View getChildAt(int offset) {
        return this.recyclerView.getChildAt(offset);
    }

    public RecyclerView.x getChildViewHolder(View view) {
        return RecyclerView.c(view);
    }

    public void attachViewToParent(View child, int index, ViewGroup.LayoutParams layoutParams) {
        RecyclerView.x holder = RecyclerView.c(child);
        if (holder != null) {
            if (holder.f() || holder.h()) {
                holder.e &= -257;
            } else {
                throw new IllegalArgumentException(StringHelper.describe(this.recyclerView, new StringBuilder().append("Called attach on a child which is not detached: ").append((Object) holder)));
            }
        }
        RecyclerView.a(this.recyclerView, child, index, layoutParams);
    }

    public void onLeftHiddenState(View child) {
        RecyclerView.x holder = RecyclerView.c(child);
        if (holder != null) {
            this.recyclerView.a(holder, holder.g);
            holder.g = 0;
        }
    }

    public void onEnteredHiddenState(View child) {
        RecyclerView.x holder = RecyclerView.c(child);
        if (holder != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (holder.h == -1) {
                holder.g = AccessibilityHelper.getImportantForAccessibility(holder.a_11);
            } else {
                holder.g = holder.h;
            }
            recyclerView.a(holder, 4);
        }
    }
}
