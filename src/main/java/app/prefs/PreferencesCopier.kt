/*
 * Runs the block on a new OfferDatabase holding a mutable copy of the input's preferences,
 * discards the block's result, and returns that database.
 */
package app.prefs

import java.util.Collections

class PreferencesCopier(private val block: suspend (OfferDatabase) -> Any?) {
    suspend operator fun invoke(value: OfferDatabase): OfferDatabase {
        val preferences =
            Collections.unmodifiableMap(value.preferences)
                .toMutableMap()
        val otherDatabase = OfferDatabase(preferences, false)
        block(otherDatabase)
        return otherDatabase
    }
}
