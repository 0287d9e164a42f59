/*
 * Reacts to window insets and scrolling on the details screen of a DetailsActivity. Inset handling
 * rewrites the container's two constraint sets so the spacer views match the inset, and pads the
 * root by the bottom inset. Scroll handling toggles the header card elevation when the scroll
 * position leaves or returns to the top. Both read the activity's binding on each call and throw
 * an uninitialized-property error while it is null, so the listener must only be registered after
 * the binding is assigned.
 */
package app.details.ui;

import android.os.Build;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;

import de.brarovex.currentlyfree.R;
import de.brarovex.currentlyfree.ui.details.DetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DetailsBinding;

public final class DetailsWindowListener implements OnApplyWindowInsetsListener, NestedScrollView.OnScrollChangeListener {
    public final DetailsActivity activity;

    public DetailsWindowListener(DetailsActivity detailsActivity) {
        this.activity = detailsActivity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        DetailsActivity detailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        DetailsBinding detailsBinding = detailsActivity.binding;
        if (detailsBinding != null) {
            // Cloning the container's current contentDetails set keeps all other constraints, so
            // only the spacer heights and the toolbar margin change.
            ConstraintSet constraintSet = new ConstraintSet();
            DetailsBinding detailsBinding2 = detailsActivity.binding;
            if (detailsBinding2 != null) {
                constraintSet.clone(detailsBinding2.container.getConstraintSet(R.id.contentDetails));
                // Status and navigation spacer views are both sized to the same inset value, the top inset,
                // from the incoming insets.
                constraintSet.constrainHeight(R.id.status_bar_view, windowInsetsCompat.getSystemWindowInsetTop());
                constraintSet.constrainHeight(R.id.navigation_bar_view, windowInsetsCompat.getSystemWindowInsetTop());
                // In this state the toolbar never gets a top margin, whatever the API level.
                constraintSet.getConstraint(R.id.toolbar).layout.topMargin = 0;
                detailsBinding.container.updateState(R.id.contentDetails, constraintSet);
                DetailsBinding detailsBinding3 = detailsActivity.binding;
                if (detailsBinding3 != null) {
                    ConstraintSet constraintSet2 = new ConstraintSet();
                    DetailsBinding detailsBinding4 = detailsActivity.binding;
                    if (detailsBinding4 != null) {
                        // The contentDummyDetails set gets the same spacer heights, but its
                        // toolbar margin depends on the API level.
                        constraintSet2.clone(detailsBinding4.container.getConstraintSet(R.id.contentDummyDetails));
                        constraintSet2.constrainHeight(R.id.status_bar_view, windowInsetsCompat.getSystemWindowInsetTop());
                        constraintSet2.constrainHeight(R.id.navigation_bar_view, windowInsetsCompat.getSystemWindowInsetTop());
                        // Below API 23 the toolbar is pushed down by the top inset itself, so a 63
                        // px inset gives a 63 px margin; from API 23 on the margin is 0, as in the
                        // other set.
                        constraintSet2.getConstraint(R.id.toolbar).layout.topMargin = Build.VERSION.SDK_INT < 23 ? windowInsetsCompat.getSystemWindowInsetTop() : 0;
                        detailsBinding3.container.updateState(R.id.contentDummyDetails, constraintSet2);
                        DetailsBinding detailsBinding5 = detailsActivity.binding;
                        if (detailsBinding5 != null) {
                            View view2 = detailsBinding5.root;
                            Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                            // Only the bottom padding changes, which keeps content above the
                            // bottom system bar while the left, top and right padding stay as they
                            // were.
                            int bottomInset = windowInsetsCompat.getSystemWindowInsetBottom();
                            view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), bottomInset);
                            // The insets are returned unchanged rather than consumed, so child
                            // views still receive them.
                            return windowInsetsCompat;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float f;
        DetailsActivity detailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "v");
        // Elevation changes only when the scroll crosses the top edge: a move from 0 to 12 raises
        // it, 12 to 30 does nothing, and 30 to 0 drops it to 0.
        if (oldScrollY == 0 && scrollY > 0) {
            DetailsBinding detailsBinding = detailsActivity.binding;
            if (detailsBinding != null) {
                // The dimension is read in whole pixels and widened to float for the card.
                f = detailsActivity.getResources().getDimensionPixelSize(R.dimen.details_header_elevation);
                detailsBinding.header.setCardElevation(f);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (oldScrollY <= 0 || scrollY != 0) {
        } else {
            DetailsBinding detailsBinding2 = detailsActivity.binding;
            if (detailsBinding2 != null) {
                f = 0.0f;
                detailsBinding2.header.setCardElevation(f);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
