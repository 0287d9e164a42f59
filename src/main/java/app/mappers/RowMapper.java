package app.mappers;

import app.library.db.OfferCreator;
import app.library.db.OfferQueries;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.OfferType;

/**
 * Row mapper of offersWithSeenState (kind 5): offerType, start, end, isSeen into OfferData.
 */
public final class RowMapper extends Lambda implements Function1 {
    public final OfferQueries queries;
    public final int kind;

    public RowMapper(OfferQueries queries, int kind) {
        super(1);
        this.queries = queries;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        OfferType offerType = (OfferType) this.queries.database.offerTable.adapter.decode(cursor.getString(0));
        return OfferCreator.INSTANCE.invoke(offerType, cursor.getLong(1), cursor.getLong(2), cursor.getLong(3) == 1L);
    }
}
