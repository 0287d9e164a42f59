/*
 * Exposes unseen-offer flags as LiveData built from a SQLDelight query on the offer table. Rows
 * are mapped by OfferListMapper, the list is queried again on the IO dispatcher each time the
 * query is notified of a change, and MappedFlow turns each list into the UnseenState observed
 * through seenOffers.
 */
package app.offerlist;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.CopyOnWriteArrayList;

import app.di.AppContainer;
import app.library.db.CacheDatabase;
import app.library.db.OfferQueries;
import app.library.db.OfferListMapper;
import app.transform.MappedFlow;

import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.runtime.coroutines.FlowQuery;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class SeenStateViewModel extends ViewModel {
    public final LiveData<UnseenState> seenOffers;

    public SeenStateViewModel() {
        CacheDatabase db = AppContainer.db;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        OfferQueries queries = db.listingQueries;
        // When the offer table changes, listeners on this list are notified, and that makes the
        // flow run the query again.
        CopyOnWriteArrayList listeners = queries.offersWithSeenState;
        OfferListMapper mapper = new OfferListMapper(queries, 5);
        // The query reads only offerType, start, end and isSeen, so the mapper receives those four
        // columns in that order.
        Flow offers = FlowQuery.mapToList(FlowQuery.toFlow(QueryKt.Query(1885381491, listeners, queries.driver, "Offer.sq", "offersWithSeenState",
                "SELECT\n    offerType,\n    start,\n    end,\n    isSeen\nFROM\n    offer", mapper)), Dispatchers.getIO());
        this.seenOffers = (LiveData) FlowLiveDataConversions.asLiveData(new MappedFlow(offers, 2));
    }
}
