/*
 * On each call, supplies the listener lists that a write in OfferQueries must notify, built by
 * chaining CollectionsKt.plus over the lists of database.listingQueries. Each plus copies both
 * sides into a new list, so the result is a fresh snapshot of the listeners registered at call
 * time; listeners added later are not in it. The caller's kind selects the set. OfferQueries uses
 * 0 for deleteOffers, 1 for insertOffer and 2 for markSeen. It uses 3 for updateOffer, and 4 and 6
 * for the two notification switches.
 */
package app.library.db;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfferTablesObserver extends Lambda implements Function0 {
    /**
     * Only 0 differs; 1 through 5 and any other value return the same eleven lists.
     */
    public final int kind;
    public final OfferQueries queries;

    /**
     * Keeps the queries object rather than the lists, so the lists are read when invoke runs, not
     * when the observer is made.
     */
    public OfferTablesObserver(OfferQueries offerQueries, int i) {
        super(0);
        this.kind = i;
        this.queries = offerQueries;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Deleting offers also reaches tag listeners: tagQueries.listeners come first, then
            // the eleven listing lists, twelve in all.
            case 0:
                OfferQueries offerQueries = this.queries;
                // Read the nesting from the inside out. The innermost plus joins tags and count,
                // and each outer plus appends one more list, ending with allOfferIds. If every
                // list holds two listeners the result has 24 entries. A listener held in two lists
                // appears twice.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(offerQueries.database.tagQueries.listeners, offerQueries.database.listingQueries.countListeners), offerQueries.database.listingQueries.refreshListeners), offerQueries.database.listingQueries.enabledListeners), offerQueries.database.listingQueries.insertListeners), offerQueries.database.listingQueries.nameListeners), offerQueries.database.listingQueries.statusListeners), offerQueries.database.listingQueries.startNotificationListeners), offerQueries.database.listingQueries.seenListeners), offerQueries.database.listingQueries.categoryListeners), offerQueries.database.listingQueries.detailListeners), offerQueries.database.listingQueries.allOfferIdsListeners);
            // Inserts notify only the listing lists, in the delete case's order minus the tag
            // list. With two listeners per list the result has 22 entries.
            case 1:
                OfferQueries offerQueries2 = this.queries;
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(offerQueries2.database.listingQueries.countListeners, offerQueries2.database.listingQueries.refreshListeners), offerQueries2.database.listingQueries.enabledListeners), offerQueries2.database.listingQueries.insertListeners), offerQueries2.database.listingQueries.nameListeners), offerQueries2.database.listingQueries.statusListeners), offerQueries2.database.listingQueries.startNotificationListeners), offerQueries2.database.listingQueries.seenListeners), offerQueries2.database.listingQueries.categoryListeners), offerQueries2.database.listingQueries.detailListeners), offerQueries2.database.listingQueries.allOfferIdsListeners);
            // Used by markSeen; same eleven lists as case 1.
            case 2:
                OfferQueries offerQueries3 = this.queries;
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(offerQueries3.database.listingQueries.countListeners, offerQueries3.database.listingQueries.refreshListeners), offerQueries3.database.listingQueries.enabledListeners), offerQueries3.database.listingQueries.insertListeners), offerQueries3.database.listingQueries.nameListeners), offerQueries3.database.listingQueries.statusListeners), offerQueries3.database.listingQueries.startNotificationListeners), offerQueries3.database.listingQueries.seenListeners), offerQueries3.database.listingQueries.categoryListeners), offerQueries3.database.listingQueries.detailListeners), offerQueries3.database.listingQueries.allOfferIdsListeners);
            // Used by updateOffer; same eleven lists as case 1.
            case 3:
                OfferQueries offerQueries4 = this.queries;
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(offerQueries4.database.listingQueries.countListeners, offerQueries4.database.listingQueries.refreshListeners), offerQueries4.database.listingQueries.enabledListeners), offerQueries4.database.listingQueries.insertListeners), offerQueries4.database.listingQueries.nameListeners), offerQueries4.database.listingQueries.statusListeners), offerQueries4.database.listingQueries.startNotificationListeners), offerQueries4.database.listingQueries.seenListeners), offerQueries4.database.listingQueries.categoryListeners), offerQueries4.database.listingQueries.detailListeners), offerQueries4.database.listingQueries.allOfferIdsListeners);
            // Used by setEndNotificationEnabled; same eleven lists as case 1.
            case 4:
                OfferQueries offerQueries5 = this.queries;
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(offerQueries5.database.listingQueries.countListeners, offerQueries5.database.listingQueries.refreshListeners), offerQueries5.database.listingQueries.enabledListeners), offerQueries5.database.listingQueries.insertListeners), offerQueries5.database.listingQueries.nameListeners), offerQueries5.database.listingQueries.statusListeners), offerQueries5.database.listingQueries.startNotificationListeners), offerQueries5.database.listingQueries.seenListeners), offerQueries5.database.listingQueries.categoryListeners), offerQueries5.database.listingQueries.detailListeners), offerQueries5.database.listingQueries.allOfferIdsListeners);
            // Same eleven lists as case 1.
            case 5:
                OfferQueries offerQueries6 = this.queries;
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(offerQueries6.database.listingQueries.countListeners, offerQueries6.database.listingQueries.refreshListeners), offerQueries6.database.listingQueries.enabledListeners), offerQueries6.database.listingQueries.insertListeners), offerQueries6.database.listingQueries.nameListeners), offerQueries6.database.listingQueries.statusListeners), offerQueries6.database.listingQueries.startNotificationListeners), offerQueries6.database.listingQueries.seenListeners), offerQueries6.database.listingQueries.categoryListeners), offerQueries6.database.listingQueries.detailListeners), offerQueries6.database.listingQueries.allOfferIdsListeners);
            // Kind 6, from setStartNotificationEnabled, and any unknown kind end here with the
            // same eleven lists.
            default:
                OfferQueries offerQueries7 = this.queries;
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(offerQueries7.database.listingQueries.countListeners, offerQueries7.database.listingQueries.refreshListeners), offerQueries7.database.listingQueries.enabledListeners), offerQueries7.database.listingQueries.insertListeners), offerQueries7.database.listingQueries.nameListeners), offerQueries7.database.listingQueries.statusListeners), offerQueries7.database.listingQueries.startNotificationListeners), offerQueries7.database.listingQueries.seenListeners), offerQueries7.database.listingQueries.categoryListeners), offerQueries7.database.listingQueries.detailListeners), offerQueries7.database.listingQueries.allOfferIdsListeners);
        }
    }
}
