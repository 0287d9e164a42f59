package app.offers2

import app.library.db.CacheDatabase
import app.library.db.selectUpcoming
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The offers of every type that have not started yet. */
class SoonOffersViewModel : BaseOffersViewModel() {
    override fun buildOffers(cacheDatabase: CacheDatabase): Flow<List<Offer>> =
        cacheDatabase.listingQueries.selectUpcoming().asFlow().mapToList(Dispatchers.IO)
            .map { rows -> rows.map { it.toOffer() } }

    override fun getDefaultSortOrder(): Int = 0
}
