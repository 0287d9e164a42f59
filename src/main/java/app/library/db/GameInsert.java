/*
 * Binds the twelve placeholders of a game insert when the driver runs the statement. Constructor
 * argument n goes to placeholder n, so the caller's argument order must match the column order of
 * the SQL it executes; insertGame passes its arguments positionally, in the order of its own
 * parameters.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GameInsert extends Lambda implements Function1 {
    public final long $remoteId;
    public final String $title;
    public final String $developer;
    public final Long $hoursToBeat;
    public final String $summary;
    public final long $isDlc;
    public final Long $hltbScore;
    public final String $releaseDate;
    public final String $note;
    public final String $imageUrl;
    public final String $hltbUrl;
    public final String $publisher;

    public GameInsert(long remoteId, String title, String developer, String publisher, String summary, String releaseDate, Long hoursToBeat, Long hltbScore, String hltbUrl, String note, long isDlc, String imageUrl) {
        // Arity 1: the single argument is the SqlPreparedStatement that the driver hands in when
        // it executes the statement.
        super(1);
        this.$remoteId = remoteId;
        this.$title = title;
        this.$developer = developer;
        this.$publisher = publisher;
        this.$summary = summary;
        this.$releaseDate = releaseDate;
        this.$hoursToBeat = hoursToBeat;
        this.$hltbScore = hltbScore;
        this.$hltbUrl = hltbUrl;
        this.$note = note;
        this.$isDlc = isDlc;
        this.$imageUrl = imageUrl;
    }

    @Override
    public final Object invoke(Object object) {
        SqlPreparedStatement execute = (SqlPreparedStatement) object;
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // Primitive longs are boxed because bindLong takes a nullable Long.
        execute.bindLong(1, Long.valueOf(this.$remoteId));
        execute.bindString(2, this.$title);
        execute.bindString(3, this.$developer);
        execute.bindString(4, this.$publisher);
        execute.bindString(5, this.$summary);
        execute.bindString(6, this.$releaseDate);
        // hoursToBeat and hltbScore are nullable Longs and bind SQL NULL when they are null.
        execute.bindLong(7, this.$hoursToBeat);
        execute.bindLong(8, this.$hltbScore);
        execute.bindString(9, this.$hltbUrl);
        execute.bindString(10, this.$note);
        execute.bindLong(11, Long.valueOf(this.$isDlc));
        execute.bindString(12, this.$imageUrl);
        // Unit is the return value that the binder's function type requires.
        return Unit.INSTANCE;
    }
}
