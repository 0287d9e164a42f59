package de.brarovex.currentlyfree.ui.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import de.brarovex.currentlyfree.R;

/**
 * Settings screen: the start and end notification switches per offer kind and the entry to the
 * advanced settings (auto-skip), stored in "prefs_v6", the file the app reads them from.
 */
public final class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // This must come before setPreferencesFromResource, so the inflated switches read and
        // write prefs_v6 rather than the default preferences file.
        getPreferenceManager().setSharedPreferencesName("prefs_v6");
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
