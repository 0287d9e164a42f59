package de.brarovex.currentlyfree;

import android.app.Application;
import app.billing.BillingManager;
import app.di.AppContainer;
import app.offers.BillingCoordinator;

/**
 * Creates the app's real classes and puts them in {@link AppContainer}.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContainer.prefs = getSharedPreferences("prefs_v6", MODE_PRIVATE);
        AppContainer.billingManager = new BillingManager(this);
        AppContainer.adManager = new BillingCoordinator(this, AppContainer.billingManager);
    }
}
