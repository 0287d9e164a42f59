/*
 * Holds the inflated views for one offer row, plus a reference to an OfferAdapter; the binding's
 * root becomes the item view.
 */
package app.offerlist;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OfferItemBinding;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    public final OfferAdapter adapter;
    public final OfferItemBinding binding;

    public OfferViewHolder(OfferAdapter adapter, OfferItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
