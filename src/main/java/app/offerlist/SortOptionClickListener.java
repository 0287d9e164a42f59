/*
 * Saves a chosen sort option: a click writes a fixed int value under a fixed key in the fragment's
 * preferences, then closes the fragment.
 */
package app.offerlist;

import android.content.SharedPreferences;
import android.view.View;

public final class SortOptionClickListener implements View.OnClickListener {
    public final OptionsFragment owner;
    public final String key;
    public final int value;

    public SortOptionClickListener(OptionsFragment optionsFragment, String str, int i) {
        this.owner = optionsFragment;
        this.key = str;
        this.value = i;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = this.owner.prefs.edit();
        editor.putInt(this.key, this.value);
        // apply updates the in-memory preferences and notifies listeners at once, even while the
        // disk write is still pending.
        editor.apply();
        this.owner.dismiss();
    }
}
