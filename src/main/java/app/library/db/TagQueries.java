/*
 * Writes game, tag and rating rows and builds the tag and rating read queries; CacheDatabase keeps
 * three instances of this class, each with its own listener list. Every write runs a fixed INSERT
 * OR REPLACE through the driver with a binder lambda, then calls notifyQueries with the same
 * identifier so that the queries in the lists supplied by GameTablesObserver are re-run. Read
 * queries join this instance's listeners list, so the instance a query is created on decides which
 * notifications reach it.
 */
package app.library.db;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import model.ItemKind;
import model.RatingLevel;

public final class TagQueries extends TransacterImpl {
    public final CacheDatabase database;
    public final SqlDriver driver;
    public final CopyOnWriteArrayList listeners;

    public TagQueries(CacheDatabase database, SqlDriver driver, int caseId) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Only slug, name and type are null-checked; a null offerId reaches the statement as SQL NULL.
     */
    public void insertTag(final long remoteId, final long remoteGameId, final String offerId, final String slug, final String name, final ItemKind type) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.driver.execute(2100404148, "INSERT OR REPLACE INTO tag (\n    remoteId,\n    remoteGameId,\n    offerId,\n    slug,\n    name,\n    type\n) VALUES (?, ?, ?, ?, ?, ?)", 6, new TagInsert(remoteId, remoteGameId, offerId, slug, name, this, type));
        // Notification runs only after execute returns; if the insert throws, no query is
        // refreshed.
        notifyQueries(2100404148, new GameTablesObserver(12, this));
    }

    /** Game.sq:insert; the price is the one chosen for the device's region. */
    public void insertGame(long id, String offerId, String name, String summary, String publisher, String developer, Long firstReleaseDate, Long hoursToBeat, String hltbUrl, String price, long isDlc, String note) {
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        Intrinsics.checkNotNullParameter(name, "name");
        Integer gameIdentifier = 770176445;
        GameInsert gameInsert = new GameInsert(id, offerId, name, summary, publisher, developer, firstReleaseDate, hoursToBeat, hltbUrl, price, isDlc, note);
        // GameInsert fills the twelve placeholders positionally, so the argument order passed to
        // its constructor decides which column each value lands in.
        this.driver.execute(gameIdentifier, "INSERT OR REPLACE INTO game (\n    remoteId,\n    offerId,\n    name,\n    summary,\n    publisher,\n    developer,\n    releaseDate,\n    hoursToBeat,\n    hltbUrl,\n    price,\n    isDlc,\n    note\n) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", 12, gameInsert);
        notifyQueries(770176445, new GameTablesObserver(9, this));
    }

    /** Rating.sq:insert. */
    public void insertRating(long remoteGameId, String offerId, double percentRecommended, RatingLevel tier, double topCriticScore, String url) {
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        Intrinsics.checkNotNullParameter(tier, "tier");
        Intrinsics.checkNotNullParameter(url, "url");
        Integer ratingIdentifier = 1636546728;
        OfferInsert ratingInsert = new OfferInsert(remoteGameId, offerId, percentRecommended, this, tier, topCriticScore, url);
        // INSERT OR REPLACE replaces an existing row instead of failing when the new row conflicts
        // with a unique key of the rating table.
        this.driver.execute(ratingIdentifier, "INSERT OR REPLACE INTO rating (\n    remoteGameId,\n    offerId,\n    percentRecommended,\n    tier,\n    topCriticScore,\n    url\n) VALUES (?,?,?,?,?,?)", 6, ratingInsert);
        notifyQueries(1636546728, new GameTablesObserver(11, this));
    }

    /** Tag.sq:forGame, the tags of a game as ItemAttribute rows. Call it on the tag queries. */
    public ImageQuery forGame(long remoteGameId) {
        // The query registers on the listeners list of the instance that creates it, so that
        // instance decides which notifications re-run it.
        return new ImageQuery(this, remoteGameId, new QueryLambda(this, 2, null));
    }

    /** Rating.sq:forGameId, the rating of a game in an offer (at most one ForGameId row). Call it on the rating queries. */
    public OfferDetailsQuery forGameId(long remoteGameId, String offerId) {
        // Game id and offer id are passed in that order; OfferDetailsQuery keeps the game id in
        // $offerId and the offer id in $remoteId.
        return new OfferDetailsQuery(this, remoteGameId, offerId, new QueryLambda(this, 3, null));
    }
}
