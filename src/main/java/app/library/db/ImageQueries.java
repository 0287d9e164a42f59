package app.library.db;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import model.MediaType;

public final class ImageQueries extends TransacterImpl {
    public final CacheDatabase database;
    public final SqlDriver driver;
    public final CopyOnWriteArrayList listeners;
    public final CopyOnWriteArrayList mappers;

    public ImageQueries(CacheDatabase database, SqlDriver driver, int caseId) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
        this.mappers = new CopyOnWriteArrayList();
    }

    /**
     * url and type must not be null; offerId, name and link may be null.
     */
    public void insertImage(final long remoteGameId, final String offerId, final String url, final String name, final String link, final MediaType type) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        this.driver.execute(-1226380461, "INSERT OR REPLACE INTO image (\n    remoteGameId,\n    offerId,\n    url,\n    name,\n    link,\n    type\n) VALUES (?, ?, ?, ?, ?, ?)", 6, new ImageInsert(remoteGameId, offerId, url, name, link, this, type));
        // Uses the same identifier as the statement above, so that queries depending on image rows
        // are told to refresh.
        notifyQueries(-1226380461, new GameTablesObserver(10, this));
    }

    /** Image.sq:forGallery, the screenshots of a game as MediaItem rows. Call it on the image queries. */
    public ImageQuery forGallery(long remoteGameId) {
        return new ImageQuery(this, remoteGameId, new OfferMapper(this, 0));
    }

    /** Image.sq:forGame, every image row of a game as MediaItem rows. Call it on the image queries. */
    public ImageQuery forGame(long remoteGameId) {
        return new ImageQuery(this, remoteGameId, new OfferMapper(this, 1), (byte) 0);
    }

    /** Store.sq:insert. Call it on the store queries. */
    public void insertStore(String slug, String name, String type) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.driver.execute(2083811853, "INSERT OR REPLACE INTO store (\n    slug,\n    name,\n    type\n) VALUES (?, ?, ?)", 3, new app.sync.OfferSyncLambda(slug, name, type, 3));
        notifyQueries(2083811853, new NotifiedListeners(this, 0));
    }

    /** Deletes every store whose slug is not in slugs. Call it on the store queries. */
    public void deleteStoresNotIn(Collection slugs) {
        this.driver.execute(null, "DELETE FROM store WHERE slug NOT IN " + createArguments(slugs.size()), slugs.size(), new InListBinder(3, slugs));
        notifyQueries(1568720169, new NotifiedListeners(this, 1));
    }
}
