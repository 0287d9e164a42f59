package app.library.db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;


/**
 * Offer.sq:selectUpcoming, the offers of every type that start later, with the columns (and so the
 * row class, SelectRunningByOfferType) of selectRunningByOfferType. It listens where
 * selectRunningByOfferType listens, so every offer write refreshes it.
 */
public final class UpcomingOffersQuery {
    private UpcomingOffersQuery() {
    }

    public static Query selectUpcoming(OfferQueries queries) {
        // strftime('%s','now') gives whole seconds, and times 1000 gives milliseconds to compare
        // with start. For example, second 1,700,000,000 becomes 1,700,000,000,000.
        return QueryKt.Query("Offer.sq:selectUpcoming".hashCode(), queries.countListeners, queries.driver, "Offer.sq", "selectUpcoming",
                "SELECT\n    offer.remoteId,\n    offer.created,\n    offer.start,\n    offer.end,\n    offer.offerType,\n    offer.isHidden,\n    offer.url AS offerUrl,\n    offer.imageUrl AS imageUrl,\n    offer.title AS title,\n    store.name AS storeName,\n    store.slug AS storeSlug,\n    game.price,\n    game.isDlc,\n    game.name AS gameName,\n    game.remoteId AS gameRemoteId,\n    (SELECT count(*) FROM game WHERE offerId = offer.remoteId) AS gameCount,\n    offer.isSeen\nFROM offer\nJOIN game ON offer.mainGameRemoteId = game.remoteId AND game.offerId = offer.remoteId\nJOIN store ON offer.storeId = store.slug\nWHERE offer.start > strftime('%s','now')*1000",
                new OfferListMapper(queries, 6));
    }
}
