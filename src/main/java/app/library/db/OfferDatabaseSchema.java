/*
 * Creates the cache's seven tables and two views in one pass and reports version 1. Because
 * migrate does nothing, a database already at that version is never altered. Tables come in this
 * order: store and offer, then game, then rating, image and tag, which hang off a game, and
 * mutedStore, which hangs off a store. Every statement runs with no cached statement id and no
 * bound parameters.
 */
package app.library.db;

import com.squareup.sqldelight.db.SqlDriver;

/**
 * Schema version 1 of the offer cache: the tables and the two views, created on a new database.
 */
public final class OfferDatabaseSchema implements SqlDriver.Schema {
    /**
     * The single shared schema object; the constructor is private, so callers use this instance.
     */
    public static final OfferDatabaseSchema INSTANCE = new OfferDatabaseSchema();

    private OfferDatabaseSchema() {
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void create(SqlDriver driver) {
        driver.execute(null,
                "CREATE TABLE store (\n    slug TEXT PRIMARY KEY,\n    name TEXT NOT NULL,\n    type TEXT NOT NULL\n)",
                0, null);
        // An offer names its main game only through mainGameRemoteId, with no foreign key; the
        // game table points back to the offer by offerId.
        driver.execute(null,
                "CREATE TABLE offer (\n    remoteId TEXT NOT NULL PRIMARY KEY,\n    created INTEGER NOT NULL,\n    lastModified INTEGER NOT NULL,\n    title TEXT,\n    description TEXT,\n    start INTEGER,\n    end INTEGER,\n    mainGameRemoteId INTEGER,\n    storeId TEXT NOT NULL,\n    offerType TEXT NOT NULL,\n    url TEXT NOT NULL,\n    isHidden INTEGER NOT NULL,\n    note TEXT,\n    imageUrl TEXT,\n    endNotificationEnabled INTEGER NOT NULL,\n    startNotificationEnabled INTEGER NOT NULL,\n    isSeen INTEGER NOT NULL\n)",
                0, null);
        // The key (remoteId, offerId) lets one game appear under several offers. When SQLite
        // foreign keys are enforced, deleting an offer deletes its games and, through them, their
        // ratings, images and tags.
        driver.execute(null,
                "CREATE TABLE game (\n    remoteId INTEGER NOT NULL,\n    offerId TEXT NOT NULL,\n    name TEXT NOT NULL,\n    summary TEXT,\n    publisher TEXT,\n    developer TEXT,\n    releaseDate INTEGER,\n    hoursToBeat INTEGER,\n    hltbUrl TEXT,\n    price TEXT,\n    isDlc INTEGER NOT NULL,\n    note TEXT,\n    PRIMARY KEY (remoteId, offerId),\n    FOREIGN KEY (offerId) REFERENCES offer(remoteId) ON DELETE CASCADE\n)",
                0, null);
        driver.execute(null,
                "CREATE TABLE rating (\n    remoteGameId INTEGER NOT NULL,\n    offerId TEXT NOT NULL,\n    percentRecommended REAL NOT NULL,\n    tier TEXT NOT NULL,\n    topCriticScore REAL NOT NULL,\n    url TEXT NOT NULL,\n    PRIMARY KEY (remoteGameId, offerId),\n    FOREIGN KEY (remoteGameId, offerId) REFERENCES game(remoteId, offerId) ON DELETE CASCADE\n)",
                0, null);
        // With foreign keys enforced, NO ACTION means a store cannot be deleted while a mutedStore
        // row still names its slug.
        driver.execute(null,
                "CREATE TABLE mutedStore (\n    slug TEXT PRIMARY KEY,\n    FOREIGN KEY (slug) REFERENCES store(slug) ON DELETE NO ACTION\n)",
                0, null);
        // Images are keyed by url and game id, not by offer, so the same url for one game under
        // two offers counts as a duplicate key.
        driver.execute(null,
                "CREATE TABLE image (\n    remoteGameId INTEGER NOT NULL,\n    offerId TEXT NOT NULL,\n    url TEXT NOT NULL,\n    type TEXT NOT NULL,\n    name TEXT,\n    link TEXT,\n    PRIMARY KEY (url, remoteGameId),\n    FOREIGN KEY (remoteGameId, offerId) REFERENCES game(remoteId, offerId) ON DELETE CASCADE\n)",
                0, null);
        driver.execute(null,
                "CREATE TABLE tag (\n    remoteId INTEGER NOT NULL,\n    remoteGameId INTEGER NOT NULL,\n    offerId TEXT NOT NULL,\n    slug TEXT NOT NULL,\n    name TEXT NOT NULL,\n    type TEXT NOT NULL,\n    PRIMARY KEY (remoteId, remoteGameId),\n    FOREIGN KEY (remoteGameId, offerId) REFERENCES game(remoteId, offerId) ON DELETE CASCADE\n)",
                0, null);
        // When the offer has no title, the title column falls back to the name of a game whose
        // remoteId equals mainGameRemoteId. storeNotificationsEnabled is 1 unless the store's slug
        // is in mutedStore; a muted slug gives 0.
        driver.execute(null,
                "CREATE VIEW offerSettings AS\nSELECT\n    Offer.remoteId,\n    store.name AS storeName,\n    CASE WHEN Offer.title IS NULL THEN (SELECT name FROM game WHERE remoteId = Offer.mainGameRemoteId) ELSE Offer.title END,\n    (SELECT NOT EXISTS (SELECT * FROM mutedStore WHERE slug = store.slug)) AS storeNotificationsEnabled,\n    Offer.startNotificationEnabled AS startNotificationEnabled,\n    Offer.endNotificationEnabled AS endNotificationEnabled,\n    Offer.isHidden AS offerHidden,\n    Offer.url AS offerUrl,\n    Offer.start,\n    Offer.offerType\nFROM\n    offer Offer\nJOIN store ON Offer.storeId = store.slug\nLEFT JOIN mutedStore ON Offer.storeId = mutedStore.slug",
                0, null);
        // These are inner joins, so an offer without a matching main game or store yields no row
        // in this view.
        driver.execute(null,
                "CREATE VIEW offerForNotification AS\nSELECT\n    Offer.remoteId AS offerRemoteId,\n    Offer.start AS offerStart,\n    Offer.end AS offerEnd,\n    Offer.offerType AS offerType,\n    Store.name AS storeName,\n    Game.name AS gameName\nFROM offer Offer\nJOIN game Game ON Offer.mainGameRemoteId = Game.remoteId\nJOIN store Store ON Offer.storeId = Store.slug",
                0, null);
    }

    @Override
    public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
        // Schema version 1 has no migrations to run
    }
}
