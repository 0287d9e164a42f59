package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout activity_main: {@code a} is the root, {@code b} the bottom navigation.
 */
public final class ActivityMainBinding {
    public final CoordinatorLayout a;
    public final BottomNavigationView b;

    public ActivityMainBinding(CoordinatorLayout root, BottomNavigationView bottomNavigation) {
        this.a = root;
        this.b = bottomNavigation;
    }
}
