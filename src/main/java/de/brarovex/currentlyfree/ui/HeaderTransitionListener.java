package de.brarovex.currentlyfree.ui;

import androidx.constraintlayout.motion.widget.MotionLayout;

import de.brarovex.currentlyfree.R;
import de.brarovex.currentlyfree.ui.bundle.BundleActivity;
import de.brarovex.currentlyfree.ui.details.DetailsActivity;

/**
 * Merged listener; selector 29: the details screen's motion transition. When the header has
 * collapsed into the toolbar (state contentDummyDetails) the status bar icons turn dark; otherwise
 * they are light. Selector 24: the same for the bundle screen's header.
 */
public final class HeaderTransitionListener implements MotionLayout.TransitionListener {
    public final int selector;
    public final Object owner;

    public HeaderTransitionListener(int selector, Object owner) {
        this.selector = selector;
        this.owner = owner;
    }

    /**
     * Only completed transitions are handled, so the status bar changes once the header has
     * settled, not while it moves.
     */
    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // Any other selector does nothing here; the other merged listeners throw on an unknown
        // selector.
        if (this.selector == 29) {
            DetailsActivity activity = (DetailsActivity) this.owner;
            // Only arriving at contentDummyDetails darkens the icons. Every other completed state
            // makes them light again.
            if (currentId == R.id.contentDummyDetails) {
                DetailsActivity.setLightStatusBar(activity);
            } else {
                activity.clearLightStatusBar();
            }
        } else if (this.selector == 24) {
            // The bundle screen: its header has collapsed in the transition's end state.
            BundleActivity activity = (BundleActivity) this.owner;
            // The end state is read from the layout instead of a fixed id, so it follows whichever
            // scene is set.
            if (currentId == motionLayout.getEndState()) {
                BundleActivity.setLightStatusBar(activity);
            } else {
                BundleActivity.clearLightStatusBar(activity);
            }
        }
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
