/*
 * Reads and writes the muted-store list keyed by store slug, and keeps the listener list that the
 * isMuted query joins. Muting and unmuting both notify through the same GameTablesObserver kind,
 * so a change in either direction refreshes the same queries.
 */
package app.library.db;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class StoreQueries extends TransacterImpl {
    public final CacheDatabase database;
    public final SqlDriver driver;
    public final CopyOnWriteArrayList listeners;

    public StoreQueries(CacheDatabase database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
    }

    /** MutedStore.sq:isMuted, one Boolean row: whether the store's notifications are muted. */
    public ListingQuery isMuted(String slug) {
        return new ListingQuery(this, slug);
    }

    /** Mutes the store's notifications. */
    public void insertMutedStore(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        // The slug is handed to InListBinder as a one-element list to fill the single placeholder.
        this.driver.execute(-849487427, "INSERT OR REPLACE INTO mutedStore (slug) VALUES (?)", 1, new InListBinder(4, Collections.singletonList(slug)));
        notifyQueries(-849487427, new GameTablesObserver(15, this));
    }

    /** Unmutes the store's notifications. */
    public void deleteMutedStore(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        // Deleting a slug that is not muted removes no rows but still sends the notification.
        this.driver.execute(-1001153361, "DELETE FROM mutedStore WHERE slug = ?", 1, new InListBinder(4, Collections.singletonList(slug)));
        notifyQueries(-1001153361, new GameTablesObserver(15, this));
    }
}
