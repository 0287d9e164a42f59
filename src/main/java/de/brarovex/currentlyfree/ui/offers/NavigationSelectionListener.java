/*
 * Switches the main screen's tabs. Each bottom-navigation selection builds a new list fragment for
 * the tab and swaps it into the container.
 */
package de.brarovex.currentlyfree.ui.offers;

import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.brarovex.currentlyfree.R;

import app.offerlist.KeepOffersFragment;
import app.offerlist.SoonOffersFragment;
import app.offerlist.SubOffersFragment;
import app.offerlist.TestOffersFragment;

/**
 * Bottom navigation selection of the main screen (selector 14): shows the picked tab's offer list
 * in the container and marks the item selected.
 */
public final class NavigationSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final SharedPreferences prefs;
    public final int selector;
    public final OffersActivity activity;

    public NavigationSelectionListener(SharedPreferences prefs, int selector, OffersActivity activity) {
        this.prefs = prefs;
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // A fresh fragment is made on every selection, so a tab does not keep the list state of
        // its earlier visit.
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.navigation_offers) {
            fragment = new KeepOffersFragment();
        } else if (id == R.id.navigation_test) {
            fragment = new TestOffersFragment();
        } else if (id == R.id.navigation_sub) {
            fragment = new SubOffersFragment();
        } else if (id == R.id.navigation_soon) {
            fragment = new SoonOffersFragment();
        } else {
            // Returning false for an unknown id leaves the item unselected and the container
            // unchanged.
            return false;
        }
        // replace removes the fragment that is in the container now. The change is not added to
        // the back stack, so Back does not return to the previous tab. commit() applies it
        // asynchronously.
        this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        // Returning true marks the tapped item as selected.
        return true;
    }
}
