package app.library.db;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import mapper.OfferListMapper;

/**
 * Offer table queries. Each listener list backs one query so writes can tell the right readers to
 * reload.
 */
public final class OfferQueries extends C2.B_2 {
    public final CacheDatabase database;
    public final c5.j driver;
    public final CopyOnWriteArrayList offerListeners;
    public final CopyOnWriteArrayList seenListeners;
    public final CopyOnWriteArrayList detailListeners;
    public final CopyOnWriteArrayList refreshListeners;
    public final CopyOnWriteArrayList insertListeners;
    public final CopyOnWriteArrayList countListeners;
    public final CopyOnWriteArrayList statusListeners;
    public final CopyOnWriteArrayList nameListeners;
    public final CopyOnWriteArrayList categoryListeners;
    public final CopyOnWriteArrayList allOfferIdsListeners;
    public final CopyOnWriteArrayList enabledListeners;
    public final CopyOnWriteArrayList startNotificationListeners;

    public OfferQueries(CacheDatabase database, c5.j driver) {
        Intrinsics.checkNotNullParameter(database, "database");
        // The database null check runs before the superclass call, so a null database fails before
        // the driver is used.
        super(2, driver);
        this.database = database;
        this.driver = driver;
        this.offerListeners = new CopyOnWriteArrayList();
        this.seenListeners = new CopyOnWriteArrayList();
        this.detailListeners = new CopyOnWriteArrayList();
        this.refreshListeners = new CopyOnWriteArrayList();
        this.insertListeners = new CopyOnWriteArrayList();
        this.countListeners = new CopyOnWriteArrayList();
        this.statusListeners = new CopyOnWriteArrayList();
        this.nameListeners = new CopyOnWriteArrayList();
        this.categoryListeners = new CopyOnWriteArrayList();
        this.allOfferIdsListeners = new CopyOnWriteArrayList();
        this.enabledListeners = new CopyOnWriteArrayList();
        this.startNotificationListeners = new CopyOnWriteArrayList();
    }

    public final b5.b_2 queryAllOfferIds() {
        // The number is the query identifier used to cache and notify this statement; changing it
        // splits it from its listeners.
        return O6.d_2.a(2110173933, this.allOfferIdsListeners, this.driver, "getAllOfferIds", "SELECT remoteId, lastModified FROM offer", new OfferIdsQuery(0));
    }

    public final void markSeen(Collection ids) {
        // One placeholder per id is generated, so an empty collection yields an empty IN list; the
        // SQL is rebuilt per call and passed with a null identifier, so it is not cached.
        String sql = t6.f_2.F("\n    |UPDATE\n    |    offer\n    |SET\n    |    isSeen = 1\n    |WHERE\n    |    remoteId IN " + C2.B_2.d(ids.size()) + "\n    ");
        ids.size();
        // Ids are bound through the given binder in collection order.
        this.driver.c(null, sql, new androidx.fragment.app.q_2(2, ids));
        // Listeners are notified only after the update has run.
        h(503854752, new OfferTablesObserver(this, 2));
    }

    public final ListingQuery offersByIds(Collection collection) {
        return new ListingQuery(this, collection, new OfferListMapper(this, 6));
    }

    public final void setEndNotificationEnabled(String remoteId, boolean z) {
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        // The identifier passed to the driver and to the notify call must match so the cached
        // statement and its observers stay linked.
        this.driver.c(Integer.valueOf(-482036406), "UPDATE offer\n    SET\n        endNotificationEnabled = ?\n    WHERE\n        remoteId = ?", new OfferNotificationUpdateStatement(remoteId, z, 0));
        h(-482036406, new OfferTablesObserver(this, 4));
    }

    public final void setStartNotificationEnabled(String remoteId, boolean z) {
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        // Uses kind 2 binding; identical to the end-notification binding apart from the SQL
        // column.
        this.driver.c(Integer.valueOf(-1461498205), "UPDATE offer\n    SET\n        startNotificationEnabled = ?\n    WHERE\n        remoteId = ?", new OfferNotificationUpdateStatement(remoteId, z, 2));
        h(-1461498205, new OfferTablesObserver(this, 6));
    }
}
