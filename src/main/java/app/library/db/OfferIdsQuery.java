/*
 * Reads one cursor row and passes its two columns to a factory from OfferFactory. Kind 0 reads a
 * String and a Long, which match queryAllOfferIds' remoteId and lastModified columns. Kind 1 reads
 * two Longs and turns each into a Boolean; notificationEnabledState uses this form.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferIdsQuery extends Lambda implements Function1 {
    public final int kind;
    public final Function2 mapper;

    public OfferIdsQuery(int i) {
        super(1);
        this.kind = i;
        // Kind also picks the reader in invoke, so only kinds 0 and 1 give the chosen factory the
        // argument types it casts to.
        switch (i) {
            case 1:
                this.mapper = OfferFactory.ENABLED;
                return;
            default:
                this.mapper = OfferFactory.NONE;
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SqlCursor cursor = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                String string = cursor.getString(0);
                Intrinsics.checkNotNull(string);
                // A NULL column fails the checkNotNull that follows with NullPointerException and
                // never reaches the factory.
                Long l = cursor.getLong(1);
                Intrinsics.checkNotNull(l);
                return this.mapper.invoke(string, l);
            default:
                SqlCursor cursor2 = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor2, "cursor");
                Long l2 = cursor2.getLong(0);
                Intrinsics.checkNotNull(l2);
                boolean z = true;
                // Only exactly 1 counts as true, so a stored 0 or 2 both give false.
                boolean z2 = l2.longValue() == 1;
                Long l3 = cursor2.getLong(1);
                Intrinsics.checkNotNull(l3);
                if (l3.longValue() != 1) {
                    z = false;
                }
                return this.mapper.invoke(Boolean.valueOf(z2), Boolean.valueOf(z));
        }
    }
}
