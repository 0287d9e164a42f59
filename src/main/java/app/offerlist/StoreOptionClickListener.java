/*
 * Handles a tap on one store option in the options fragment. A click runs the same steps for every
 * variant: tell the fragment about the click, save the option's label under the store preference
 * key, mark that label selected, show the second text view, then ask the fragment to apply the
 * selection. The fragment owns the preferences and the selection logic, and this class only
 * carries the two views it acts on.
 */
package app.offerlist;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import app.text.Strings;

public final class StoreOptionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; variants 0 to 7 and any other value run identical steps,
     * so the variant does not change behavior.
     */
    public final int variant;
    public final OptionsFragment owner;
    /**
     * Its text at the moment of the click is what gets saved, so the stored store name follows
     * whatever the label currently shows.
     */
    public final TextView storeView;
    /**
     * This listener only ever makes this view visible and never hides it.
     */
    public final TextView selectedView;

    public StoreOptionClickListener(OptionsFragment optionsFragment, TextView textView, TextView textView2, int i) {
        this.variant = i;
        this.owner = optionsFragment;
        this.storeView = textView;
        this.selectedView = textView2;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                // The fragment is notified before the new store is written, so anything it reads
                // from the store preference at that point is still the old value.
                owner.onStoreClicked(view);
                SharedPreferences.Editor editor = owner.prefs.edit();
                String text = storeView.getText().toString();
                Locale locale = Locale.ROOT;
                // Strings.toLowerCase receives Locale.ROOT rather than the device locale, so the
                // stored value does not change with the user's language setting.
                editor.putString("store", Strings.toLowerCase(locale, "ROOT", text, locale, "toLowerCase(...)"));
                editor.apply();
                editor.apply();
                // The label is marked and the second view shown before applySelection, so the
                // visible state is already updated when the fragment applies the choice.
                owner.markSelected(storeView);
                selectedView.setVisibility(View.VISIBLE);
                // applySelection runs last; apply has already updated the in-memory preferences,
                // so it sees the new store.
                owner.applySelection();
                return;
            }
            case 1: {
                owner.onStoreClicked(view);
                SharedPreferences.Editor editor = owner.prefs.edit();
                String text = storeView.getText().toString();
                Locale locale = Locale.ROOT;
                editor.putString("store", Strings.toLowerCase(locale, "ROOT", text, locale, "toLowerCase(...)"));
                editor.apply();
                editor.apply();
                owner.markSelected(storeView);
                selectedView.setVisibility(View.VISIBLE);
                owner.applySelection();
                return;
            }
            case 2: {
                owner.onStoreClicked(view);
                SharedPreferences.Editor editor = owner.prefs.edit();
                String text = storeView.getText().toString();
                Locale locale = Locale.ROOT;
                editor.putString("store", Strings.toLowerCase(locale, "ROOT", text, locale, "toLowerCase(...)"));
                editor.apply();
                editor.apply();
                owner.markSelected(storeView);
                selectedView.setVisibility(View.VISIBLE);
                owner.applySelection();
                return;
            }
            case 3: {
                owner.onStoreClicked(view);
                SharedPreferences.Editor editor = owner.prefs.edit();
                String text = storeView.getText().toString();
                Locale locale = Locale.ROOT;
                editor.putString("store", Strings.toLowerCase(locale, "ROOT", text, locale, "toLowerCase(...)"));
                editor.apply();
                editor.apply();
                owner.markSelected(storeView);
                selectedView.setVisibility(View.VISIBLE);
                owner.applySelection();
                return;
            }
            case 4: {
                owner.onStoreClicked(view);
                SharedPreferences.Editor editor = owner.prefs.edit();
                String text = storeView.getText().toString();
                Locale locale = Locale.ROOT;
                editor.putString("store", Strings.toLowerCase(locale, "ROOT", text, locale, "toLowerCase(...)"));
                editor.apply();
                editor.apply();
                owner.markSelected(storeView);
                selectedView.setVisibility(View.VISIBLE);
                owner.applySelection();
                return;
            }
            case 5: {
                owner.onStoreClicked(view);
                SharedPreferences.Editor editor = owner.prefs.edit();
                String text = storeView.getText().toString();
                Locale locale = Locale.ROOT;
                editor.putString("store", Strings.toLowerCase(locale, "ROOT", text, locale, "toLowerCase(...)"));
                editor.apply();
                editor.apply();
                owner.markSelected(storeView);
                selectedView.setVisibility(View.VISIBLE);
                owner.applySelection();
                return;
            }
            case 6: {
                owner.onStoreClicked(view);
                SharedPreferences.Editor editor = owner.prefs.edit();
                String text = storeView.getText().toString();
                Locale locale = Locale.ROOT;
                editor.putString("store", Strings.toLowerCase(locale, "ROOT", text, locale, "toLowerCase(...)"));
                editor.apply();
                editor.apply();
                owner.markSelected(storeView);
                selectedView.setVisibility(View.VISIBLE);
                owner.applySelection();
                return;
            }
            case 7: {
                owner.onStoreClicked(view);
                SharedPreferences.Editor editor = owner.prefs.edit();
                String text = storeView.getText().toString();
                Locale locale = Locale.ROOT;
                editor.putString("store", Strings.toLowerCase(locale, "ROOT", text, locale, "toLowerCase(...)"));
                editor.apply();
                editor.apply();
                owner.markSelected(storeView);
                selectedView.setVisibility(View.VISIBLE);
                owner.applySelection();
                return;
            }
            // A variant outside 0 to 7 still gets the full sequence, so any value passed to the
            // constructor saves the store.
            default: {
                owner.onStoreClicked(view);
                SharedPreferences.Editor editor = owner.prefs.edit();
                String text = storeView.getText().toString();
                Locale locale = Locale.ROOT;
                editor.putString("store", Strings.toLowerCase(locale, "ROOT", text, locale, "toLowerCase(...)"));
                editor.apply();
                editor.apply();
                owner.markSelected(storeView);
                selectedView.setVisibility(View.VISIBLE);
                owner.applySelection();
                return;
            }
        }
    }
}
