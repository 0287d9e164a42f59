/*
 * Two lookups keyed by a game id and an offer id share this Query class: the bundle game details
 * of an offer (kind 0) and the rating of a game within an offer (kind 1). Both fill two
 * placeholders through QueryBinder, and each constructor pairs its kind with the queries type that
 * execute casts $context to.
 */
package app.library.db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.internal.Intrinsics;

public final class OfferDetailsQuery extends Query {
    public final long $offerId;
    public final String $remoteId;
    public final TransacterImpl $context;
    public final int $kind;

    /**
     * When forGameId builds this object, $offerId carries the game id and $remoteId carries the
     * offer id; only the string is null-checked.
     */
    public OfferDetailsQuery(app.library.db.TagQueries context, long offerId, String offerId2, QueryLambda callback) {
        super(context.listeners, callback);
        this.$kind = 1;
        Intrinsics.checkNotNullParameter(offerId2, "offerId");
        this.$context = context;
        this.$offerId = offerId;
        this.$remoteId = offerId2;
    }

    public OfferDetailsQuery(OfferQueries offerQueries, String remoteId, long length, QueryLambda callback) {
        super(offerQueries.insertListeners, callback);
        this.$kind = 0;
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        this.$context = offerQueries;
        this.$remoteId = remoteId;
        this.$offerId = length;
    }

    @Override
    public final SqlCursor execute() {
        switch ($kind) {
            case 0: {
                OfferQueries offerQueries = (OfferQueries) this.$context;
                // Game is joined without an ON clause, so the WHERE on Game.remoteId alone selects
                // the game row. A row comes back only when the offer, the game and the offer's
                // store all exist.
                return offerQueries.driver.executeQuery(477956520, "SELECT\n    Offer.remoteId AS offerRemoteId,\n    Offer.start AS offerStart,\n    Offer.end AS offerEnd,\n    Offer.offerType,\n    Offer.note AS note,\n    Store.name AS storeName,\n    Game.name AS gameName,\n    Game.summary AS gameSummary,\n    Game.developer AS gameDeveloper,\n    Game.publisher AS gamePublisher,\n    Game.releaseDate AS gameReleaseDate,\n    Game.remoteId AS gameRemoteId,\n    Game.hoursToBeat AS hoursToBeat,\n    Game.hltbUrl AS hltbUrl,\n    Game.isDlc AS isDlc\nFROM offer Offer\nJOIN game Game\nJOIN store Store ON Offer.storeId = Store.slug\nWHERE Offer.remoteId = ? AND Game.remoteId = ?", 2, new QueryBinder(8, this));
            }
            default: {
                app.library.db.TagQueries tagQueries = (app.library.db.TagQueries) this.$context;
                return tagQueries.driver.executeQuery(-997151097, "SELECT\n    remoteGameId,\n    percentRecommended,\n    tier,\n    topCriticScore,\n    url\nFROM rating WHERE remoteGameId = ? AND offerId = ?", 2, new QueryBinder(12, this));
            }
        }
    }

    @Override
    public final String toString() {
        switch ($kind) {
            case 0:
                return "Offer.sq:bundleGameDetails";
            default:
                return "Rating.sq:forGameId";
        }
    }
}
