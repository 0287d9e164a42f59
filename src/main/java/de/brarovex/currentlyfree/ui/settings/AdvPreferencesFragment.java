/*
 * Advanced settings screen, inflated from R.xml.preferences_advanced and backed by the "prefs_v6"
 * preferences file. It registers itself as a change listener in onResume and unregisters in
 * onPause, so callbacks can arrive only while it is resumed.
 */
package de.brarovex.currentlyfree.ui.settings;

import app.di.AppContainer;

import android.content.SharedPreferences;
import android.os.Bundle;

import de.brarovex.currentlyfree.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceFragmentCompat;

public final class AdvPreferencesFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Throws if AppContainer.db is not yet set, so the container must be initialized before this
     * fragment is constructed, including when the system recreates it.
     */
    public AdvPreferencesFragment() {
        if (AppContainer.db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceManager preferenceHolder = getPreferenceManager();
        // Setting the name also clears the cached instance, so the holder reopens the preferences under the new name.
        preferenceHolder.setSharedPreferencesName("prefs_v6");
        // Must follow setSharedPreferencesName, so the inflated preferences read and write
        // "prefs_v6" instead of the default file.
        setPreferencesFromResource(R.xml.preferences_advanced, rootKey);
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences preferences = getPreferenceManager().getSharedPreferences();
        // getSharedPreferences returns null when the manager uses a data store, and this check
        // covers that case.
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences preferences = getPreferenceManager().getSharedPreferences();
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
