package app.library.db;

public final class OfferMapper extends k6.i_2 implements j6.i_2 {
    public final j6.o_2 rowFactory;
    public final ImageQueries owner;
    public final int $kind;

    /**
     * Kinds 1 and 0 differ only in which factory builds the rows, and both factories currently
     * produce MediaItem.
     */
    public OfferMapper(ImageQueries imageQueries, int kind) {
        super(1);
        this.$kind = kind;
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
        // Both branches map columns the same way: id, url, offerId and type are required, while
        // columns 4 and 5 may be null.
        switch ($kind) {
            case 0: {
                c5.a_2 cursor = (c5.a_2) object;
                k6.h_2.f(cursor, "cursor");
                // The null check throws if the column is null, instead of passing null on to the
                // row.
                Object value = cursor.b(0);
                k6.h_2.c(value);
                Long n = (Long) value;
                value = cursor.getString(1);
                k6.h_2.c(value);
                String s = (String) value;
                value = cursor.getString(2);
                k6.h_2.c(value);
                String s2 = (String) value;
                final L5.a_2 adapter = this.owner.database.gameTable.adapter;
                value = cursor.getString(3);
                k6.h_2.c(value);
                // The type text is turned back into an enum through the game table's adapter,
                // which must match what the image insert wrote.
                type = adapter.p((String) value);
                value = cursor.getString(4);
                String s3 = (String) cursor.getString(5);
                // Argument order is (id, s, s2, type, col4, col5), and the factory reorders these
                // into the MediaItem constructor.
                return this.rowFactory.b(n, s, s2, type, value, s3);
            }
            default: {
                c5.a_2 cursor = (c5.a_2) object;
                k6.h_2.f(cursor, "cursor");
                Object value = cursor.b(0);
                k6.h_2.c(value);
                Long n = (Long) value;
                value = cursor.getString(1);
                k6.h_2.c(value);
                String s = (String) value;
                value = cursor.getString(2);
                k6.h_2.c(value);
                String s2 = (String) value;
                final L5.a_2 adapter = this.owner.database.gameTable.adapter;
                value = cursor.getString(3);
                k6.h_2.c(value);
                type = adapter.p((String) value);
                value = cursor.getString(4);
                String s3 = (String) cursor.getString(5);
                return this.rowFactory.b(n, s, s2, type, value, s3);
            }
        }
    }
}
