package app.offerlist

import app.library.db.CacheDatabase
import kotlinx.coroutines.flow.Flow
import model.OfferType

/** The running offers you can keep: free to keep and free to play. */
class KeepOffersViewModel : BaseOffersViewModel() {
    /**
     * Only offers whose type is in TYPES are listed, and the flow re-reads the query whenever its
     * data changes.
     */
    override fun buildOffers(cacheDatabase: CacheDatabase): Flow<List<Offer>> =
        cacheDatabase.listingQueries.offersByIds(TYPES).asOffers()

    override fun getDefaultSortOrder(): Int = 0

    companion object {
        @JvmField
        val TYPES = listOf(OfferType.PERMANENT, OfferType.F2P)
    }
}
