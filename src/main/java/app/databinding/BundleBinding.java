package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the bundle layout: the root (also the MotionLayout), the game grid and the
 * title card.
 */
public final class BundleBinding {
    public final MotionLayout root;
    public final MotionLayout motionLayout;
    public final RecyclerView recyclerView;
    public final View titleCard;

    /**
     * root and motionLayout are the same view according to the class comment, so callers pass it
     * twice; nothing is checked.
     */
    public BundleBinding(MotionLayout root, MotionLayout motionLayout, RecyclerView recyclerView, View titleCard) {
        this.root = root;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.titleCard = titleCard;
    }
}
