/*
 * Three lookups by offer id share this Query class, picked by $kind: the full offer details with
 * its main game and store (kind 0), the two notification flags from offerSettings (kind 1) and the
 * whole offerSettings row (kind 2). Each constructor joins a different listener list of the offer
 * queries, so different notifications refresh each kind; the single placeholder is the offer id.
 */
package app.library.db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.internal.Intrinsics;

public final class OfferSettingsQuery extends Query {
    public final String $remoteId;
    public final OfferQueries owner;
    public final int $kind;

    public OfferSettingsQuery(OfferQueries listingQueries, String offerId, OfferIdsQuery mapper) {
        super(listingQueries.detailListeners, mapper);
        this.$kind = 1;
        this.owner = listingQueries;
        this.$remoteId = offerId;
    }

    /**
     * The byte argument only selects this overload, keeping its signature distinct from the kind 0
     * constructor; only the kind 0 form null-checks the id.
     */
    public OfferSettingsQuery(OfferQueries listingQueries, String remoteId, QueryLambda callback, byte dummy) {
        super(listingQueries.seenListeners, callback);
        this.$kind = 2;
        this.owner = listingQueries;
        this.$remoteId = remoteId;
    }

    public OfferSettingsQuery(OfferQueries listingQueries, String remoteId, QueryLambda callback) {
        super(listingQueries.refreshListeners, callback);
        this.$kind = 0;
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        this.owner = listingQueries;
        this.$remoteId = remoteId;
    }

    @Override
    public final SqlCursor execute() {
        switch ($kind) {
            case 0: {
                OfferQueries listingQueries = this.owner;
                // coalesce prefers the offer's note and falls back to the game's: an offer note of
                // NULL with a game note of 'x' gives 'x'. Both joins are inner, so an offer
                // without its main game row or its store row returns nothing.
                return listingQueries.driver.executeQuery(-184111647, "SELECT\n    Offer.remoteId AS offerRemoteId,\n    Offer.start AS offerStart,\n    Offer.end AS offerEnd,\n    Offer.offerType,\n    Offer.url AS offerUrl,\n    Offer.isHidden AS isHidden,\n    coalesce(Offer.note, Game.note) AS note,\n    Offer.imageUrl AS imageUrl,\n    Offer.title AS title,\n    Offer.description AS description,\n    Store.name AS storeName,\n    Store.slug AS storeSlug,\n    Game.name AS gameName,\n    Game.summary AS gameSummary,\n    Game.developer AS gameDeveloper,\n    Game.publisher AS gamePublisher,\n    Game.releaseDate AS gameReleaseDate,\n    Game.remoteId AS gameRemoteId,\n    Game.hoursToBeat AS hoursToBeat,\n    Game.hltbUrl AS hltbUrl,\n    Game.isDlc AS isDlc\nFROM offer Offer\nJOIN game Game ON Offer.mainGameRemoteId = Game.remoteId AND Game.offerId = Offer.remoteId\nJOIN store Store ON Offer.storeId = Store.slug\nWHERE Offer.remoteId = ?", 1, new QueryBinder(9, this));
            }
            case 1: {
                OfferQueries listingQueries = this.owner;
                return listingQueries.driver.executeQuery(2055212929, "SELECT\n    startNotificationEnabled,\n    endNotificationEnabled\nFROM\n    offerSettings\nWHERE\n    remoteId = ?", 1, new QueryBinder(10, this));
            }
            default: {
                OfferQueries listingQueries = this.owner;
                // SELECT * hands every offerSettings column to the mapper in table order, so the
                // mapper depends on the table's column layout.
                return listingQueries.driver.executeQuery(1912370599, "SELECT * FROM\n    offerSettings\nWHERE\n    remoteId = ?", 1, new QueryBinder(11, this));
            }
        }
    }

    @Override
    public final String toString() {
        switch ($kind) {
            case 0:
                return "Offer.sq:detailsFromId";
            case 1:
                return "Offer.sq:notificationEnabledState";
            default:
                return "Offer.sq:offerSettingsForOfferId";
        }
    }
}
