/*
 * Holds the state of one offer's details screen. The constructor takes the billing manager and
 * cache database from AppContainer and exposes an ad stream derived from billing product changes.
 * It starts LoadDetailsCoroutine and AutoSkipCoroutine in the view model scope, which cancels both
 * when the view model is cleared. Each public LiveData field is the same object as its mutable
 * counterpart, so observers of the public field see every value posted to the mutable one.
 */
package app.details.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.di.AppContainer;
import app.billing.BillingManager;
import app.library.db.CacheDatabase;

public final class OfferViewModel extends ViewModel {
    public final LiveData adsState;
    public final CacheDatabase database;
    public final MutableLiveData details;
    public final MutableLiveData offers;
    public final MutableLiveData media;
    public final MutableLiveData status;
    public final MutableLiveData events;
    public final String offerId;
    public final Long timestamp;
    /**
     * Field initializers run before the constructor body, so these are non-null by the time the
     * public fields are pointed at them.
     */
    public final MutableLiveData mutableDetails = new MutableLiveData();
    public final MutableLiveData mutableOffers = new MutableLiveData();
    public final MutableLiveData mutableMedia = new MutableLiveData();
    public final MutableLiveData mutableStatus = new MutableLiveData();
    public final MutableLiveData mutableEvents = new MutableLiveData();

    public OfferViewModel(String offerId, Long timestamp) {
        this.offerId = offerId;
        this.timestamp = timestamp;
        BillingManager billingManager = AppContainer.billingManager;
        if (billingManager != null) {
            // Each product value becomes a native ad or null through NativeAdCoroutine; mapLatest
            // drops the work for a value once a newer value arrives.
            this.adsState = FlowLiveDataConversions.asLiveData(FlowKt.mapLatest((Flow) billingManager.productChannel, new NativeAdCoroutine(2, null)));
            CacheDatabase cacheDatabase = AppContainer.db;
            if (cacheDatabase != null) {
                this.database = cacheDatabase;
                this.details = this.mutableDetails;
                this.offers = this.mutableOffers;
                this.media = this.mutableMedia;
                this.status = this.mutableStatus;
                this.events = this.mutableEvents;
                // database and offerId are set before either launch because AutoSkipCoroutine
                // reads both and may run at the same time on another thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDetailsCoroutine(this, null));
                // The auto skip work runs on the IO dispatcher, apart from the details load.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AutoSkipCoroutine(this, null));
                return;
            }
            // If either container dependency is unset, construction throws, so AppContainer must
            // be initialized before this view model is created.
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingManager");
        throw null;
    }
}
