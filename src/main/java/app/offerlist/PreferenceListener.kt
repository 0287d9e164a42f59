package app.offerlist

import android.content.SharedPreferences

/** Passes a changed "sortOrderRunning" preference on to the model's sort order. */
class PreferenceListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val model: BaseOffersViewModel
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // Other keys are ignored. If "sortOrderRunning" was removed, the model's default order is
        // emitted instead.
        if (key == "sortOrderRunning") {
            model.sortOrder.tryEmit(prefs.getInt(key, model.defaultSortOrder))
        }
    }
}
