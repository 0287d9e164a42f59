/*
 * Hosts the settings screen. onCreate inflates the layout, checks for the container and toolbar,
 * stores the binding in BindingHolder and places a SettingsFragment in the container on first
 * creation. The toolbar's navigation icon gets a click listener built with this activity, and
 * onDestroy clears the static binding.
 */
package de.brarovex.currentlyfree.ui.settings;

import androidx.viewbinding.ViewBindings;

import de.brarovex.currentlyfree.ui.ClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.brarovex.currentlyfree.R;

import app.databinding.SettingsBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;


public final class SettingsActivity extends AppCompatActivity {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Tracks which view is being looked up so the exception below names the absent one, first
        // container and then toolbar.
        int missingId = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.container);
        if (frameLayout != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbar != null) {
                // The binding is stored in a static holder rather than on the instance; each
                // onCreate replaces it and onDestroy clears it.
                BindingHolder.binding = new SettingsBinding((CoordinatorLayout) inflate, frameLayout, toolbar);
                setContentView((CoordinatorLayout) inflate);
                // The fragment is added on the first onCreate only; after recreation the fragment
                // manager restores the shown one.
                if (bundle == null) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // replace removes any fragment already in the container before adding the new
                    // one.
                    transaction.replace(R.id.container, new SettingsFragment());
                    // commit is asynchronous, so the fragment is attached on a later pass of the
                    // main thread, not inside this call.
                    transaction.commit();
                }
                // Read back from the static holder; since it was set just above, the null check
                // throws only if the holder was cleared in between.
                SettingsBinding binding = BindingHolder.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.toolbar.setNavigationOnClickListener(new ClickListener(9, this));
                return;
            }
        }
        // Reached when the container or the toolbar is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the static reference lets the destroyed activity's views be collected; any
        // later read of BindingHolder.binding sees null until the next onCreate.
        BindingHolder.binding = null;
    }
}
