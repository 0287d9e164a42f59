package de.brarovex.currentlyfree.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.brarovex.currentlyfree.R;
import de.brarovex.currentlyfree.ui.bundle.BundleActivity;
import de.brarovex.currentlyfree.ui.gallery.GalleryActivity;

/**
 * Merged window-insets listener; selector 27: the gallery keeps its back button clear of the
 * system bars by padding the button's frame with the insets. Selector 26: the bundle screen, laid
 * out behind the system bars: the status bar spacer of each constraint set takes the top inset and
 * the grid is padded by the bottom inset.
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
                // Bottom padding is 0 because the button sits at the top. Setting the padding
                // instead of adding to it stops repeated inset passes from stacking.
                backContainer.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
            case 26: {
                BundleActivity activity = (BundleActivity) this.owner;
                MotionLayout motionLayout = activity.binding.motionLayout;
                // Every constraint set is updated, not only the current one, so the spacer keeps
                // its height at both ends of the transition.
                for (int id : motionLayout.getConstraintSetIds()) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    // clone works on a copy, so the change reaches the layout only through
                    // updateState.
                    constraintSet.clone(motionLayout.getConstraintSet(id));
                    constraintSet.constrainHeight(R.id.status_space, insets.getSystemWindowInsetTop());
                    motionLayout.updateState(id, constraintSet);
                }
                RecyclerView recyclerView = activity.binding.recyclerView;
                // Only the bottom padding is replaced, so the last row can scroll clear of the
                // navigation bar while the other sides stay as laid out.
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), insets.getSystemWindowInsetBottom());
                return insets;
            }
            default:
                // An unknown selector fails on the first insets pass.
                throw new IllegalStateException("No insets listener " + this.selector);
        }
    }
}
