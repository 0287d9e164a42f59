package app.details.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import v6.A_2;
import v6.I_2;

import app.AppContainer;
import app.billing.BillingManager;
import app.library.db.CacheDatabase;
import app.offers2.MapLatestBlock;

/**
 * Holds the details screen state for one offer. The public LiveData fields are the same objects as
 * their mutable twins.
 */
public final class OfferViewModel extends ViewModel {
    public final androidx.lifecycle.i_2 adsState;
    public final CacheDatabase database;
    public final MutableLiveData details;
    public final MutableLiveData offers;
    public final MutableLiveData media;
    public final MutableLiveData status;
    public final MutableLiveData events;
    public final String offerId;
    public final Long timestamp;
    public final MutableLiveData mutableDetails = new MutableLiveData();
    public final MutableLiveData mutableOffers = new MutableLiveData();
    public final MutableLiveData mutableMedia = new MutableLiveData();
    public final MutableLiveData mutableStatus = new MutableLiveData();
    public final MutableLiveData mutableEvents = new MutableLiveData();

    /**
     * AppContainer.billingManager and AppContainer.database must be set before construction, or
     * this throws.
     */
    public OfferViewModel(String offerId, Long timestamp) {
        this.offerId = offerId;
        this.timestamp = timestamp;
        BillingManager billingManager = AppContainer.billingManager;
        if (billingManager != null) {
            // The ad state maps each product-channel value to a random native ad, keeping only the
            // latest value.
            this.adsState = a0_2.a(new z6.o_2(new MapLatestBlock(new NativeAdCoroutine(2, null), null), (y6.s) billingManager.productChannel, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND));
            CacheDatabase cacheDatabase = AppContainer.database;
            if (cacheDatabase != null) {
                this.database = cacheDatabase;
                this.details = this.mutableDetails;
                this.offers = this.mutableOffers;
                this.media = this.mutableMedia;
                this.status = this.mutableStatus;
                this.events = this.mutableEvents;
                // Loading starts in viewModelScope as soon as the view model exists, so it is
                // cancelled when the view model is cleared.
                A_2.r(a0_2.i(this), null, null, new LoadDetailsCoroutine(this, null), 3);
                // The auto skip work runs on dispatcher I_2.b, apart from the details load.
                A_2.r(a0_2.i(this), I_2.b, null, new AutoSkipCoroutine(this, null), 2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingManager");
        throw null;
    }
}
