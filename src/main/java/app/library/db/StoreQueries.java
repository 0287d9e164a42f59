package app.library.db;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps its own listener list so that live muted-store queries can be notified.
 */
public final class StoreQueries extends C2.B_2 {
    public final c5.j driver;
    public final CopyOnWriteArrayList listeners;

    public StoreQueries(CacheDatabase database, c5.j driver) {
        super(2, driver);
        k6.h_2.f(database, "database");
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
    }
}
