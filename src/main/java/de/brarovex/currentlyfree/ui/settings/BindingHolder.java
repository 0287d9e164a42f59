package de.brarovex.currentlyfree.ui.settings;

import app.databinding.SettingsBinding;

/**
 * Holds the binding of the settings screen that SettingsActivity created last.
 */
public final class BindingHolder {
    /**
     * Static, so every user shares one binding and the latest assignment replaces any earlier one.
     */
    public static SettingsBinding binding;

    /**
     * Holds only static state, so no instance is ever created.
     */
    private BindingHolder() {
    }
}
