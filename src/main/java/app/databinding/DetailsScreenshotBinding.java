package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the media strip item (layout details_screenshot): the root, which is also the
 * click target, the image, the title and the video overlay.
 */
public final class DetailsScreenshotBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final MaterialTextView title;
    public final FrameLayout videoContainer;

    /**
     * Plain holder with no lookups or null checks. root is the click target, so a click listener
     * belongs on root, not on image.
     */
    public DetailsScreenshotBinding(ConstraintLayout root, ImageView image, MaterialTextView title, FrameLayout videoContainer) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.videoContainer = videoContainer;
    }
}
