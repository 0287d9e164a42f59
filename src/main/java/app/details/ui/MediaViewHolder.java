/*
 * Holds one screenshot binding and attaches its click listener once, at creation, so rebinding to
 * another item never stacks listeners; the listener receives the adapter and this holder.
 */
package app.details.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailsScreenshotBinding;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final DetailsScreenshotBinding binding;

    public MediaViewHolder(MediaAdapter mediaAdapter, DetailsScreenshotBinding screenshotBinding) {
        super(screenshotBinding.root);
        this.binding = screenshotBinding;
        screenshotBinding.root.setOnClickListener(new DetailsClickListener(mediaAdapter, 2, this));
    }
}
