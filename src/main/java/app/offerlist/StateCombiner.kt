package app.offerlist

import kotlin.coroutines.Continuation

/** Combines the latest sorted offers, ads and sync state into one [OffersModel]. */
class StateCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (Any?, Any?, Any?) -> Any? {
    /**
     * Arguments must arrive as List, List, Boolean in that order, or the casts throw.
     */
    override suspend fun invoke(offers: Any?, ads: Any?, syncedOnce: Any?): Any? =
        OffersModel(offers as List<*>, ads as List<*>, syncedOnce as Boolean)
}
