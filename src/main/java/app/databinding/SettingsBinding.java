package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * View binding of activity_settings: the root, the fragment container and the toolbar.
 */
public final class SettingsBinding {
    public final CoordinatorLayout root;
    public final FrameLayout container;
    public final Toolbar toolbar;

    /**
     * Plain holder: the caller passes the views already found; nothing is checked.
     */
    public SettingsBinding(CoordinatorLayout root, FrameLayout container, Toolbar toolbar) {
        this.root = root;
        this.container = container;
        this.toolbar = toolbar;
    }
}
