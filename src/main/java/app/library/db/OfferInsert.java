/*
 * Binds the six placeholders of the rating insert run by insertRating, in the column order game
 * id, offer id, percent recommended, tier, top critic score and url. insertRating passes its
 * arguments positionally, so each field holds the value of the column at the same position.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import model.RatingLevel;

public final class OfferInsert extends Lambda implements Function1 {
    public final long $remoteId;
    public final String $title;
    public final double $price;
    public final TagQueries this$0;
    public final RatingLevel $type;
    public final double $score;
    public final String $url;

    public OfferInsert(long remoteId, String title, double price, app.library.db.TagQueries context, RatingLevel type, double score, String url) {
        super(1);
        this.$remoteId = remoteId;
        this.$title = title;
        this.$price = price;
        this.this$0 = context;
        this.$type = type;
        this.$score = score;
        this.$url = url;
    }

    @Override
    public final Object invoke(Object object) {
        SqlPreparedStatement execute = (SqlPreparedStatement) object;
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        execute.bindLong(1, Long.valueOf(this.$remoteId));
        execute.bindString(2, this.$title);
        // Doubles are boxed because bindDouble takes a nullable Double.
        execute.bindDouble(3, Double.valueOf(this.$price));
        // throws if the column adapter is missing
        this.this$0.database.storeTable.adapter.getClass();
        // The tier enum is stored as the text that the store table's column adapter encodes.
        execute.bindString(4, this.this$0.database.storeTable.adapter.encode(this.$type));
        execute.bindDouble(5, Double.valueOf(this.$score));
        execute.bindString(6, this.$url);
        return Unit.INSTANCE;
    }
}
