package app.library.db;

import factory.ViewModelFactoryProducer;
import java.util.concurrent.CopyOnWriteArrayList;
import model.MediaType;

public final class ImageQueries extends C2.B_2 {
    public final CacheDatabase database;
    public final c5.j driver;
    public final CopyOnWriteArrayList listeners;
    public final CopyOnWriteArrayList mappers;

    public ImageQueries(CacheDatabase database, c5.j driver, int caseId) {
        super(2, driver);
        k6.h_2.f(database, "database");
        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
        this.mappers = new CopyOnWriteArrayList();
    }

    /**
     * url and type must not be null; offerId, name and link may be null.
     */
    public void insertImage(final long remoteGameId, final String offerId, final String url, final String name, final String link, final MediaType type) {
        k6.h_2.f(url, "url");
        k6.h_2.f(type, "type");
        this.driver.c(-1226380461, "INSERT OR REPLACE INTO image (\n    remoteGameId,\n    offerId,\n    url,\n    name,\n    link,\n    type\n) VALUES (?, ?, ?, ?, ?, ?)", new ImageInsert(remoteGameId, offerId, url, name, link, this, type));
        // Uses the same identifier as the statement above, so that queries depending on image rows
        // are told to refresh.
        h(-1226380461, new ViewModelFactoryProducer(10, this));
    }
}
