/*
 * Runs the transform, then sets the returned database's flag before returning it.
 */
package app.prefs

class FlagUpdater(private val block: suspend (OfferDatabase) -> OfferDatabase) {
    suspend operator fun invoke(value: OfferDatabase): OfferDatabase {
        val ret = block(value)
        ret.flag.set(true)
        return ret
    }
}
