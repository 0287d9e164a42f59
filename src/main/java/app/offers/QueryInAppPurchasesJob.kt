/*
 * Runs two purchase lookups concurrently and hands both results to AdFreePurchaseCheck on the main
 * dispatcher. QueryPurchasesJob runs as a child async while the INAPP queryPurchasesAsync call
 * runs in the caller's coroutine, and both must finish before the check.
 */
package app.offers

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/** Queries purchases and the in-app purchase history, then hands both to [AdFreePurchaseCheck] on the main thread. */
class QueryInAppPurchasesJob(
    private val billingManager: BillingManager,
) {
    suspend fun CoroutineScope.run() {
        // Queries nothing when the manager is not ready.
        if (!billingManager.isReady) return

        val purchasesDeferred = async {
            QueryPurchasesJob(billingManager).run()
        }

        val billingClient = billingManager.billingClient
        val history = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)

        // A null list is passed on to the check as is.
        val purchases = purchasesDeferred.await() as List<*>?
        val inAppPurchases = history.purchasesList

        withContext(Dispatchers.Main) {
            AdFreePurchaseCheck(
                purchases,
                billingManager,
                inAppPurchases,
                null,
            ).invokeSuspend(Unit)
        }
    }
}
