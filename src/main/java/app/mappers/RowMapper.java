package app.mappers;

import com.squareup.sqldelight.db.SqlCursor;

import game.offers.OfferData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.OfferType;

/**
 * Row mappers of the offer queries, picked by selector. 5: offersWithSeenState (offerType, start,
 * end, isSeen) to an {@link OfferData}.
 */
public final class RowMapper extends Lambda implements Function1 {
    public final Object queries;
    public final int selector;

    public RowMapper(Object queries, int selector) {
        super(1);
        this.queries = queries;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        switch (this.selector) {
            case 5: {
                String offerType = cursor.getString(0);
                Intrinsics.checkNotNull(offerType);
                Long isSeen = cursor.getLong(3);
                Intrinsics.checkNotNull(isSeen);
                return new OfferData(OfferType.valueOf(offerType), cursor.getLong(1), cursor.getLong(2), isSeen.longValue() == 1L);
            }
            default:
                throw new IllegalStateException("Unknown row mapper " + this.selector);
        }
    }
}
