package app.offers2

import app.library.db.CacheDatabase
import game.offers.SelectRunningByOfferType
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.OfferType

/** The running offers you can keep: free to keep and free to play. */
class KeepOffersViewModel : BaseOffersViewModel() {
    override fun buildOffers(cacheDatabase: CacheDatabase): Flow<List<Offer>> =
        cacheDatabase.listingQueries.offersByIds(TYPES).asFlow().mapToList(Dispatchers.IO)
            .map { rows -> rows.map { (it as SelectRunningByOfferType).toOffer() } }

    override fun getDefaultSortOrder(): Int = 0

    companion object {
        @JvmField
        val TYPES = listOf(OfferType.PERMANENT, OfferType.F2P)
    }
}
