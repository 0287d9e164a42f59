package app.library.db;

import adapter.RemoteSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.OfferType;

/**
 * Binds one offer row to an insert statement. Parameters are 1-based and must match the
 * placeholder order of the insert SQL: fourteen values, ending with the enabled flag.
 */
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
        c5.k_2 sqlStatement = (c5.k_2) obj;
        Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
        sqlStatement.j(1, this.remoteId);
        // Start and end times are always bound; priority, sequence and version may be bound as
        // null.
        sqlStatement.d(2, Long.valueOf(this.startTime));
        sqlStatement.d(3, Long.valueOf(this.endTime));
        sqlStatement.j(4, this.title);
        sqlStatement.j(5, this.body);
        sqlStatement.d(6, this.priority);
        sqlStatement.d(7, this.sequence);
        sqlStatement.d(8, this.version);
        sqlStatement.j(9, this.category);
        // Touches the adapter only so a null adapter fails here; the text itself comes from the
        // static call below.
        this.owner.database.driver.offerTypeAdapter.getClass();
        // The offer type is stored as its text form, so reading it back needs the matching reverse
        // mapping.
        sqlStatement.j(10, RemoteSource.toText(this.offerType));
        sqlStatement.j(11, this.location);
        sqlStatement.j(12, this.extra1);
        sqlStatement.j(13, this.extra2);
        // The flag is stored as 1 or 0, which the readers treat as true only for exactly 1.
        sqlStatement.d(14, Long.valueOf(this.enabled ? 1L : 0L));
        return Unit.INSTANCE;
    }
}
