package app.library.db;

import java.util.ArrayList;

/**
 * Supplies the list of listener lists a write must notify, chosen by the kind passed in.
 */
public final class TableColumns extends k6.i_2 implements j6.a_2 {
    public final ImageQueries $context;
    public final int $kind;

    public TableColumns(ImageQueries context, int kind) {
        super(0);
        this.$kind = kind;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and the default branch build the same chain of listener lists, except that the
        // default branch also adds the game-query listeners.
        switch ($kind) {
            case 0: {
                ImageQueries imageQueries = this.$context;
                // Each nested call appends one listener list, so the order here is the order in
                // which listeners get notified.
                ArrayList list = X5.j.W(X5.j.W(imageQueries.database.storeQueries.listeners, imageQueries.database.listingQueries.countListeners), imageQueries.database.listingQueries.refreshListeners);
                ImageQueries imageQueries2 = this.$context;
                OfferQueries listingQueries = imageQueries2.database.listingQueries;
                CacheDatabase database = imageQueries2.database;
                return X5.j.W(X5.j.W(X5.j.W(X5.j.W(X5.j.W(X5.j.W(X5.j.W(list, listingQueries.insertListeners), database.storeQueries.mappers), listingQueries.nameListeners), listingQueries.statusListeners), listingQueries.seenListeners), listingQueries.categoryListeners), listingQueries.detailListeners);
            }
            default: {
                ImageQueries imageQueries = this.$context;
                ArrayList list = X5.j.W(X5.j.W(imageQueries.database.storeQueries.listeners, imageQueries.database.listingQueries.countListeners), imageQueries.database.listingQueries.refreshListeners);
                ImageQueries imageQueries2 = this.$context;
                OfferQueries listingQueries = imageQueries2.database.listingQueries;
                CacheDatabase database = imageQueries2.database;
                // same as above, plus the muted store listeners
                return X5.j.W(X5.j.W(X5.j.W(X5.j.W(X5.j.W(X5.j.W(X5.j.W(X5.j.W(list, listingQueries.insertListeners), database.storeQueries.mappers), listingQueries.nameListeners), database.gameQueries.listeners), listingQueries.statusListeners), listingQueries.seenListeners), listingQueries.categoryListeners), listingQueries.detailListeners);
            }
        }
    }
}
