package de.brarovex.currentlyfree.ui.settings;

import O6.ViewLookup;

import W4.ClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import de.brarovex.currentlyfree.R;

import f1.BindingHolder;
import f1.SettingsBinding;

import i.ComponentActivityBase;

import k6.Checks;

import u5.SettingsFragment;

/**
 * Hosts SettingsFragment inside the container view under a toolbar.
 */
public final class SettingsActivity extends ComponentActivityBase {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // missingId is updated before each lookup, so the exception names the view that was not
        // found.
        int missingId = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findById(inflate, R.id.container);
        if (frameLayout != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewLookup.findById(inflate, R.id.toolbar);
            if (toolbar != null) {
                // The binding is stored in a static holder rather than on the instance, so it
                // outlives this activity and is replaced by each onCreate.
                BindingHolder.binding = new SettingsBinding((CoordinatorLayout) inflate, frameLayout, toolbar);
                setContentView((CoordinatorLayout) inflate);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                a_2 transaction = new a_2(supportFragmentManager);
                // The fragment is added on every onCreate, including after recreation.
                transaction.d(new SettingsFragment(), R.id.container);
                transaction.g(false);
                SettingsBinding binding = BindingHolder.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((Toolbar) binding.toolbar).setOnClickListener(new ClickListener(9, this));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
