package app.library.db;

import factory.ViewModelFactoryProducer;
import java.util.concurrent.CopyOnWriteArrayList;
import model.ItemKind;

public final class TagQueries extends C2.B_2 {
    public final CacheDatabase database;
    public final c5.j driver;
    public final CopyOnWriteArrayList listeners;

    public TagQueries(CacheDatabase database, c5.j driver, int caseId) {
        super(2, driver);
        k6.h_2.f(database, "database");
        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * slug, name and type must not be null; remoteGameId and offerId are not checked.
     */
    public void insertTag(final long remoteId, final long remoteGameId, final String offerId, final String slug, final String name, final ItemKind type) {
        k6.h_2.f(slug, "slug");
        k6.h_2.f(name, "name");
        k6.h_2.f(type, "type");
        // With INSERT OR REPLACE, a row that clashes on a unique key replaces the old row instead
        // of failing.
        this.driver.c(2100404148, "INSERT OR REPLACE INTO tag (\n    remoteId,\n    remoteGameId,\n    offerId,\n    slug,\n    name,\n    type\n) VALUES (?, ?, ?, ?, ?, ?)", new TagInsert(remoteId, remoteGameId, offerId, slug, name, this, type));
        // After the write, listeners registered under the same identifier are notified so that
        // live queries run again.
        h(2100404148, new ViewModelFactoryProducer(12, this));
    }
}
