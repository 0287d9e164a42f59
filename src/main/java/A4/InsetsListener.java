package A4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import de.brarovex.currentlyfree.ui.gallery.GalleryActivity;

/**
 * Merged window-insets listener; selector 27: the gallery keeps its back button clear of the
 * system bars by padding the button's frame with the insets.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int selector;
    public final Object owner;

    public InsetsListener(int selector, Object owner) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.selector) {
            case 27: {
                FrameLayout backContainer = ((GalleryActivity) this.owner).getBinding().backContainer;
                backContainer.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0);
                return insets;
            }
            default:
                throw new IllegalStateException("No insets listener " + this.selector);
        }
    }
}
