package app.offerlist

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import game.offers.SelectRunningByOfferType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.OfferType

/**
 * One offer of the tab lists: a row of Offer.sq:selectRunningByOfferType (and of the upcoming
 * offers), with its main game and store.
 */
data class Offer(
    /** offer.remoteId */
    @JvmField val id: String,
    /** offer.created, in milliseconds */
    @JvmField val createdAt: Long,
    @JvmField val start: Long?,
    @JvmField val end: Long?,
    @JvmField val offerType: OfferType,
    /** offer.isHidden: the row is drawn faded */
    @JvmField val faded: Boolean,
    @JvmField val offerUrl: String,
    @JvmField val imageUrl: String?,
    /** the offer's title, else the main game's name */
    @JvmField val title: String,
    /** store.name */
    @JvmField val shop: String,
    /** store.slug, matched against [app.offers.StoreBrand] */
    @JvmField val brand: String,
    /** the main game's usual price, shown struck through */
    @JvmField val description: String?,
    @JvmField val dlc: Boolean,
    @JvmField val gameRemoteId: Long,
    @JvmField val gameCount: Long,
    /** not seen yet */
    @JvmField val isNew: Boolean,
)

/** The list's offer of a selectRunningByOfferType row (also the row of the upcoming offers). */
fun SelectRunningByOfferType.toOffer(): Offer = Offer(
    id = remoteId,
    createdAt = created,
    start = start,
    end = end,
    offerType = offerType,
    faded = isHidden,
    offerUrl = offerUrl,
    imageUrl = imageUrl,
    title = title ?: gameName,
    shop = storeName,
    brand = storeSlug,
    description = price,
    dlc = isDlc != 0L,
    gameRemoteId = gameRemoteId,
    gameCount = gameCount,
    isNew = !isSeen,
)

/** A tab's list: the query's rows (running or upcoming offers, same columns) as list offers, re-read on change. */
fun Query<*>.asOffers(): Flow<List<Offer>> =
    asFlow().mapToList(Dispatchers.IO).map { rows -> rows.map { (it as SelectRunningByOfferType).toOffer() } }
