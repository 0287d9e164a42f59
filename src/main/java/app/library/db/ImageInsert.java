package app.library.db;

import model.MediaType;

public final class ImageInsert extends k6.i_2 implements j6.i_2 {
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
        c5.k_2 execute = (c5.k_2) object;
        k6.h_2.f(execute, "$this$execute");
        // Binding positions follow the image INSERT column list; url is bound at position 3, even
        // though it is the second constructor argument.
        execute.d(1, Long.valueOf(this.$remoteGameId));
        execute.j(2, this.$offerId);
        execute.j(3, this.$url);
        execute.j(4, this.$name);
        execute.j(5, this.$link);
        // throws if the column adapter is missing
        this.gameQueries.database.gameTable.adapter.getClass();
        execute.j(6, L5.a_2.s(this.$type));
        return W5.l_2.a;
    }
}
