/*
 * Runs once when the process starts. It fills AppContainer in dependency order: preferences and
 * database first, then the syncer, billing and ad manager built from them. It then creates the
 * notification channels and queues the migration work.
 */
package de.brarovex.currentlyfree;

import android.app.Application;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import app.billing.BillingManager;
import app.di.AppContainer;
import app.library.db.CacheDatabase;
import app.library.db.OfferDatabaseSchema;
import app.offers.AdManager;
import app.offers.OfferDatabaseCallback;
import app.offers.StoreSyncer;
import com.squareup.sqldelight.EnumColumnAdapter;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import game.offers.TableAdapter;
import model.ItemKind;
import model.MediaType;
import model.OfferType;
import model.RatingLevel;

/**
 * Creates the app's real classes and puts them in {@link AppContainer}.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // "prefs_v6" is also the file that SettingsFragment writes, so NotificationsManager reads
        // the switches the user sets there.
        AppContainer.prefs = getSharedPreferences("prefs_v6", MODE_PRIVATE);
        // Each TableAdapter wraps an EnumColumnAdapter built from one enum's values, so the
        // database can read and write those enum columns.
        AppContainer.db = new CacheDatabase(
                new AndroidSqliteDriver(OfferDatabaseSchema.INSTANCE, this, "offers.db",
                        new FrameworkSQLiteOpenHelperFactory(), new OfferDatabaseCallback()),
                new TableAdapter(new EnumColumnAdapter<>(MediaType.values())),
                new TableAdapter(new EnumColumnAdapter<>(OfferType.values())),
                new TableAdapter(new EnumColumnAdapter<>(RatingLevel.values())),
                new TableAdapter(new EnumColumnAdapter<>(ItemKind.values())));
        // The syncer is built from the database and preferences, so those two must be set before
        // this line.
        AppContainer.syncInteractor = new StoreSyncer(AppContainer.db, AppContainer.prefs);
        AppContainer.billingManager = new BillingManager(this);
        // The ad manager takes the billing manager, so billing is created first.
        AppContainer.adManager = new AdManager(this, AppContainer.billingManager);
        // The channels the notifications post to: "asdf" offers, "sync" the sync in the foreground.
        NotificationManagerCompat notifications = NotificationManagerCompat.from(this);
        // showOfferNotification posts to "asdf", so the channel must exist before any offer
        // notification is posted.
        notifications.createNotificationChannel(new NotificationChannelCompat.Builder("asdf", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.channel_offers)).build());
        notifications.createNotificationChannel(new NotificationChannelCompat.Builder("sync", NotificationManagerCompat.IMPORTANCE_LOW).setName(getString(R.string.channel_sync)).build());
        // Queued last, when every AppContainer field is already set.
        MigrationWorker.enqueue(this);
    }
}
