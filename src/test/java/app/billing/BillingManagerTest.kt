/*
 * Robolectric tests of the billing manager against a stub BillingClient. Each test installs a
 * Store with chosen products and purchases and runs refresh on a background coroutine. It then
 * checks the published productChannel value, the purchaseState stored in the manager's preferences
 * and which purchase tokens were acknowledged. The main looper is idled while polling, so that
 * work the manager posts to the main thread can run.
 */
package app.billing

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.di.AppContainer
import com.android.billingclient.api.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    private lateinit var manager: BillingManager

    @Before
    fun setUp() {
        manager = AppContainer.billingManager
        // Runs any main-thread tasks already queued, so each test starts from a drained looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startsUnpaidWhenNoStoreAnswers() {
        // This test installs no Store, so these are the values the manager holds when no store has
        // answered at all.
        assertFalse(manager.isReady)
        assertEquals(0, manager.productChannel.value)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs_v6", 0)
        assertFalse(prefs.contains("purchaseState"))
    }

    @Test
    fun purchasedAdFreeIsAcknowledgedAndRemovesAds() {
        val store = Store(listOf(sku("ad_free")), listOf(purchase(0, acknowledged = false)))
        refreshWith(store)
        // Polls instead of asserting at once, so the test holds whether the acknowledgement and
        // the stored state land during refresh or after it returns.
        waitFor { store.acknowledged.isNotEmpty() && manager.prefs.getInt("purchaseState", 0) == 1 }
        assertEquals(listOf("token-1"), store.acknowledged)
        assertEquals(1, manager.productChannel.value)
    }

    @Test
    fun pendingPurchaseKeepsAds() {
        // Sets status 1 first, so the later 0 shows that the pending purchase overrode it. Reading
        // with a default of 1 means a missing key also fails the check.
        manager.setStatus(1)
        refreshWith(Store(listOf(sku("ad_free")), listOf(purchase(4, acknowledged = false))))
        assertEquals(0, manager.productChannel.value)
        assertEquals(0, manager.prefs.getInt("purchaseState", 1))
    }

    @Test
    fun unknownProductGivesMinusOne() {
        // The store lists only an unknown product id and no purchases; the manager is expected to
        // publish -1 in that case.
        refreshWith(Store(listOf(sku("premium")), emptyList()))
        assertEquals(-1, manager.productChannel.value)
    }

    private fun refreshWith(store: Store) {
        manager.billingClient = store
        // Runs refresh on a background thread through GlobalScope, so this thread stays free to
        // idle the main looper while waiting.
        val refresh = GlobalScope.async { manager.refresh() }
        waitFor { refresh.isCompleted }
        // getCompleted rethrows any exception that refresh ended with, so a failure inside refresh
        // fails the test instead of being lost.
        refresh.getCompleted()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Drains the main looper's queued tasks on each poll, so main-thread callbacks can
            // complete; the 5 ms sleep lets the background refresh progress between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun sku(id: String) =
        SkuDetails("""{"productId":"$id","type":"inapp","price":"1,99 €","price_amount_micros":1990000,"price_currency_code":"EUR","title":"Ad free","description":"No ads"}""")

    private fun purchase(state: Int, acknowledged: Boolean) =
        Purchase("""{"orderId":"GPA.1","packageName":"de.brarovex.currentlyfree","productId":"ad_free","purchaseTime":1,"purchaseState":$state,"purchaseToken":"token-1","acknowledged":$acknowledged}""", "sig")

    /** A connected store that answers with the given products and purchases. */
    private class Store(val skus: List<SkuDetails>, val purchases: List<Purchase>) : BillingClient() {
        val acknowledged = ArrayList<String>()
        private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

        override fun isReady() = true
        // Answers synchronously on the calling thread with OK and the given products, so no
        // callback waits on another thread.
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
            listener.onSkuDetailsResponse(ok, skus)
        override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok, purchases)
        // Records the token before answering OK, so the recorded list is already filled when the
        // listener runs.
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            acknowledged.add(params.purchaseToken)
            listener.onAcknowledgePurchaseResponse(ok)
        }

        override fun getConnectionState() = 2
        // Calls the tests do not expect throw UnsupportedOperationException, so an unexpected call
        // by the manager fails the test.
        override fun isFeatureSupported(feature: String): BillingResult = throw UnsupportedOperationException()
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult = throw UnsupportedOperationException()
        override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener): BillingResult = throw UnsupportedOperationException()
        override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener): BillingResult = throw UnsupportedOperationException()
        override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener): BillingResult = throw UnsupportedOperationException()
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = throw UnsupportedOperationException()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) = throw UnsupportedOperationException()
        override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) = throw UnsupportedOperationException()
        override fun endConnection() {}
        override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) = throw UnsupportedOperationException()
        override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) = throw UnsupportedOperationException()
        override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) = throw UnsupportedOperationException()
        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) = throw UnsupportedOperationException()
        override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
        override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) = throw UnsupportedOperationException()
        // Reports setup finished with OK at once, so any connection attempt succeeds immediately.
        override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
    }
}
