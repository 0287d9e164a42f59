/*
 * Carries the values for one new offer row and, when the driver calls it with the prepared
 * statement, binds them to the 14 placeholders of insertOffer's SQL. The field names differ from
 * the columns they fill. By that SQL, startTime fills created and endTime fills lastModified, and
 * body fills description. Priority, sequence and version fill start, end and mainGameRemoteId, and
 * category fills storeId. Location fills url, extra1 and extra2 fill note and imageUrl, and
 * enabled fills isSeen.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.OfferType;

public final class OfferInsertStatement extends Lambda implements Function1 {
    public final long endTime;
    public final boolean enabled;
    public final long startTime;
    public final String remoteId, title, body;
    public final Long priority, sequence, version;
    public final String category;
    public final OfferQueries owner;
    public final OfferType offerType;
    public final String location, extra1, extra2;

    public OfferInsertStatement(String remoteId, long startTime, long endTime, String title, String body, Long priority, Long sequence, Long version, String category, OfferQueries owner, OfferType offerType, String location, String extra1, String extra2, boolean enabled) {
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
        this.enabled = enabled;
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
        // The boolean is stored as the integer 1 or 0.
        sqlStatement.bindLong(14, Long.valueOf(this.enabled ? 1L : 0L));
        return Unit.INSTANCE;
    }
}
