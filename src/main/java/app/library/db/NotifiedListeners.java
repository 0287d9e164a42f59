/*
 * Produces the list of live queries that a store insert or store delete must refresh, by
 * concatenating listener lists from queries objects that are reachable through the database.
 * notifyQueries calls invoke to get that list, and CollectionsKt.plus returns a new list at each
 * step, leaving the copy-on-write lists themselves unchanged. Kind 0 runs after a store insert and
 * kind 1 after deleting stores.
 */
package app.library.db;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NotifiedListeners extends Lambda implements Function0 {
    public final ImageQueries $context;
    public final int $kind;

    public NotifiedListeners(ImageQueries context, int kind) {
        super(0);
        this.$kind = kind;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch ($kind) {
            case 0: {
                ImageQueries imageQueries = this.$context;
                // countListeners holds the running-offer listing and refreshListeners holds the
                // offer details by id; both of these queries join the store table.
                List list = CollectionsKt.plus(CollectionsKt.plus(imageQueries.database.storeQueries.listeners, imageQueries.database.listingQueries.countListeners), imageQueries.database.listingQueries.refreshListeners);
                ImageQueries imageQueries2 = this.$context;
                OfferQueries listingQueries = imageQueries2.database.listingQueries;
                CacheDatabase database = imageQueries2.database;
                // insertListeners carries the bundle game details query, which also joins store,
                // and storeQueries.mappers carries the lookups registered on the store queries'
                // mappers list.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(list, listingQueries.insertListeners), database.storeQueries.mappers), listingQueries.nameListeners), listingQueries.statusListeners), listingQueries.seenListeners), listingQueries.categoryListeners), listingQueries.detailListeners);
            }
            default: {
                ImageQueries imageQueries = this.$context;
                List list = CollectionsKt.plus(CollectionsKt.plus(imageQueries.database.storeQueries.listeners, imageQueries.database.listingQueries.countListeners), imageQueries.database.listingQueries.refreshListeners);
                ImageQueries imageQueries2 = this.$context;
                OfferQueries listingQueries = imageQueries2.database.listingQueries;
                CacheDatabase database = imageQueries2.database;
                // same as above, plus the muted store listeners
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(list, listingQueries.insertListeners), database.storeQueries.mappers), listingQueries.nameListeners), database.gameQueries.listeners), listingQueries.statusListeners), listingQueries.seenListeners), listingQueries.categoryListeners), listingQueries.detailListeners);
            }
        }
    }
}
