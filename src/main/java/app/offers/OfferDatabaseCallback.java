/*
 * Configures the SQLDelight Android driver with the offer schema and enables SQLite foreign-key
 * enforcement.
 */
package app.offers;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.android.AndroidSqliteDriver;

import app.library.db.OfferDatabaseSchema;

public final class OfferDatabaseCallback extends AndroidSqliteDriver.Callback {
    public final OfferDatabaseSchema schema;

    public OfferDatabaseCallback() {
        super(OfferDatabaseSchema.INSTANCE);
        this.schema = OfferDatabaseSchema.INSTANCE;
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase driver) {
        // SQLite leaves foreign keys off on each new connection, so they are switched on every
        // time the database opens.
        driver.execSQL("PRAGMA foreign_keys=ON;");
    }
}
