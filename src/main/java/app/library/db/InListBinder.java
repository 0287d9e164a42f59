package app.library.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds each string of a collection, in order, to parameters 1..n: kind 1 = offer delete, 2 =
 * markSeen, 3 = store delete, 4 = a single muted-store slug.
 */
public final class InListBinder extends Lambda implements Function1 {
    public final int kind;
    public final Collection values;

    public InListBinder(int kind, Collection values) {
        super(1);
        this.kind = kind;
        this.values = values;
    }

    /** The placeholder list "(?,?,…)" of an IN clause for count values. */
    public static String createArguments(int count) {
        // Zero values still give a closed "()" instead of an unclosed "(?".
        if (count == 0) {
            return "()";
        }
        // The capacity is two characters per value plus one; for 3 values, "(?,?,?)" has exactly 7
        // characters.
        StringBuilder builder = new StringBuilder(count * 2 + 1).append("(?");
        for (int i = 1; i < count; i++) {
            builder.append(",?");
        }
        return builder.append(')').toString();
    }

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        int index = 1;
        // Indexes start at 1 and follow the collection's iteration order, matching the
        // placeholders from createArguments; a value that is not a String throws
        // ClassCastException.
        for (Object value : this.values) {
            statement.bindString(index++, (String) value);
        }
        return Unit.INSTANCE;
    }
}
