/*
 * Maps the first column of a cursor row to a single value: a Boolean (ALL), a Long (ID) or a
 * String (NAME). Each one fails when the column is NULL.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ScalarMapper extends Lambda implements Function1 {
    public static final ScalarMapper ALL;
    public static final ScalarMapper ID;
    public static final ScalarMapper NAME;
    public final int kind;

    public ScalarMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                SqlCursor cursor = (SqlCursor) object;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                object = cursor.getLong(0);
                Intrinsics.checkNotNull(object);
                // True only for exactly 1: an EXISTS result of 1 gives true, 0 gives false, and
                // any other number also gives false.
                boolean longValue = ((Number)object).longValue() == 1L;
                return longValue;
            }
            case 1: {
                SqlCursor cursor = (SqlCursor) object;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                object = cursor.getLong(0);
                Intrinsics.checkNotNull(object);
                // Returns the boxed Long as read, without conversion.
                return object;
            }
            default: {
                SqlCursor cursor = (SqlCursor) object;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                object = cursor.getString(0);
                Intrinsics.checkNotNull(object);
                return object;
            }
        }
    }

    static {
        // Arity 1 matches Function1; the second argument picks the branch in invoke.
        ALL = new ScalarMapper(1, 0);
        ID = new ScalarMapper(1, 1);
        NAME = new ScalarMapper(1, 2);
    }
}
