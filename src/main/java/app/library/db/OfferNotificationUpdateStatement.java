/*
 * Binds a flag and an offer id to the two placeholders of a one-column UPDATE, the form both
 * notification setters in OfferQueries use. Placeholder 1 gets the flag as 1 or 0, and placeholder
 * 2 gets the remoteId of the row to change.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferNotificationUpdateStatement extends Lambda implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final String remoteId;

    public OfferNotificationUpdateStatement(String str, boolean z, int i) {
        super(1);
        this.kind = i;
        this.enabled = z;
        this.remoteId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches bind the same values in the same order. Kind (0 for the end switch
        // and 2 for the start switch in OfferQueries) therefore does not change what is written.
        switch (this.kind) {
            case 0:
                SqlPreparedStatement sqlStatement = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindLong(1, Long.valueOf(this.enabled ? 1L : 0L));
                sqlStatement.bindString(2, this.remoteId);
                return Unit.INSTANCE;
            case 1:
                SqlPreparedStatement sqlStatement2 = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(sqlStatement2, "$this$execute");
                sqlStatement2.bindLong(1, Long.valueOf(this.enabled ? 1L : 0L));
                sqlStatement2.bindString(2, this.remoteId);
                return Unit.INSTANCE;
            default:
                SqlPreparedStatement sqlStatement3 = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(sqlStatement3, "$this$execute");
                sqlStatement3.bindLong(1, Long.valueOf(this.enabled ? 1L : 0L));
                sqlStatement3.bindString(2, this.remoteId);
                return Unit.INSTANCE;
        }
    }
}
