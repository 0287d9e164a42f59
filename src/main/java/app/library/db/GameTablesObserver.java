package app.library.db;

import com.squareup.sqldelight.TransacterImpl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the listener lists a write must notify: kind 9 = game insert, 10 = image insert, 11 =
 * rating insert, 12 = tag insert, 15 = muted-store insert or delete.
 */
public final class GameTablesObserver extends Lambda implements Function0 {
    public final int kind;
    public final TransacterImpl queries;

    public GameTablesObserver(int kind, TransacterImpl queries) {
        super(0);
        this.kind = kind;
        this.queries = queries;
    }

    @Override
    public final Object invoke() {
        // Kinds 11, 12 and any other unlisted kind fall to the default branch, which throws
        // ClassCastException unless the queries are TagQueries.
        switch (this.kind) {
            case 9: {
                // Every query that reads the game table, the offer lists and views included.
                TagQueries gameQueries = (TagQueries) this.queries;
                OfferQueries listingQueries = gameQueries.database.listingQueries;
                // A game insert also notifies the offer queries, since the offer lists and views
                // join the game table.
                return flatten(gameQueries.listeners, listingQueries.countListeners, listingQueries.refreshListeners, listingQueries.insertListeners,
                        listingQueries.detailListeners, listingQueries.seenListeners, listingQueries.nameListeners, listingQueries.statusListeners,
                        listingQueries.categoryListeners);
            }
            case 10: {
                ImageQueries imageQueries = (ImageQueries) this.queries;
                return flatten(imageQueries.listeners, imageQueries.mappers);
            }
            case 15: {
                StoreQueries mutedStoreQueries = (StoreQueries) this.queries;
                OfferQueries listingQueries = mutedStoreQueries.database.listingQueries;
                // Apart from its own listeners, a muted-store write notifies only the detail and
                // seen offer queries.
                return flatten(mutedStoreQueries.listeners, listingQueries.detailListeners, listingQueries.seenListeners);
            }
            default:
                // 11 and 12: the rating or tag queries of the game.
                return flatten(((TagQueries) this.queries).listeners);
        }
    }

    /**
     * Concatenates into a new list in argument order, so notification order follows the arguments
     * and duplicates are kept.
     */
    private static List flatten(List... lists) {
        ArrayList all = new ArrayList();
        for (List list : Arrays.asList(lists)) {
            all.addAll(list);
        }
        return all;
    }
}
