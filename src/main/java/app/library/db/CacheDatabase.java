/*
 * Builds the cache's query objects on one SqlDriver and keeps the table adapters passed in; the
 * game, store and rating adapters supply the enum column adapters that the image, rating and tag
 * binders and the image row mapper use. Every queries object gets a back-reference to this
 * database, and notification chains follow it to reach the listener lists of the other queries
 * objects.
 */
package app.library.db;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

import game.offers.TableAdapter;

public final class CacheDatabase extends TransacterImpl {
    public final TableAdapter gameTable;
    public final TableAdapter offerTable;
    public final TableAdapter storeTable;
    public final TableAdapter ratingTable;
    public final TagQueries tagQueries;
    public final ImageQueries imageQueries;
    public final StoreQueries gameQueries;
    public final OfferQueries listingQueries;
    public final TagQueries offerQueries;
    public final ImageQueries storeQueries;
    public final TagQueries ratingQueries;

    public CacheDatabase(SqlDriver driver, TableAdapter gameTable, TableAdapter offerTable, TableAdapter storeTable, TableAdapter ratingTable) {
        super(driver);
        this.gameTable = gameTable;
        this.offerTable = offerTable;
        this.storeTable = storeTable;
        this.ratingTable = ratingTable;
        // Each queries object receives this database before all its fields are set; the shown code
        // reads database fields only inside binders, mappers and notification lambdas, which run
        // after construction has finished.
        this.tagQueries = new TagQueries(this, driver, 0);
        this.imageQueries = new ImageQueries(this, driver, 0);
        this.gameQueries = new StoreQueries(this, driver);
        this.listingQueries = new OfferQueries(this, driver);
        this.offerQueries = new TagQueries(this, driver, 1);
        // The field named storeQueries actually holds an ImageQueries; the listener chains in
        // NotifiedListeners read store listeners from it.
        this.storeQueries = new ImageQueries(this, driver, 1);
        this.ratingQueries = new TagQueries(this, driver, 2);
    }
}
