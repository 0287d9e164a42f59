/*
 * Opens BundleActivity with offerId "bundle" and checks how its layout is wired. The MotionLayout
 * is the content root, and the grid sizes its spans through LayoutCallback. System-bar insets set
 * the grid's bottom padding and the status spacer's height in the collapsed constraint set.
 * Finishing the motion transition sets the 8192 bit of the window's system UI visibility.
 * try-with-resources closes the controller, ending the activity.
 */
package de.brarovex.currentlyfree.ui.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import de.brarovex.currentlyfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BundleActivityTest {
    @Test
    public void bundleScreenOpens() {
        // No document store data is seeded here; the test checks layout and insets only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BundleActivity.class).putExtra("offerId", "bundle");
        try (ActivityController<BundleActivity> controller = Robolectric.buildActivity(BundleActivity.class, intent).setup()) {
            BundleActivity activity = controller.get();
            MotionLayout motionLayout = activity.binding.motionLayout;
            assertSame(motionLayout, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            GridLayoutManager grid = (GridLayoutManager) activity.binding.recyclerView.getLayoutManager();
            assertTrue(grid.getSpanSizeLookup() instanceof LayoutCallback);

            // The insets listener sizes the status bar spacer and pads the grid above the navigation bar.
            WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                    .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 48, 0, 32)).build();
            ViewCompat.dispatchApplyWindowInsets(motionLayout, insets);
            assertEquals(32, activity.binding.recyclerView.getPaddingBottom());
            // The spacer height is read from the bundle_collapsed constraint set, so the inset
            // must have reached that set.
            assertEquals(48, motionLayout.getConstraintSet(R.id.bundle_collapsed).getHeight(R.id.status_space));

            // Collapsing the header gives the status bar dark icons.
            assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & 8192);
            // transitionToEnd and setProgress(1f) put the layout in its end state. The check
            // follows a layout pass with a 1080 by 1920 frame.
            motionLayout.transitionToEnd();
            motionLayout.setProgress(1f);
            motionLayout.layout(0, 0, 1080, 1920);
            assertNotEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & 8192);
        }
    }
}
