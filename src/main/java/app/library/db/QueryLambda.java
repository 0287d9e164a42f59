/*
 * Serves as the binder or row mapper handed to the offer, tag and rating queries. Kind 1 writes
 * statement parameters; every other kind reads one cursor row by column position into a row class.
 * The target field holds the query or queries object that the kind needs, and only kind 1 uses
 * owner. Enum columns are stored as text and turned back into enum values through the database's
 * table adapters.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import game.offers.BundleGameDetails;
import game.offers.DetailsFromId;
import game.offers.ForGameId;
import game.offers.OfferForNotification;
import game.offers.OfferSettings;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.ItemKind;
import model.OfferType;
import model.RatingLevel;

/**
 * One-argument function of the queries, chosen by kind: 1 binds the offer types of
 * selectRunningByOfferType; 2..7 map a cursor row (2 tag, 3 rating, 4 detailsFromId,
 * 5 bundleGameDetails, 6 offerSettings, 7 offerForNotification).
 */
public final class QueryLambda extends Lambda implements Function1 {
    public final Object target;
    public final int kind;
    public final Object owner;

    public QueryLambda(Object target, int kind, Object owner) {
        super(1);
        this.target = target;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 1 receives a prepared statement rather than a cursor. It binds each offer type's
        // encoded text to parameters 1 to n; for example, two types fill parameters 1 and 2.
        if (this.kind == 1) {
            SqlPreparedStatement statement = (SqlPreparedStatement) obj;
            CacheDatabase database = ((OfferQueries) this.owner).database;
            int index = 1;
            for (Object type : (Collection) ((ListingQuery) this.target).$slug) {
                statement.bindString(index++, database.offerTable.adapter.encode((OfferType) type));
            }
            return Unit.INSTANCE;
        }
        // From here on, obj is the cursor holding the row to map.
        SqlCursor cursor = (SqlCursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        switch (this.kind) {
            case 2: {
                // Kinds 2 and 3 expect target to be the tag queries object; the other kinds expect
                // the offer queries object.
                CacheDatabase database = ((TagQueries) this.target).database;
                return RowFactory.ITEM_ATTRIBUTE.invoke(cursor.getLong(0), cursor.getLong(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), (ItemKind) database.ratingTable.adapter.decode(cursor.getString(5)));
            }
            case 3: {
                CacheDatabase database = ((TagQueries) this.target).database;
                return new ForGameId(cursor.getLong(0), cursor.getDouble(1), (RatingLevel) database.storeTable.adapter.decode(cursor.getString(2)),
                        cursor.getDouble(3), cursor.getString(4));
            }
            case 4:
                return new DetailsFromId(cursor.getString(0), cursor.getLong(1), cursor.getLong(2), offerType(cursor, 3), cursor.getString(4),
                        cursor.getLong(5) == 1L, cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9),
                        cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13), cursor.getString(14),
                        cursor.getString(15), cursor.getLong(16), cursor.getLong(17), cursor.getLong(18), cursor.getString(19), cursor.getLong(20));
            case 5:
                return new BundleGameDetails(cursor.getString(0), cursor.getLong(1), cursor.getLong(2), offerType(cursor, 3), cursor.getString(4),
                        cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9),
                        cursor.getLong(10), cursor.getLong(11), cursor.getLong(12), cursor.getString(13), cursor.getLong(14));
            // Indexes follow the offerSettings view. Index 3 is storeNotificationsEnabled, 4 to 6
            // are the start, end and hidden flags (each true only when stored as 1), and 9 is the
            // offer type.
            case 6:
                return new OfferSettings(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3) == 1L,
                        cursor.getLong(4) == 1L, cursor.getLong(5) == 1L, cursor.getLong(6) == 1L, cursor.getString(7), cursor.getLong(8),
                        offerType(cursor, 9));
            // Kind 7 and any unlisted kind read the offerForNotification columns in this order:
            // id, start, end, type, store name, game name.
            default:
                return new OfferForNotification(cursor.getString(0), cursor.getLong(1), cursor.getLong(2), offerType(cursor, 3),
                        cursor.getString(4), cursor.getString(5));
        }
    }

    /**
     * Shared by kinds 4 to 7. It casts target to the offer queries object, so kinds 2 and 3 must
     * not call it.
     */
    private OfferType offerType(SqlCursor cursor, int index) {
        return (OfferType) ((OfferQueries) this.target).database.offerTable.adapter.decode(cursor.getString(index));
    }
}
