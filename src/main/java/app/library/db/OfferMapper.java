/*
 * Turns one image-table cursor row into a media item: it reads six columns, decodes the type
 * column with the game table's enum adapter (the same adapter ImageInsert encodes with), and hands
 * the values to a RowFactory. The two kinds read the cursor identically and differ only in the
 * factory that builds the row: MEDIA_ITEM for kind 0 and MEDIA_ITEM_COPY for kind 1.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import com.squareup.sqldelight.EnumColumnAdapter;

public final class OfferMapper extends Lambda implements Function1 {
    public final Function6 rowFactory;
    public final ImageQueries owner;
    public final int $kind;

    public OfferMapper(ImageQueries imageQueries, int kind) {
        super(1);
        this.$kind = kind;
        // forGallery creates kind 0 and forGame creates kind 1; any kind other than 1 falls back
        // to MEDIA_ITEM.
        switch (kind) {
            case 1:
                this.rowFactory = RowFactory.MEDIA_ITEM_COPY;
                this.owner = imageQueries;
                break;
            default:
                this.rowFactory = RowFactory.MEDIA_ITEM;
                this.owner = imageQueries;
                break;
        }
    }

    @Override
    public final Object invoke(Object object) {
        Enum type;
        switch ($kind) {
            case 0: {
                SqlCursor cursor = (SqlCursor) object;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Columns 0 to 3 must be non-NULL, or checkNotNull throws; columns 4 and 5 may be
                // NULL and pass through as null.
                Object value = cursor.getLong(0);
                Intrinsics.checkNotNull(value);
                Long n = (Long) value;
                value = cursor.getString(1);
                Intrinsics.checkNotNull(value);
                String s = (String) value;
                value = cursor.getString(2);
                Intrinsics.checkNotNull(value);
                String s2 = (String) value;
                final EnumColumnAdapter adapter = this.owner.database.gameTable.adapter;
                value = cursor.getString(3);
                Intrinsics.checkNotNull(value);
                // decode maps the stored text back to the enum constant of that name and fails on
                // text that names no constant.
                type = adapter.decode((String) value);
                value = cursor.getString(4);
                String s3 = cursor.getString(5);
                // The decoded type goes in fourth place here, and RowFactory moves it to the last
                // argument of MediaItem.
                return this.rowFactory.invoke(n, s, s2, type, value, s3);
            }
            default: {
                SqlCursor cursor = (SqlCursor) object;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Object value = cursor.getLong(0);
                Intrinsics.checkNotNull(value);
                Long n = (Long) value;
                value = cursor.getString(1);
                Intrinsics.checkNotNull(value);
                String s = (String) value;
                value = cursor.getString(2);
                Intrinsics.checkNotNull(value);
                String s2 = (String) value;
                final EnumColumnAdapter adapter = this.owner.database.gameTable.adapter;
                value = cursor.getString(3);
                Intrinsics.checkNotNull(value);
                type = adapter.decode((String) value);
                value = cursor.getString(4);
                String s3 = cursor.getString(5);
                return this.rowFactory.invoke(n, s, s2, type, value, s3);
            }
        }
    }
}
