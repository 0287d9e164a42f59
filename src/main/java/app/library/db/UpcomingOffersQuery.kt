package app.library.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import game.offers.SelectRunningByOfferType
import mapper.OfferListMapper

/**
 * Offer.sq:selectUpcoming, the offers of every type that start later, with the columns (and so the
 * row class) of selectRunningByOfferType. It listens where selectRunningByOfferType listens, so
 * every offer write refreshes it.
 */
@Suppress("UNCHECKED_CAST")
fun OfferQueries.selectUpcoming(): Query<SelectRunningByOfferType> = Query(
    "Offer.sq:selectUpcoming".hashCode(),
    countListeners as MutableList<Query<*>>,
    driver,
    "Offer.sq",
    "selectUpcoming",
    """
    |SELECT
    |    offer.remoteId,
    |    offer.created,
    |    offer.start,
    |    offer.end,
    |    offer.offerType,
    |    offer.isHidden,
    |    offer.url AS offerUrl,
    |    offer.imageUrl AS imageUrl,
    |    offer.title AS title,
    |    store.name AS storeName,
    |    store.slug AS storeSlug,
    |    game.price,
    |    game.isDlc,
    |    game.name AS gameName,
    |    game.remoteId AS gameRemoteId,
    |    (SELECT count(*) FROM game WHERE offerId = offer.remoteId) AS gameCount,
    |    offer.isSeen
    |FROM offer
    |JOIN game ON offer.mainGameRemoteId = game.remoteId AND game.offerId = offer.remoteId
    |JOIN store ON offer.storeId = store.slug
    |WHERE offer.start > strftime('%s','now')*1000
    """.trimMargin(),
    OfferListMapper(this, 6) as (SqlCursor) -> SelectRunningByOfferType
)
