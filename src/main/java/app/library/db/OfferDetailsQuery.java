package app.library.db;

import app.ui.OffersStateLambda;
import query.QueryLambda;

public final class OfferDetailsQuery extends b5.a_2 {
    public final long $offerId;
    public final String $remoteId;
    public final C2.B_2 $context;
    public final int $kind;

    public OfferDetailsQuery(app.library.db.TagQueries context, long offerId, String offerId2, QueryLambda callback) {
        super(context.listeners, callback);
        this.$kind = 1;
        k6.h_2.f(offerId2, "offerId");
        this.$context = context;
        this.$offerId = offerId;
        this.$remoteId = offerId2;
    }

    /**
     * The third argument is stored in $offerId, but this branch's SQL binds two parameters.
     */
    public OfferDetailsQuery(OfferQueries offerQueries, String remoteId, long length, QueryLambda callback) {
        super(offerQueries.insertListeners, callback);
        this.$kind = 0;
        k6.h_2.f(remoteId, "remoteId");
        this.$context = offerQueries;
        this.$remoteId = remoteId;
        this.$offerId = length;
    }

    @Override
    public final c5.a_2 a() {
        switch ($kind) {
            case 0: {
                OfferQueries offerQueries = (OfferQueries) this.$context;
                // There is no ON clause between Offer and Game, so the game is chosen only by the
                // WHERE filter on Game.remoteId.
                return offerQueries.driver.d(477956520, "SELECT\n    Offer.remoteId AS offerRemoteId,\n    Offer.start AS offerStart,\n    Offer.end AS offerEnd,\n    Offer.offerType,\n    Offer.note AS note,\n    Store.name AS storeName,\n    Game.name AS gameName,\n    Game.summary AS gameSummary,\n    Game.developer AS gameDeveloper,\n    Game.publisher AS gamePublisher,\n    Game.releaseDate AS gameReleaseDate,\n    Game.remoteId AS gameRemoteId,\n    Game.hoursToBeat AS hoursToBeat,\n    Game.hltbUrl AS hltbUrl,\n    Game.isDlc AS isDlc\nFROM offer Offer\nJOIN game Game\nJOIN store Store ON Offer.storeId = Store.slug\nWHERE Offer.remoteId = ? AND Game.remoteId = ?", 2, new OffersStateLambda(8, this));
            }
            default: {
                app.library.db.TagQueries tagQueries = (app.library.db.TagQueries) this.$context;
                // The two parameters are the game id first and then the offer id, matching the
                // order of the WHERE clause.
                return tagQueries.driver.d(-997151097, "SELECT\n    remoteGameId,\n    percentRecommended,\n    tier,\n    topCriticScore,\n    url\nFROM rating WHERE remoteGameId = ? AND offerId = ?", 2, new OffersStateLambda(12, this));
            }
        }
    }

    @Override
    public final String toString() {
        switch ($kind) {
            case 0:
                return "Offer.sq:bundleGameDetails";
            default:
                // The default branch is the rating lookup created by the TagQueries constructor.
                return "Rating.sq:forGameId";
        }
    }
}
