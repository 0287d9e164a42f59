package W4;

import android.view.View;

import de.brarovex.currentlyfree.ui.settings.SettingsActivity;

/**
 * Merged click listener; the selector picks the action: 9 the settings toolbar's back (navigation)
 * button, which closes its screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 9:
                ((SettingsActivity) this.target).finish();
                return;
            default:
                throw new IllegalStateException("No click action " + this.selector);
        }
    }
}
