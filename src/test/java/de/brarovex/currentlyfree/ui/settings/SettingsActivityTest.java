/*
 * Robolectric test that opens SettingsActivity, flips switches and checks that the values land in
 * AppContainer.prefs under the same keys. It then moves to the advanced screen, recreates the
 * activity, goes back and closes the screen from the toolbar. shown idles the main looper and
 * returns whatever fragment sits in R.id.container.
 */
package de.brarovex.currentlyfree.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.di.AppContainer;

import de.brarovex.currentlyfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Idling first commits pending fragment transactions from onCreate, a preference click or
     * back, so the lookup sees the new fragment.
     */
    private static PreferenceFragmentCompat shown(SettingsActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void switchesAreStoredWhereTheAppReadsThem() {
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            SettingsActivity activity = controller.get();
            PreferenceFragmentCompat settings = shown(activity);
            assertTrue(settings instanceof SettingsFragment);

            SwitchPreferenceCompat startPerm = settings.findPreference("notify_on_start_perm");
            assertTrue(startPerm.isChecked());
            startPerm.performClick();
            // The default true would hide a missing write, so false can only come from the stored
            // value; auto_skip below works the same way with default false.
            assertFalse(AppContainer.prefs.getBoolean("notify_on_start_perm", true));

            // The advanced entry replaces the settings with AdvPreferencesFragment and its auto-skip switch.
            settings.findPreference("advanced").performClick();
            PreferenceFragmentCompat advanced = shown(activity);
            assertTrue(advanced instanceof AdvPreferencesFragment);
            SwitchPreferenceCompat autoSkip = advanced.findPreference("auto_skip");
            assertFalse(autoSkip.isChecked());
            autoSkip.performClick();
            assertTrue(AppContainer.prefs.getBoolean("auto_skip", false));

            // A recreation (rotation) keeps the advanced screen, and back returns to one settings fragment.
            activity = controller.recreate().get();
            assertTrue(shown(activity) instanceof AdvPreferencesFragment);
            // Back pops the advanced fragment that was restored with the activity.
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(shown(activity) instanceof SettingsFragment);
            // One fragment means the recreation restored the settings screen rather than adding a
            // second one next to it.
            assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

            // The toolbar's navigation button closes the screen.
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            // The toolbar holds its navigation button as an ImageButton child, so the loop clicks
            // every such child.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof ImageButton) {
                    child.performClick();
                }
            }
            assertTrue(activity.isFinishing());
        }
    }
}
