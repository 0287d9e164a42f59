package app.offers2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import java.util.concurrent.CopyOnWriteArrayList;

import app.di.AppContainer;
import app.di.QueryFactory;
import app.library.db.CacheDatabase;
import app.library.db.OfferQueries;
import app.mappers.RowMapper;
import app.transform.MappedFlow;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes offers with their seen state as observable lifecycle data, refreshed when the query's
 * listeners fire.
 */
public final class SeenStateViewModel extends ViewModel {
    public final androidx.lifecycle.i_2 seenOffers;

    public SeenStateViewModel() {
        CacheDatabase db = AppContainer.db;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        OfferQueries queries = db.offerQueries;
        CopyOnWriteArrayList listeners = queries.offersWithSeenState;
        // The row mapper must read the four columns in the SELECT order.
        RowMapper mapper = new RowMapper(queries, 5);
        // The query key and name identify this query for change notifications; keep them matched
        // with the SQL.
        f5.e_2 offers = f1.f_2.x(f1.f_2.F(QueryFactory.create(1885381491, listeners, queries.driver, "offersWithSeenState",
                "SELECT\n    offerType,\n    start,\n    end,\n    isSeen\nFROM\n    offer", mapper)));
        this.seenOffers = a0_2.a(new MappedFlow(offers, 2));
    }
}
