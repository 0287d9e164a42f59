package app.details.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.LinkOpener;

import de.brarovex.currentlyfree.ui.details.DetailsActivity;

import game.offers.ForGameId;

/**
 * Merged click listener over two captured values; the selector picks the action: 1 opens the
 * game's rating page (first the rating, then the details screen), 2 hands the clicked media item
 * to the media adapter's click handler (first the adapter, then the view holder).
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final Object first;
    public final int selector;
    public final Object second;

    /**
     * The types depend on selector: for 1, first is ForGameId and second is DetailsActivity; for
     * 2, first is MediaAdapter and second is MediaViewHolder. Wrong types throw ClassCastException
     * only on click.
     */
    public DetailsClickListener(Object first, int selector, Object second) {
        this.first = first;
        this.selector = selector;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 1:
                LinkOpener.openStore(((ForGameId) this.first).url, (DetailsActivity) this.second);
                return;
            case 2: {
                MediaAdapter adapter = (MediaAdapter) this.first;
                int position = ((MediaViewHolder) this.second).getBindingAdapterPosition();
                // A holder that is being removed has no position; its click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    // items is indexed by the holder's current adapter position, so it must stay
                    // in step with what the adapter shows.
                    adapter.onItemClick.invoke(adapter.items.get(position));
                }
                return;
            }
            default:
                // An unknown selector fails only when clicked, not when the listener is built.
                throw new IllegalStateException("No click action " + this.selector);
        }
    }
}
