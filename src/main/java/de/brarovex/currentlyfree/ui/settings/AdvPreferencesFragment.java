package de.brarovex.currentlyfree.ui.settings;

import O6.AppContainer;

import android.content.SharedPreferences;

import de.brarovex.currentlyfree.R;

import k6.Checks;

import v0.PreferenceHolder;
import v0.PreferenceScreenFragment;

/**
 * Advanced settings screen backed by the "prefs_v6" file, the same one OffersActivity uses.
 */
public final class AdvPreferencesFragment extends PreferenceScreenFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    public AdvPreferencesFragment() {
        // Construction fails fast if the app database was not initialized beforehand.
        if (AppContainer.db == null) {
            Checks.throwUninitialized("db");
            throw null;
        }
    }

    @Override
    public final void onCreatePreferences(String rootKey) {
        PreferenceHolder preferenceHolder = this.preferenceHolder;
        preferenceHolder.sharedPreferencesName = "prefs_v6";
        // Clearing the cached instance makes the holder reopen the preferences under the new name.
        preferenceHolder.sharedPreferences = null;
        setPreferencesFromResource(R.xml.preferences_advanced, rootKey);
    }

    @Override
    public final void onPause() {
        // The listener is registered only between onResume and onPause, which keeps the
        // registrations paired.
        super.onPause();
        SharedPreferences preferences = this.preferenceHolder.getSharedPreferences();
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences preferences = this.preferenceHolder.getSharedPreferences();
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
