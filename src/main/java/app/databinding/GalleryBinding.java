/*
 * Holds the gallery screen's views: the root, the back button with its container, and the
 * ViewPager2 that pages through the images.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of activity_gallery.
 */
public final class GalleryBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final FrameLayout backContainer;
    public final ViewPager2 pager;

    /**
     * The arguments are stored as passed and are not checked for null.
     */
    public GalleryBinding(ConstraintLayout root, ImageButton backButton, FrameLayout backContainer, ViewPager2 pager) {
        this.root = root;
        this.backButton = backButton;
        this.backContainer = backContainer;
        this.pager = pager;
    }
}
