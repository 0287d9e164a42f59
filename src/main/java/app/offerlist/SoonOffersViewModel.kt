package app.offerlist

import app.library.db.CacheDatabase
import app.library.db.UpcomingOffersQuery
import kotlinx.coroutines.flow.Flow

/** The offers of every type that have not started yet. */
class SoonOffersViewModel : BaseOffersViewModel() {
    override fun buildOffers(cacheDatabase: CacheDatabase): Flow<List<Offer>> =
        UpcomingOffersQuery.selectUpcoming(cacheDatabase.listingQueries).asOffers()

    /**
     * Sort order 0 applies while no "sortOrderRunning" value is stored.
     */
    override fun getDefaultSortOrder(): Int = 0
}
