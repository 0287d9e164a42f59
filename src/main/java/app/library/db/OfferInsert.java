package app.library.db;

import model.RatingLevel;

public final class OfferInsert extends k6.i_2 implements j6.i_2 {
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
        c5.k_2 execute = (c5.k_2) object;
        k6.h_2.f(execute, "$this$execute");
        // Binding positions are 1-based and follow the column order of the INSERT statement this
        // binder is passed with.
        execute.d(1, Long.valueOf(this.$remoteId));
        execute.j(2, this.$title);
        execute.a(3, Double.valueOf(this.$price));
        // throws if the column adapter is missing
        this.this$0.database.storeTable.adapter.getClass();
        // The rating level is stored as text, so renaming an enum constant changes what gets
        // written to this column.
        execute.j(4, L5.a_2.s(this.$type));
        execute.a(5, Double.valueOf(this.$score));
        execute.j(6, this.$url);
        return W5.l_2.a;
    }
}
