package app.library.db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The offerForNotification view row of one offer, for the offer notifications. It reads offer, game
 * and store, so it listens on the list that writes to all three notify.
 */
public final class OfferForNotificationQuery extends Query {
    public final OfferQueries owner;
    public final String remoteId;

    public OfferForNotificationQuery(OfferQueries listingQueries, String remoteId, QueryLambda mapper) {
        super(listingQueries.nameListeners, mapper);
        // A null remoteId throws here at construction, before any statement is bound.
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        this.owner = listingQueries;
        this.remoteId = remoteId;
    }

    @Override
    public SqlCursor execute() {
        // LIMIT 1 reads at most one row even when the view's joins yield several rows for one
        // offer.
        return owner.driver.executeQuery(-676571070, "SELECT * FROM offerForNotification WHERE offerRemoteId = ? LIMIT 1", 1, statement -> {
            statement.bindString(1, remoteId);
            return Unit.INSTANCE;
        });
    }

    @Override
    public String toString() {
        return "Offer.sq:offerForNotification";
    }
}
