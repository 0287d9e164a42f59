/*
 * Carries one offer's synced values and, when the driver calls it, binds them to the 14
 * placeholders of updateOffer's SQL, in the order of its SET list and then its WHERE clause. By
 * that SQL, startTime fills created and endTime fills lastModified, and body fills description.
 * Priority, sequence and version fill start, end and mainGameRemoteId, and category fills storeId.
 * Location fills url, and extra1 and extra2 fill note and imageUrl.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.OfferType;

public final class OfferUpdateStatement extends Lambda implements Function1 {
    public final long endTime;
    public final long startTime;
    public final String remoteId, title, body;
    public final Long priority, sequence, version;
    public final String category;
    public final OfferQueries owner;
    public final String location, extra1, extra2, extra3;
    public final OfferType offerType;

    public OfferUpdateStatement(String remoteId, long startTime, long endTime, String title, String body, Long priority, Long sequence, Long version, String category, OfferQueries owner, OfferType offerType, String location, String extra1, String extra2, String extra3) {
        super(1);
        this.remoteId = remoteId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.body = body;
        this.priority = priority;
        this.sequence = sequence;
        this.version = version;
        this.category = category;
        this.owner = owner;
        this.offerType = offerType;
        this.location = location;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement sqlStatement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
        sqlStatement.bindString(1, this.remoteId);
        sqlStatement.bindLong(2, Long.valueOf(this.startTime));
        sqlStatement.bindLong(3, Long.valueOf(this.endTime));
        sqlStatement.bindString(4, this.title);
        sqlStatement.bindString(5, this.body);
        // The boxed priority, sequence and version may be null and go to bindLong as they are.
        sqlStatement.bindLong(6, this.priority);
        sqlStatement.bindLong(7, this.sequence);
        sqlStatement.bindLong(8, this.version);
        sqlStatement.bindString(9, this.category);
        // getClass() throws NullPointerException if the adapter is null, before encode runs.
        this.owner.database.offerTable.adapter.getClass();
        sqlStatement.bindString(10, this.owner.database.offerTable.adapter.encode(this.offerType));
        sqlStatement.bindString(11, this.location);
        sqlStatement.bindString(12, this.extra1);
        sqlStatement.bindString(13, this.extra2);
        // extra3 fills the WHERE remoteId match, so it picks the row to update, while remoteId
        // bound first becomes that row's new id. When the two are equal the id stays the same.
        sqlStatement.bindString(14, this.extra3);
        return Unit.INSTANCE;
    }
}
