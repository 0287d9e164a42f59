package app.di;

import android.content.SharedPreferences;
import app.billing.BillingManager;
import app.library.db.CacheDatabase;
import app.offers.AdManager;
import app.offers.StoreSyncer;

/**
 * The app's one service locator, filled by {@link de.brarovex.currentlyfree.App} at start.
 */
public final class AppContainer {
    /**
     * The fields start null and the app sets them at start; BaseOffersViewModel throws on any it
     * reads while still unset.
     */
    public static CacheDatabase db;
    public static SharedPreferences prefs;
    public static StoreSyncer syncInteractor;
    public static AdManager adManager;
    public static BillingManager billingManager;

    private AppContainer() {
    }
}
