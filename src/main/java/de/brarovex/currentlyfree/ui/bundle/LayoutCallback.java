package de.brarovex.currentlyfree.ui.bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Span lookup of the bundle grid: each game takes one cell, except a last game left alone on its
 * row, which takes the whole row.
 */
public final class LayoutCallback extends GridLayoutManager.SpanSizeLookup {
    public static final int SPAN_COUNT = 2;
    public final BundleActivity activity;

    public LayoutCallback(BundleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        RecyclerView.Adapter<?> adapter = this.activity.binding.recyclerView.getAdapter();
        // With no adapter the count is 0, so no position counts as last.
        int count = adapter == null ? 0 : adapter.getItemCount();
        // With 5 games, position 4 is last and even, so it spans both cells. With 4 games,
        // position 3 is odd and takes one cell.
        return position == count - 1 && position % SPAN_COUNT == 0 ? SPAN_COUNT : 1;
    }
}
