/*
 * Binds the six placeholders of the tag insert run by insertTag, in the column order remoteId,
 * remoteGameId, offerId, slug, name, type. The type enum is stored as text from the rating table's
 * column adapter, which is the table adapter CacheDatabase received as ratingTable.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import model.ItemKind;

public final class TagInsert extends Lambda implements Function1 {
    public final long $remoteId;
    public final long $remoteGameId;
    public final String $offerId;
    public final String $slug;
    public final String $name;
    public final ItemKind $type;
    public final TagQueries this$0;

    public TagInsert(long remoteId, long remoteGameId, String offerId, String slug, String name, TagQueries rating, ItemKind type) {
        super(1);
        this.$remoteId = remoteId;
        this.$remoteGameId = remoteGameId;
        this.$offerId = offerId;
        this.$slug = slug;
        this.$name = name;
        this.this$0 = rating;
        this.$type = type;
    }

    @Override
    public final Object invoke(Object object) {
        SqlPreparedStatement execute = (SqlPreparedStatement) object;
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // Both ids are boxed for the nullable-Long bindLong; insertTag does not null-check
        // offerId, which binds SQL NULL when it is null.
        execute.bindLong(1, Long.valueOf(this.$remoteId));
        execute.bindLong(2, Long.valueOf(this.$remoteGameId));
        execute.bindString(3, this.$offerId);
        execute.bindString(4, this.$slug);
        execute.bindString(5, this.$name);
        // throws if the column adapter is missing
        this.this$0.database.ratingTable.adapter.getClass();
        // Encoding happens at bind time, each time the statement runs.
        execute.bindString(6, this.this$0.database.ratingTable.adapter.encode(this.$type));
        return Unit.INSTANCE;
    }
}
