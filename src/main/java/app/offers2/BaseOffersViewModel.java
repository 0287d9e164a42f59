package app.offers2;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import app.di.AppContainer;
import app.flows.FlowOperator;
import app.library.db.CacheDatabase;
import app.offers.AdManager;
import app.offers.StoreSyncer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/**
 * Shared offers screen state: combines sort events, ads and sync states, and tracks the sort order
 * preference.
 */
public abstract class BaseOffersViewModel extends ViewModel {
    public final CacheDatabase database;
    public final SharedPreferences prefs;
    public final PreferenceListener prefsListener;
    public final y6.c_2 offerUpdates;
    public final androidx.lifecycle.i_2 offersState;
    public final y6.w_2 sortEvents;
    public final y6.w_2 sortOrder;
    public final StoreSyncer syncInteractor;

    public abstract Flow buildOffers(CacheDatabase cacheDatabase);

    public abstract int getDefaultSortOrder();

    /**
     * Every AppContainer dependency must be set before construction; an unset one throws instead
     * of yielding null.
     */
    public BaseOffersViewModel() {
        CacheDatabase db = AppContainer.db;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        this.database = db;
        SharedPreferences sharedPreferences = AppContainer.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        this.prefs = sharedPreferences;
        AdManager adManager = AppContainer.adManager;
        if (adManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adManager");
            throw null;
        }
        StoreSyncer storeSyncer = AppContainer.syncInteractor;
        if (storeSyncer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncInteractor");
            throw null;
        }
        this.syncInteractor = storeSyncer;
        // Keeps at most two pending sort events; a third drops the oldest rather than suspending
        // the sender.
        this.sortEvents = y6.x_2.a(BufferOverflow.DROP_OLDEST, 2);
        OfferUpdatesBlock updatesBlock = new OfferUpdatesBlock(this, null);
        this.offerUpdates = new y6.c_2(updatesBlock, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
        FlowOperator adsFlow = new FlowOperator(adManager.ads, 1, this);
        StateCombiner combiner = new StateCombiner(4, null);
        Flow[] flows = {this.sortEvents, adsFlow, this.syncInteractor.syncStates};
        // offersState recomputes whenever any of the three flows emits.
        this.offersState = a0_2.a(new FlowOperator(flows, 3, combiner));
        y6.w_2 sortOrderFlow = y6.x_2.a(null, 6);
        // Seeds the sort order from preferences, defaulting to 0 when nothing is stored.
        sortOrderFlow.p(this.prefs.getInt("sortOrderRunning", 0));
        this.sortOrder = sortOrderFlow;
        this.prefsListener = new PreferenceListener(0, this);
        // Registered here and removed in onCleared, so the listener lives exactly as long as the
        // model.
        this.prefs.registerOnSharedPreferenceChangeListener(this.prefsListener);
        v6.A_2.r(a0_2.i(this), null, null, new InitialLoadLambda(this, null), 3);
    }

    @Override
    public final void onCleared() {
        // Without this the preferences would keep a reference to a cleared model.
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.prefsListener);
    }
}
