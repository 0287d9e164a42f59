/*
 * Item decoration for the offer list that keeps the default spacing: after the Kotlin null checks,
 * the base class fills outRect, and then the view's adapter position is looked up.
 */
package app.offerlist;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AbsolutePositionDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base ItemDecoration sets all four sides of outRect to zero, so items get no extra
        // offset.
        super.getItemOffsets(outRect, view, parent, state);
        parent.getChildAdapterPosition(view);
    }
}
