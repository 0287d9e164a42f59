/*
 * Compares the adapter's current items with a new list for DiffUtil, matching items by url alone.
 * Because the old side is read live from adapter.items, the diff must be computed before the
 * adapter's list is replaced.
 */
package app.details.ui;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import game.offers.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDiffCallback extends DiffUtil.Callback {
    public final MediaAdapter adapter;
    public final List newList;

    public MediaDiffCallback(MediaAdapter mediaAdapter, List list) {
        this.adapter = mediaAdapter;
        this.newList = list;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.adapter.items.get(oldPosition).url, ((MediaItem) this.newList.get(newPosition)).url);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getOldListSize() {
        return this.adapter.items.size();
    }
}
