package app.library.db;

import model.ItemKind;

public final class TagInsert extends k6.i_2 implements j6.i_2 {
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
        c5.k_2 execute = (c5.k_2) object;
        k6.h_2.f(execute, "$this$execute");
        // Both ids are bound as plain longs, but offerId is bound as text because it is a String
        // here.
        execute.d(1, Long.valueOf(this.$remoteId));
        execute.d(2, Long.valueOf(this.$remoteGameId));
        execute.j(3, this.$offerId);
        execute.j(4, this.$slug);
        execute.j(5, this.$name);
        // throws if the column adapter is missing
        this.this$0.database.ratingTable.adapter.getClass();
        // The item kind is stored as its text form and is read back through the adapter when rows
        // are mapped.
        execute.j(6, L5.a_2.s(this.$type));
        return W5.l_2.a;
    }
}
