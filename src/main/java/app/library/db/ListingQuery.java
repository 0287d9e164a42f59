/*
 * Three single-purpose SELECTs share this Query class, picked by $kind: whether a store slug is
 * muted, the running offers whose type is in a collection, and a store's name by slug. $slug holds
 * a String for the muted and name lookups and a Collection for the offer lookup, and the
 * constructor that sets $kind also fixes the cast that execute uses.
 */
package app.library.db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Collection;
import kotlin.jvm.functions.Function1;

public final class ListingQuery extends Query {
    public final Object $slug;
    public final TransacterImpl $context;
    public final int $kind;

    public ListingQuery(OfferQueries offerQueries, Collection slug, Function1 callback) {
        super(offerQueries.countListeners, callback);
        this.$kind = 1;
        this.$context = offerQueries;
        this.$slug = slug;
    }

    public ListingQuery(StoreQueries storeQueries, String slug) {
        // ScalarMapper.ALL turns the EXISTS result into a Boolean, which is true only when that
        // result is 1.
        super(storeQueries.listeners, ScalarMapper.ALL);
        this.$kind = 0;
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.$context = storeQueries;
        this.$slug = slug;
    }

    public ListingQuery(ImageQueries imageQueries, String slug) {
        // ScalarMapper.NAME returns the name column as a non-null String and fails if the column
        // is NULL.
        super(imageQueries.mappers, ScalarMapper.NAME);
        this.$kind = 2;
        this.$context = imageQueries;
        this.$slug = slug;
    }

    @Override
    public final SqlCursor execute() {
        switch ($kind) {
            case 0: {
                StoreQueries storeQueries = (StoreQueries) this.$context;
                return storeQueries.driver.executeQuery(1022705177, "SELECT EXISTS (SELECT * FROM mutedStore WHERE slug = ?)", 1, new QueryBinder(7, this));
            }
            case 1: {
                Collection slug = (Collection) this.$slug;
                // The IN list gets one placeholder per element, so the SQL text changes with the
                // collection size; that is why executeQuery gets a null identifier instead of a
                // cache key, and why size is passed as the placeholder count.
                int size = slug.size();
                OfferQueries offerQueries = (OfferQueries) this.$context;
                offerQueries.getClass();
                // Times are compared in epoch milliseconds: strftime('%s','now') gives seconds,
                // which are multiplied by 1000. At now = 1,000 s the bound is 1,000,000 ms, so an
                // offer with start 1,000,000 is running while one with end 1,000,000 is not,
                // because end must be strictly later. The inner joins drop any offer whose main
                // game row or store row is missing.
                return offerQueries.driver.executeQuery(null, StringsKt.trimMargin("\n      |SELECT\n      |    offer.remoteId,\n      |    offer.created,\n      |    offer.start,\n      |    offer.end,\n      |    offer.offerType,\n      |    offer.isHidden,\n      |    offer.url AS offerUrl,\n      |    offer.imageUrl AS imageUrl,\n      |    offer.title AS title,\n      |    store.name AS storeName,\n      |    store.slug AS storeSlug,\n      |    game.price,\n      |    game.isDlc,\n      |    game.name AS gameName,\n      |    game.remoteId AS gameRemoteId,\n      |    (SELECT count(*) FROM game WHERE offerId = offer.remoteId) AS gameCount,\n      |    offer.isSeen\n      |FROM offer\n      |JOIN game ON offer.mainGameRemoteId = game.remoteId AND game.offerId = offer.remoteId\n      |JOIN store ON offer.storeId = store.slug\n      |WHERE offerType IN " + InListBinder.createArguments(size) + "\n      |AND ((offer.start IS NULL OR offer.start <= strftime('%s','now')*1000) AND (offer.end IS NULL OR offer.end > strftime('%s','now')*1000))\n      ", "|"), size, new QueryLambda(this, 1, offerQueries));
            }
            default: {
                ImageQueries imageQueries = (ImageQueries) this.$context;
                return imageQueries.driver.executeQuery(525129078, "SELECT name FROM store WHERE slug = ?", 1, new QueryBinder(13, this));
            }
        }
    }

    @Override
    public final String toString() {
        switch ($kind) {
            case 0:
                return "MutedStore.sq:isMuted";
            case 1:
                return "Offer.sq:selectRunningByOfferType";
            default:
                return "Store.sq:getName";
        }
    }
}
