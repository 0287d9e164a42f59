package app.library.db;

public final class GameInsert extends k6.i_2 implements j6.i_2 {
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
        c5.k_2 execute = (c5.k_2) object;
        k6.h_2.f(execute, "$this$execute");
        // The 12 placeholders are bound in the insert column order, which differs from the
        // constructor's parameter order.
        execute.d(1, Long.valueOf(this.$remoteId));
        execute.j(2, this.$title);
        execute.j(3, this.$developer);
        execute.j(4, this.$publisher);
        execute.j(5, this.$summary);
        execute.j(6, this.$releaseDate);
        // hoursToBeat and hltbScore are nullable Longs and are passed as they are, so a null binds
        // SQL NULL.
        execute.d(7, this.$hoursToBeat);
        execute.d(8, this.$hltbScore);
        execute.j(9, this.$hltbUrl);
        execute.j(10, this.$note);
        // isDlc is stored as a long flag, not as a boolean.
        execute.d(11, Long.valueOf(this.$isDlc));
        execute.j(12, this.$imageUrl);
        return W5.l_2.a;
    }
}
