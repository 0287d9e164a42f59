/*
 * Writes one remote offer into the local cache as an update-or-insert, run as a function that
 * takes a transaction. It updates the row keyed by remoteId, asks SQLite with SELECT changes() how
 * many rows that touched, and inserts a new row carrying the seen flag only when the count is 0.
 */
package app.offers;

import com.google.firebase.Timestamp;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;

import de.brarovex.currentlyfree.firebase.FirebaseOffer;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.library.db.CacheDatabase;
import app.library.db.OfferInsertStatement;
import app.library.db.OfferQueries;
import app.library.db.OfferUpdateStatement;
import app.library.db.ScalarMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.OfferType;

public final class OfferUpsertTransaction extends Lambda implements Function1 {
    public final StoreSyncer repository;
    public final String remoteId;
    public final FirebaseOffer offer;
    public final long lastModified;
    public final boolean seen;

    public OfferUpsertTransaction(StoreSyncer storeSyncer, String str, FirebaseOffer firebaseOffer, long l, boolean z8) {
        super(1);
        this.repository = storeSyncer;
        this.remoteId = str;
        this.offer = firebaseOffer;
        this.lastModified = l;
        this.seen = z8;
    }

    @Override
    public final Object invoke(Object transaction) {
        StoreSyncer repository = this.repository;
        OfferQueries listingQueries = repository.db.listingQueries;
        FirebaseOffer offer = this.offer;
        // Timestamps arrive in seconds and are stored in milliseconds, with nanoseconds dropped;
        // for example, 12 s becomes 12000.
        long created = offer.getCreated().getSeconds() * 1000;
        String title = offer.getTitle();
        String description = offer.getDescription();
        Timestamp start = offer.getStart();
        // A missing start or end is stored as null rather than 0.
        Long valueOf = start != null ? Long.valueOf(start.getSeconds() * 1000) : null;
        Timestamp end = offer.getEnd();
        Long valueOf2 = end != null ? Long.valueOf(end.getSeconds() * 1000) : null;
        // Only the first game is linked, so an empty games list throws IndexOutOfBoundsException.
        Long id = offer.getGames().get(0).getId();
        String store = offer.getStore();
        String lowerCase = offer.getOfferType();
        Locale locale5 = Locale.US;
        // Locale.US keeps upper-casing independent of the device language. For example, "limited"
        // becomes LIMITED, while a type string with no matching constant makes valueOf throw
        // IllegalArgumentException.
        String upperCase = lowerCase.toUpperCase(locale5);
        OfferType valueOf3 = OfferType.valueOf(upperCase);
        String string = offer.getUrl();
        String note = offer.getNote();
        String imageUrl = offer.getImageUrl();
        String str = this.remoteId;
        OfferUpdateStatement offerUpdateStatement = new OfferUpdateStatement(str, created, lastModified, title, description, valueOf, valueOf2, id, store, listingQueries, valueOf3, string, note, imageUrl, str);
        listingQueries.updateOffer(offerUpdateStatement);
        CacheDatabase database = repository.db;
        OfferQueries countQueries = database.listingQueries;
        CopyOnWriteArrayList affectedRowCountQueries = countQueries.offerListeners;
        // changes() reports rows modified by the most recent statement on this connection, so it
        // must run right after updateOffer.
        Query affectedRowCount = QueryKt.Query(-1695614705, affectedRowCountQueries, countQueries.driver, "Offer.sq", "affectedRowCount", "SELECT changes()", ScalarMapper.ID);
        Object count = affectedRowCount.executeAsOneOrNull();
        // A null count is treated as an error instead of as zero.
        if (count == null) {
            throw new NullPointerException("ResultSet returned null for " + affectedRowCount);
        }
        // Nothing was updated, so the offer is new and gets inserted
        if (((Number) count).longValue() == 0L) {
            listingQueries = database.listingQueries;
            // The insert rebuilds every field from the offer, using the same conversions as the
            // update.
            long created2 = offer.getCreated().getSeconds() * 1000;
            String str3 = offer.getTitle();
            String description2 = offer.getDescription();
            Timestamp start2 = offer.getStart();
            Long valueOf4 = start2 != null ? Long.valueOf(start2.getSeconds() * 1000) : null;
            Timestamp end2 = offer.getEnd();
            Long valueOf5 = end2 != null ? Long.valueOf(end2.getSeconds() * 1000) : null;
            Long id2 = offer.getGames().get(0).getId();
            String store2 = offer.getStore();
            String upperCase2 = offer.getOfferType().toUpperCase(locale5);
            OfferType valueOf6 = OfferType.valueOf(upperCase2);
            String str4 = offer.getUrl();
            String note2 = offer.getNote();
            String imageUrl2 = offer.getImageUrl();
            OfferInsertStatement offerInsertStatement = new OfferInsertStatement(str, created2, lastModified, str3, description2, valueOf4, valueOf5, id2, store2, listingQueries, valueOf6, str4, note2, imageUrl2, seen);
            listingQueries.insertOffer(offerInsertStatement);
        }
        return Unit.INSTANCE;
    }
}
