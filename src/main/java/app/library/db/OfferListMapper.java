/*
 * Turns one cursor row into a row object for two offer queries. Columns are read by position, so
 * each index must match the SELECT order of its query. The offerType text is decoded through the
 * offer table's adapter.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlCursor;
import game.offers.SelectRunningByOfferType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.OfferType;

/**
 * Row mappers of the offer queries: kind 5 offersWithSeenState (offerType, start, end, isSeen into OfferData),
 * kind 6 Offer.sq:selectRunningByOfferType (the 17 columns in SELECT order).
 */
public final class OfferListMapper extends Lambda implements Function1 {
    public final OfferQueries queries;
    public final int kind;

    public OfferListMapper(OfferQueries queries, int kind) {
        super(1);
        this.queries = queries;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // Any kind other than 5 is read as a selectRunningByOfferType row.
        if (this.kind == 5) {
            OfferType offerType = (OfferType) this.queries.database.offerTable.adapter.decode(cursor.getString(0));
            // Columns 1 and 2 are start and end. isSeen is true only when the stored value is
            // exactly 1, so a stored 0 gives false.
            return OfferCreator.INSTANCE.invoke(offerType, cursor.getLong(1), cursor.getLong(2), cursor.getLong(3) == 1L);
        }
        OfferType offerType = (OfferType) this.queries.database.offerTable.adapter.decode(cursor.getString(4));
        // The booleans isHidden (5) and isSeen (16) are compared with 1, while isDlc (12) stays a
        // long.
        return new SelectRunningByOfferType(cursor.getString(0), cursor.getLong(1), cursor.getLong(2), cursor.getLong(3), offerType,
                cursor.getLong(5) == 1L, cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9),
                cursor.getString(10), cursor.getString(11), cursor.getLong(12), cursor.getString(13), cursor.getLong(14),
                cursor.getLong(15), cursor.getLong(16) == 1L);
    }
}
