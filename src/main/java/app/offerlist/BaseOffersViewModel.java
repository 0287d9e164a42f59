/*
 * Base ViewModel for an offer list screen. It takes the database, preferences, ad manager and
 * store syncer from AppContainer, then hands sort events, the ads flow and sync states to a
 * StateCombiner and exposes the result as offersState LiveData. Subclasses supply the offer query
 * through buildOffers and a default sort order. A preference listener is registered in the
 * constructor and removed in onCleared, and InitialLoadLambda is launched in the view model scope
 * once setup finishes.
 */
package app.offerlist;

import android.content.SharedPreferences;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.di.AppContainer;
import app.flows.FlowOperator;
import app.library.db.CacheDatabase;
import app.offers.AdManager;
import app.offers.StoreSyncer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class BaseOffersViewModel extends ViewModel {
    public final CacheDatabase database;
    public final SharedPreferences prefs;
    public final PreferenceListener prefsListener;
    public final Flow offerUpdates;
    public final LiveData<OffersModel> offersState;
    /**
     * Replays the latest offer list to each new collector; with one extra buffer slot and
     * DROP_OLDEST, an emit never suspends and a newer list replaces an older one.
     */
    public final MutableSharedFlow<java.util.List<Offer>> sortEvents;
    /**
     * Holds the current sort order; replay 1 with DROP_OLDEST means each new value replaces the
     * previous one without suspending.
     */
    public final MutableSharedFlow<Integer> sortOrder;
    public final StoreSyncer syncInteractor;

    public abstract Flow buildOffers(CacheDatabase cacheDatabase);

    public abstract int getDefaultSortOrder();

    public BaseOffersViewModel() {
        // Every AppContainer dependency must be set before this constructor runs; a null one
        // throws UninitializedPropertyAccessException naming that property, so the throw null
        // after it is never reached.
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
        // The ad manager is only needed to build the ads flow below, so it is checked but not
        // stored in a field.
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
        this.sortEvents = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        OfferUpdatesBlock updatesBlock = new OfferUpdatesBlock(this, null);
        this.offerUpdates = FlowKt.channelFlow(updatesBlock);
        FlowOperator adsFlow = new FlowOperator(adManager.adsFlow, 1, this);
        StateCombiner combiner = new StateCombiner(4, null);
        // The array order is the order in which the three sources reach FlowOperator together with
        // the combiner.
        Flow[] flows = {this.sortEvents, adsFlow, this.syncInteractor.getSyncStates()};
        // As LiveData, the combined flow is collected only while the LiveData has active
        // observers.
        this.offersState = (LiveData) FlowLiveDataConversions.asLiveData(new FlowOperator(flows, 3, combiner));
        MutableSharedFlow<Integer> sortOrderFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        // tryEmit always succeeds on a flow with replay 1 and DROP_OLDEST, so the saved order, or
        // 0 when nothing is saved, is there before any collector subscribes.
        sortOrderFlow.tryEmit(this.prefs.getInt("sortOrderRunning", 0));
        this.sortOrder = sortOrderFlow;
        // The listener is kept in a field because SharedPreferences holds its listeners weakly;
        // without a strong reference it could be collected and stop receiving changes.
        this.prefsListener = new PreferenceListener(0, this);
        this.prefs.registerOnSharedPreferenceChangeListener(this.prefsListener);
        // The coroutine is tied to the view model scope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadLambda(this, null));
    }

    @Override
    public final void onCleared() {
        // Unregistering the same listener object stops preference callbacks from reaching a
        // cleared view model.
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.prefsListener);
    }
}
