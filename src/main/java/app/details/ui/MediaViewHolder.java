package app.details.ui;

import E.C_2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ClearClickListener;

/**
 * Holds one media item's screenshot binding and routes clicks on its root to the adapter.
 */
public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final C_2 binding;

    /**
     * The root passed to super and the click target are the same ConstraintLayout in the binding
     * built by MediaAdapter.
     */
    public MediaViewHolder(MediaAdapter mediaAdapter, C_2 screenshotBinding) {
        super((ConstraintLayout) screenshotBinding.b);
        this.binding = screenshotBinding;
        ((ConstraintLayout) screenshotBinding.d).setOnClickListener(new ClearClickListener(mediaAdapter, 2, this));
    }
}
