/*
 * Builds the test tab's list: a listing query for the limited-time offer types in TYPES, turned
 * into a flow of offer lists.
 */
package app.offerlist

import app.library.db.CacheDatabase
import kotlinx.coroutines.flow.Flow
import model.OfferType

/** The running offers to try for a limited time. */
class TestOffersViewModel : BaseOffersViewModel() {
    override fun buildOffers(cacheDatabase: CacheDatabase): Flow<List<Offer>> =
        cacheDatabase.listingQueries.offersByIds(TYPES).asOffers()

    override fun getDefaultSortOrder(): Int = 0

    companion object {
        /**
         * MappedFlow.unseenState reads TYPES for this tab's badge, so the list and the badge use
         * the same types.
         */
        @JvmField
        val TYPES = listOf(OfferType.LIMITED)
    }
}
