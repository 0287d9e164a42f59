package app.billing

import android.content.Context
import android.content.SharedPreferences
import app.offers.AcknowledgePurchaseCallback
import app.offers.QueryInAppPurchasesJob
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the ad-free purchase state: 1 = ad-free, 0 = not bought (or pending), -1 = product unknown.
 * The state lives in [productChannel] and in the "purchaseState" preference of "prefs_v6"; the
 * billing client connects at construction and, once connected, runs the purchase check.
 */
class BillingManager(context: Context) {
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("prefs_v6", 0)

    // A missing key restores state 0.
    private val purchaseState = MutableStateFlow(prefs.getInt("purchaseState", 0))

    /** The purchase state as read-only flow; the ad manager and the details screen follow it. */
    @JvmField val productChannel: StateFlow<Int> = purchaseState.asStateFlow()

    /** Purchases that change outside the app (a pending one completing) are acknowledged here. */
    private val purchasesListener = PurchasesUpdatedListener { _, purchases -> handlePurchases(purchases) }

    /** Replaced only by tests that stand in for the store. */
    var billingClient: BillingClient =
        BillingClient.newBuilder(context).setListener(purchasesListener).enablePendingPurchases().build()

    /**
     * True only while the connection started in init is up; it is false before setup finishes and
     * after a disconnect.
     */
    val isReady: Boolean
        get() = billingClient.isReady

    init {
        // Kotlin runs initializers in declaration order, so purchasesListener and billingClient
        // must stay declared above this block; moved below, connect() would see them unset.
        connect()
    }

    private fun connect() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Without a store (or on any error) the state stays as stored.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Setup callbacks return at once; the check runs on Dispatchers.Default and is
                    // tied to no screen's lifecycle.
                    GlobalScope.launch { refresh() }
                }
            }

            override fun onBillingServiceDisconnected() {
                // The state stays as stored until the next start connects again.
            }
        })
    }

    /** Queries the "ad_free" product and the in-app purchases, then runs the purchase check. */
    suspend fun refresh() = coroutineScope {
        // coroutineScope makes refresh return only after every coroutine started in this scope has
        // finished.
        with(QueryInAppPurchasesJob(this@BillingManager)) { run() }
    }

    /** Queries the single in-app product "ad_free" and returns its details list. */
    suspend fun queryPurchases(): List<SkuDetails>? {
        val skuList = ArrayList<String>()
        skuList.add("ad_free")
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(ArrayList(skuList))
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // The store query runs on the IO dispatcher, not on the caller's thread; the list is null
        // when the query returns none.
        val queryResult = withContext(Dispatchers.IO) { billingClient.querySkuDetails(params) }
        return queryResult.skuDetailsList
    }

    /**
     * A null list does nothing. Purchases without "ad_free" are ignored, and a pending one waits
     * for the listener to fire again once it completes.
     */
    fun handlePurchases(results: List<Purchase>?) {
        if (results != null) {
            // Only the first purchase whose products include "ad_free" is checked.
            val purchase = results.find { purchase -> purchase.products.contains("ad_free") }
            if (purchase != null) {
                // Purchased (state other than pending) but not yet acknowledged.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // The acknowledgement runs as a separate task; this returns without waiting
                    // for it.
                    GlobalScope.launch { AcknowledgePurchaseCallback(this@BillingManager, acknowledgeParams).run() }
                }
            }
        }
    }

    /**
     * Any int is accepted as is; readers expect 1, 0 or -1 as listed in the class comment.
     */
    fun setStatus(state: Int) {
        purchaseState.value = state
        // Memory is updated first; apply() writes the preference asynchronously, so the stored
        // value can briefly lag.
        val editor = prefs.edit()
        editor.putInt("purchaseState", state)
        editor.apply()
    }

    companion object {
        /**
         * Static form for Java callers; it only forwards to setStatus.
         */
        @JvmStatic
        fun updateAdFreeStatus(manager: BillingManager, state: Int) {
            manager.setStatus(state)
        }
    }
}
