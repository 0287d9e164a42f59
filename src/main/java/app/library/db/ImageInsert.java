/*
 * Binds the six placeholders of the image insert issued by insertImage, in the column order
 * remoteGameId, offerId, url, name, link, type. The media type is stored as text produced by the
 * game table's column adapter, the same adapter OfferMapper uses to decode it when rows are read
 * back.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import model.MediaType;

public final class ImageInsert extends Lambda implements Function1 {
    public final long $remoteGameId;
    public final String $url;
    public final ImageQueries gameQueries;
    public final String $offerId;
    public final String $name;
    public final String $link;
    public final MediaType $type;

    public ImageInsert(long remoteGameId, String offerId, String url, String name, String link, ImageQueries imageQueries, MediaType type) {
        super(1);
        this.$remoteGameId = remoteGameId;
        this.$offerId = offerId;
        this.$url = url;
        this.$name = name;
        this.$link = link;
        this.gameQueries = imageQueries;
        this.$type = type;
    }

    @Override
    public final Object invoke(Object object) {
        SqlPreparedStatement execute = (SqlPreparedStatement) object;
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // remoteGameId is boxed for the nullable-Long bindLong; insertImage does not null-check
        // offerId, name or link, and these bind SQL NULL when they are null.
        execute.bindLong(1, Long.valueOf(this.$remoteGameId));
        execute.bindString(2, this.$offerId);
        execute.bindString(3, this.$url);
        execute.bindString(4, this.$name);
        execute.bindString(5, this.$link);
        // throws if the column adapter is missing
        this.gameQueries.database.gameTable.adapter.getClass();
        // The gallery query filters on the text 'SCREENSHOT', so that filter matches only rows
        // whose encoded type equals that string.
        execute.bindString(6, this.gameQueries.database.gameTable.adapter.encode(this.$type));
        return Unit.INSTANCE;
    }
}
