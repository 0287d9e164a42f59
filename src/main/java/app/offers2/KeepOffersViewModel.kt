package app.offers2

import app.library.db.CacheDatabase
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import model.OfferType

/** The running offers you can keep: free to keep and free to play. */
class KeepOffersViewModel : BaseOffersViewModel() {
    override fun buildOffers(cacheDatabase: CacheDatabase): Flow<List<Offer>> =
        cacheDatabase.listingQueries.offersByIds(TYPES).asFlow().mapToList(Dispatchers.IO)

    override fun getDefaultSortOrder(): Int = 0

    companion object {
        @JvmField
        val TYPES = listOf(OfferType.PERMANENT, OfferType.F2P)
    }
}
