package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout activity_main: the root and the bottom navigation.
 */
public final class ActivityMainBinding {
    public final CoordinatorLayout root;
    public final BottomNavigationView bottomNavigation;

    /**
     * Plain holder: nothing is looked up or checked here; the caller passes views it has already
     * found.
     */
    public ActivityMainBinding(CoordinatorLayout root, BottomNavigationView bottomNavigation) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
    }
}
