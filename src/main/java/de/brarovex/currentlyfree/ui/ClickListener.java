package de.brarovex.currentlyfree.ui;

import android.view.View;

import de.brarovex.currentlyfree.ui.details.DetailsActivity;
import de.brarovex.currentlyfree.ui.gallery.GalleryActivity;
import de.brarovex.currentlyfree.ui.settings.SettingsActivity;

/**
 * Merged click listener; the selector picks the action: 7 the details back button, 8 the gallery
 * back button, 9 the settings toolbar's back (navigation) button. Each closes its screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    /**
     * target must be the activity its selector names. A mismatch throws ClassCastException only
     * when the view is clicked.
     */
    public ClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 7:
                ((DetailsActivity) this.target).finish();
                return;
            case 8:
                ((GalleryActivity) this.target).finish();
                return;
            case 9:
                ((SettingsActivity) this.target).finish();
                return;
            default:
                // An unknown selector fails on the first click, not at construction.
                throw new IllegalStateException("No click action " + this.selector);
        }
    }
}
