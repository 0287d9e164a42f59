package de.brarovex.currentlyfree.ui.offers;

import A4.NavigationSelectionListener;

import A6.PlayLogger;

import C3.AnalyticsProvider;

import D6.SeenOffersCallback;

import E.LazyViewModel;

import E0.ViewModelFactoryProducer;

import F2.PendingTask;

import O6.AppContainer;
import O6.ViewLookup;

import W5.AdsInit;
import W5.LazyValue;

import a.CornerTreatments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.a0_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.E_2;

import d.ActivityProducer;

import de.brarovex.currentlyfree.R;
import de.brarovex.currentlyfree.ui.AppIntroSlider;

import f1.SettingsBinding;

import app.offers.AdManager;

import i.ComponentActivityBase;

import java.util.HashMap;
import java.util.Locale;

import k6.Checks;
import k6.GameDetails;

import m3.ReviewError;
import m3.ReviewManagerHolder;
import m3.ReviewManagerImpl;
import m3.ReviewRunnable;

import app.details.ui.SwitchingObserver;

import n3.ServiceConnector;

import o3.ReviewErrorNames;

import app.offers2.PrefsProvider;
import app.offers2.ReviewFlowListener;
import app.offers2.SeenStateViewModel;
import app.offers2.SyncLaterContinuation;
import app.offers2.SyncNowContinuation;

import v6.CoroutineDispatchers;
import v6.Coroutines;

/**
 * Main screen with bottom navigation. It triggers the ad setup, the first-run intro, the offer
 * sync and the in-app review prompt.
 */
public final class OffersActivity extends ComponentActivityBase {
    public static final int STABLE;

    public E_2 binding;
    public FirebaseAnalytics analytics;
    public final LazyViewModel viewModel;
    public final LazyValue reviewManager;

    static {
        STABLE = 0;
    }

    public OffersActivity() {
        // The view model is created lazily on first getValue and scoped to this activity.
        this.viewModel = new LazyViewModel(GameDetails.classOf(SeenStateViewModel.class), new ActivityProducer(this, 9), new ActivityProducer(this, 8), new ActivityProducer(this, 10));
        this.reviewManager = CornerTreatments.lazy(new ViewModelFactoryProducer(15, this));
        CornerTreatments.lazy(PrefsProvider.prefsProvider);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Ask for an in-app review once enough offers were viewed and none was requested yet.
        if (requestCode == 123 && !getSharedPreferences("version", 0).getBoolean("rate_view_requested", false) && getSharedPreferences("version", 0).getInt("offers_viewed", 0) > 5) {
            ReviewManagerImpl manager = ((ReviewManagerHolder) this.reviewManager.getValue()).manager;
            PlayLogger logger = ReviewManagerImpl.logger;
            logger.info("requestInAppReview (%s)", manager.packageName);
            PendingTask task;
            // A null connector means the Play review service is unavailable, so the result is a
            // failed task with error code -1 instead of a request.
            if (manager.connector == null) {
                Object[] args = new Object[0];
                if (Log.isLoggable("PlayCore", 6)) {
                    PlayLogger.log(logger.tag, "Play Store app is either not installed or not the official version", args);
                }
                Locale locale = Locale.getDefault();
                Integer code = -1;
                HashMap messages = ReviewErrorNames.messages;
                Integer key = -1;
                String message = String.format(locale, "Review Error(%d): %s", code,
                        !messages.containsKey(key) ? ""
                        : (String) messages.get(key)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + (String) ReviewErrorNames.anchors.get(key) + ")");
                Status status = new Status(-1, message, null, null);
                task = Tasks.d(new ReviewError(status));
            } else {
                // The source is registered under the lock before the connect runnable is posted,
                // so its completion listener can remove it again.
                TaskCompletionSource source = new TaskCompletionSource<>();
                ServiceConnector connector = manager.connector;
                ReviewRunnable request = new ReviewRunnable(manager, source, source, 0);
                synchronized (connector.lock) {
                    connector.pendingSources.add(source);
                    source.a.addCompleteListener(new SettingsBinding(24, connector, source, false));
                }
                synchronized (connector.lock) {
                    // getAndIncrement counts every request. A previous count above zero only logs
                    // that the service is already connected.
                    if (connector.connectionCount.getAndIncrement() > 0) {
                        PlayLogger connectorLogger = connector.logger;
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", 3)) {
                            PlayLogger.log(connectorLogger.tag, "Already connected to the service.", args);
                        }
                    }
                }
                ReviewRunnable connect = new ReviewRunnable(connector, source, request, 1);
                // The connect and review request run on the connector's handler thread, not on the
                // caller's thread.
                connector.handler().post(connect);
                task = source.a;
            }
            // Both branches produce a task, and the completion listener is attached in either
            // case.
            Checks.checkNotNull(task, "requestReviewFlow(...)");
            task.addCompleteListener(new ReviewFlowListener(this));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdManager adManager = AppContainer.adManager;
        // The ad manager must be initialized before this activity starts; otherwise this throws.
        if (adManager == null) {
            Checks.throwUninitialized("adManager");
            throw null;
        }
        AdsInit unit = AdsInit.INSTANCE;
        adManager.ready.X(unit);
        final SharedPreferences sharedPreferences = getSharedPreferences("prefs_v6", 0);
        boolean dialogShown = sharedPreferences.getBoolean("dialogShown", false);
        analytics = AnalyticsProvider.get();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Removes the legacy "store" key on every launch.
        edit.remove("store");
        edit.apply();
        edit.apply();
        // The intro slider is shown only on first launch. commit writes the flag synchronously, so
        // a quick restart will not show it again.
        if (!dialogShown) {
            startActivity(new Intent(getApplicationContext(), (Class<?>) AppIntroSlider.class));
            sharedPreferences.edit().putBoolean("dialogShown", true).commit();
        }
        ((SeenStateViewModel) this.viewModel.getValue()).seenOffers.e(this, new SwitchingObserver(2, new SeenOffersCallback(15, this)));
        // A sync is launched on the main dispatcher, scoped to this activity's lifecycle.
        Coroutines.launch(a0_2.g(this), CoroutineDispatchers.main, null, new SyncNowContinuation(2, null), 2);
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewLookup.findById(inflate, R.id.bottom_navigation);
        if (bottomNavigationView != null) {
            // The container is only checked for existence here; the binding keeps only the root
            // and the navigation view.
            if (((FragmentContainerView) ViewLookup.findById(inflate, R.id.container)) != null) {
                this.binding = new E_2((CoordinatorLayout) inflate, bottomNavigationView);
                setContentView((CoordinatorLayout) inflate);
                E_2 mainBinding = this.binding;
                if (mainBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                NavigationSelectionListener selectionListener = new NavigationSelectionListener(sharedPreferences, 14, this);
                ((BottomNavigationView) mainBinding.b).setOnNavigationItemSelectedListener(selectionListener);
                // The default tab is selected only on a fresh start, so a restored instance keeps
                // its selected tab.
                if (bundle == null) {
                    E_2 mainBinding2 = this.binding;
                    if (mainBinding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((BottomNavigationView) mainBinding2.b).setSelectedItemId(R.id.navigation_offers);
                }
                E_2 mainBinding3 = this.binding;
                if (mainBinding3 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ReviewFlowListener reviewFlowListener = new ReviewFlowListener(this);
                ((BottomNavigationView) mainBinding3.b).setOnNavigationItemReselectedListener(reviewFlowListener);
                return;
            }
            // This is reached only when the container lookup fails, so the exception names it.
            missingId = R.id.container;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A deferred sync runs on every resume, in addition to the immediate sync started in
        // onCreate.
        Coroutines.launch(a0_2.g(this), CoroutineDispatchers.main, null, new SyncLaterContinuation(2, null), 2);
    }
}
