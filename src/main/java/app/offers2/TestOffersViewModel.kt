package app.offers2

import app.library.db.CacheDatabase
import game.offers.SelectRunningByOfferType
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.OfferType

/** The running offers to try for a limited time. */
class TestOffersViewModel : BaseOffersViewModel() {
    override fun buildOffers(cacheDatabase: CacheDatabase): Flow<List<Offer>> =
        cacheDatabase.listingQueries.offersByIds(TYPES).asFlow().mapToList(Dispatchers.IO)
            .map { rows -> rows.map { (it as SelectRunningByOfferType).toOffer() } }

    override fun getDefaultSortOrder(): Int = 0

    companion object {
        @JvmField
        val TYPES = listOf(OfferType.LIMITED)
    }
}
