/*
 * Runs the offer table's SQL through a SqlDriver and tells observers when the table changes. Each
 * read returns a query object that pairs SQL with a row mapper. Each write first runs
 * driver.execute with a binder lambda that fills the placeholders. It then calls notifyQueries
 * with an OfferTablesObserver that names the listener lists to notify, so notified queries re-read
 * data that has already changed. The listener lists are created once in the constructor and, being
 * final, never replaced.
 */
package app.library.db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OfferQueries extends TransacterImpl {
    public final CacheDatabase database;
    public final SqlDriver driver;
    /**
     * Each group has its own CopyOnWriteArrayList, so listeners can be added while a notification
     * iterates over a snapshot.
     */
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
    public final CopyOnWriteArrayList offersWithSeenState;

    public OfferQueries(CacheDatabase database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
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
        // The seen-state list reads the offer table only, so it shares the list that every offer
        // write notifies and store writes do not.
        this.offersWithSeenState = this.enabledListeners;
    }

    public final Query queryAllOfferIds() {
        // Each row becomes GetAllOfferIds(remoteId, lastModified) through OfferIdsQuery kind 0.
        return QueryKt.Query(2110173933, this.allOfferIdsListeners, this.driver, "Offer.sq", "getAllOfferIds", "SELECT remoteId, lastModified FROM offer", new OfferIdsQuery(0));
    }

    public final void markSeen(Collection ids) {
        // trimMargin strips each line up to and including its leading '|'. That leaves UPDATE
        // offer SET isSeen = 1 WHERE remoteId IN, followed by one placeholder per id from
        // createArguments.
        String sql = StringsKt.trimMargin("\n    |UPDATE\n    |    offer\n    |SET\n    |    isSeen = 1\n    |WHERE\n    |    remoteId IN " + createArguments(ids.size()) + "\n    ", "|");
        ids.size();
        // The null identifier keeps the driver from caching a statement whose text changes with
        // the number of ids. The binder receives the ids for ids.size() placeholders.
        this.driver.execute(null, sql, ids.size(), new InListBinder(2, ids));
        notifyQueries(503854752, new OfferTablesObserver(this, 2));
    }

    public final ListingQuery offersByIds(Collection collection) {
        return new ListingQuery(this, collection, new OfferListMapper(this, 6));
    }

    public final void setEndNotificationEnabled(String remoteId, boolean z) {
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        // An id that matches no row changes nothing, yet the listeners are still notified.
        this.driver.execute(Integer.valueOf(-482036406), "UPDATE offer\n    SET\n        endNotificationEnabled = ?\n    WHERE\n        remoteId = ?", 2, new OfferNotificationUpdateStatement(remoteId, z, 0));
        notifyQueries(-482036406, new OfferTablesObserver(this, 4));
    }

    public final void setStartNotificationEnabled(String remoteId, boolean z) {
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        // Same shape as the end switch, with binder kind 2 and observer kind 6, which give the
        // same bindings and the same listener lists.
        this.driver.execute(Integer.valueOf(-1461498205), "UPDATE offer\n    SET\n        startNotificationEnabled = ?\n    WHERE\n        remoteId = ?", 2, new OfferNotificationUpdateStatement(remoteId, z, 2));
        notifyQueries(-1461498205, new OfferTablesObserver(this, 6));
    }

    /**
     * Auto-skip: switches the offer's about-to-end notification, the one still ahead for an offer
     * that was already opened.
     */
    public final void setOfferFlag(String remoteId, boolean enabled) {
        // A null remoteId is rejected inside setEndNotificationEnabled before any SQL runs.
        setEndNotificationEnabled(remoteId, enabled);
    }

    /** Offer.sq:detailsFromId, the offer with its main game and store (at most one DetailsFromId row). */
    public final OfferSettingsQuery detailsFromId(String remoteId) {
        return new OfferSettingsQuery(this, remoteId, new QueryLambda(this, 4, null));
    }

    /** Offer.sq:bundleGameDetails, one game of a bundle offer (at most one BundleGameDetails row). */
    public final OfferDetailsQuery bundleGameDetails(String remoteId, long gameRemoteId) {
        return new OfferDetailsQuery(this, remoteId, gameRemoteId, new QueryLambda(this, 5, null));
    }

    /** Offer.sq:notificationEnabledState, the offer's two switches (at most one NotificationFlags row). */
    public final OfferSettingsQuery notificationEnabledState(String remoteId) {
        // Rows are read by OfferIdsQuery kind 1, so each stored flag is true only when it is
        // exactly 1.
        return new OfferSettingsQuery(this, remoteId, new OfferIdsQuery(1));
    }

    /** Offer.sq:offerSettingsForOfferId, the offerSettings view row (at most one OfferSettings row). */
    public final OfferSettingsQuery offerSettingsForOfferId(String remoteId) {
        // The extra (byte) 0 selects a different OfferSettingsQuery constructor from the one
        // detailsFromId and notificationEnabledState use.
        return new OfferSettingsQuery(this, remoteId, new QueryLambda(this, 6, null), (byte) 0);
    }

    /** The offerForNotification view row of one offer (at most one OfferForNotification row). */
    public final OfferForNotificationQuery offerForNotification(String remoteId) {
        return new OfferForNotificationQuery(this, remoteId, new QueryLambda(this, 7, null));
    }

    /** Offer.sq:update of every synced column; the binder gives the 14 values. */
    public final void updateOffer(OfferUpdateStatement binder) {
        // Column remoteId is set from placeholder 1, while the row is matched by placeholder 14.
        // The binder therefore decides both which row changes and its new id.
        this.driver.execute(-971937937, "UPDATE offer\nSET\n    remoteId = ?,\n    created = ?,\n    lastModified = ?,\n    title = ?,\n    description = ?,\n    start = ?,\n    end = ?,\n    mainGameRemoteId = ?,\n    storeId = ?,\n    offerType = ?,\n    url = ?,\n    note = ?,\n    imageUrl = ?\nWHERE\n    remoteId = ?", 14, binder);
        notifyQueries(-971937937, new OfferTablesObserver(this, 3));
    }

    /** Offer.sq:insert of a new offer, shown, with both notifications on. */
    public final void insertOffer(OfferInsertStatement binder) {
        // OR IGNORE makes SQLite skip, without error, a row that would break a constraint, and
        // notifyQueries still runs either way. isHidden is fixed at 0 and both notification flags
        // at 1, so only 14 values are bound.
        this.driver.execute(-1316884129, "INSERT OR IGNORE INTO offer (\n    remoteId,\n    created,\n    lastModified,\n    title,\n    description,\n    start,\n    end,\n    mainGameRemoteId,\n    storeId,\n    offerType,\n    url,\n    isHidden,\n    note,\n    imageUrl,\n    endNotificationEnabled,\n    startNotificationEnabled,\n    isSeen\n) VALUES (?,?,?,?,?,?,?,?,?,?,?,0,?,?,1,1,?)", 14, binder);
        notifyQueries(-1316884129, new OfferTablesObserver(this, 1));
    }

    /** Deletes the offers; their games, tags, images and ratings go with them. */
    public final void deleteOffers(Collection remoteId) {
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        // Same IN-list pattern as markSeen, but without trimMargin since the SQL is one line. An
        // id with no row is simply not deleted.
        String queryString = "DELETE FROM offer WHERE remoteId IN ".concat(createArguments(remoteId.size()));
        this.driver.execute(null, queryString, remoteId.size(), new InListBinder(1, remoteId));
        // Observer kind 0 is the only one that also includes the tag query listeners. This
        // identifier goes only to notifyQueries, since execute got null.
        notifyQueries(-1068792560, new OfferTablesObserver(this, 0));
    }
}
