/*
 * Main offers screen. onCreate completes the ad manager's started signal, opens an intro slider on
 * the first launch, observes a SeenStateViewModel, starts a sync and wires a bottom navigation bar
 * whose listener also receives the "prefs_v6" preferences. Each onResume launches a further sync
 * coroutine in the lifecycle scope. onActivityResult handles request code 123 by asking the Play
 * review API for a review flow, using counters from a separate "version" preferences file.
 */
package de.brarovex.currentlyfree.ui.offers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.brarovex.currentlyfree.ui.ActivityProducer;

import de.brarovex.currentlyfree.R;
import de.brarovex.currentlyfree.ui.AppIntroSlider;

import de.brarovex.currentlyfree.ui.ViewModelFactoryProducer;

import app.databinding.ActivityMainBinding;
import app.di.AppContainer;
import app.offers.AdManager;
import app.ui.OffersStateLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.details.ui.SwitchingObserver;

import app.offerlist.PrefsProvider;
import app.offerlist.ReviewFlowListener;
import app.offerlist.SeenStateViewModel;
import app.offerlist.SyncLaterContinuation;
import app.offerlist.SyncNowContinuation;

public final class OffersActivity extends AppCompatActivity {
    public static final int STABLE;

    /**
     * Set in onCreate after the required views are found; every read checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public ActivityMainBinding binding;
    public FirebaseAnalytics analytics;
    public final ViewModelLazy viewModel;
    /**
     * The ReviewManager is built only on its first getValue, which happens only when
     * onActivityResult decides to request a review.
     */
    public final Lazy reviewManager;

    static {
        STABLE = 0;
    }

    public OffersActivity() {
        // Producers follow ViewModelLazy's order: store, factory, extras; the view model is
        // created on the first getValue in onCreate.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SeenStateViewModel.class), new ActivityProducer(this, 9), new ActivityProducer(this, 8), new ActivityProducer(this, 10));
        this.reviewManager = LazyKt.lazy(new ViewModelFactoryProducer(15, this));
        LazyKt.lazy(PrefsProvider.prefsProvider);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Ask for an in-app review once enough offers were viewed and none was requested yet.
        if (requestCode == 123 && !getSharedPreferences("version", MODE_PRIVATE).getBoolean("rate_view_requested", false) && getSharedPreferences("version", MODE_PRIVATE).getInt("offers_viewed", 0) > 5) {
            ReviewManager manager = (ReviewManager) this.reviewManager.getValue();
            // Without the Play Store (as under Robolectric) the task fails, and ReviewFlowListener
            // ignores the failure.
            Task task = manager.requestReviewFlow();
            // Throws NullPointerException if the API returned no task.
            Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
            task.addOnCompleteListener(new ReviewFlowListener(this));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdManager adManager = AppContainer.adManager;
        // AppContainer.adManager must be set before this activity is created, or onCreate throws
        // here before anything is shown.
        if (adManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adManager");
            throw null;
        }
        Unit unit = Unit.INSTANCE;
        // Runs on every onCreate, including recreations after configuration changes.
        adManager.started.complete(unit);
        final SharedPreferences sharedPreferences = getSharedPreferences("prefs_v6", MODE_PRIVATE);
        // Defaults to false, so a fresh install sees the intro slider.
        boolean dialogShown = sharedPreferences.getBoolean("dialogShown", false);
        analytics = FirebaseAnalytics.getInstance(this);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The "store" key is removed from "prefs_v6" on every start.
        edit.remove("store");
        edit.apply();
        edit.apply();
        if (!dialogShown) {
            startActivity(new Intent(getApplicationContext(), (Class<?>) AppIntroSlider.class));
            // commit writes synchronously, so the flag is stored before onCreate continues; the
            // intro activity opens on top of this one.
            sharedPreferences.edit().putBoolean("dialogShown", true).commit();
        }
        ((SeenStateViewModel) this.viewModel.getValue()).seenOffers.observe(this, new SwitchingObserver(2, new OffersStateLambda(15, this)));
        // A sync is launched on the IO dispatcher (it blocks on its tasks), scoped to this
        // activity's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SyncNowContinuation(2, null));
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Tracks which view is being looked up so the exception below names the one that is
        // absent.
        int missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(inflate, R.id.bottom_navigation);
        if (bottomNavigationView != null) {
            // The container is only checked for presence; the binding keeps just the root and the
            // bottom navigation.
            if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.container)) != null) {
                this.binding = new ActivityMainBinding((CoordinatorLayout) inflate, bottomNavigationView);
                setContentView((CoordinatorLayout) inflate);
                ActivityMainBinding mainBinding = this.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The selection listener is set before setSelectedItemId below, because that call
                // triggers the selection listener for the chosen item.
                NavigationSelectionListener selectionListener = new NavigationSelectionListener(sharedPreferences, 14, this);
                mainBinding.bottomNavigation.setOnNavigationItemSelectedListener(selectionListener);
                // Only on first creation; after recreation the previously selected tab is kept
                // instead of being reset to offers.
                if (bundle == null) {
                    ActivityMainBinding mainBinding2 = this.binding;
                    if (mainBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding2.bottomNavigation.setSelectedItemId(R.id.navigation_offers);
                }
                ActivityMainBinding mainBinding3 = this.binding;
                if (mainBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ReviewFlowListener reviewFlowListener = new ReviewFlowListener(this);
                mainBinding3.bottomNavigation.setOnNavigationItemReselectedListener(reviewFlowListener);
                return;
            }
            missingId = R.id.container;
        }
        // Reached when the bottom navigation or the fragment container is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Also runs on the first resume after onCreate, so a fresh start launches both sync
        // coroutines; both are cancelled when the lifecycle scope is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SyncLaterContinuation(2, null));
    }
}
