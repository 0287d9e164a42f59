package app.offers2

import app.library.db.CacheDatabase
import app.library.db.UpcomingOffersQuery
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import game.offers.SelectRunningByOfferType

/** The offers of every type that have not started yet. */
class SoonOffersViewModel : BaseOffersViewModel() {
    override fun buildOffers(cacheDatabase: CacheDatabase): Flow<List<Offer>> =
        UpcomingOffersQuery.selectUpcoming(cacheDatabase.listingQueries).asFlow().mapToList(Dispatchers.IO)
            .map { rows -> rows.map { (it as SelectRunningByOfferType).toOffer() } }

    override fun getDefaultSortOrder(): Int = 0
}
