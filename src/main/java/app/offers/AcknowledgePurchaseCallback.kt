package app.offers

import app.billing.BillingManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.acknowledgePurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Acknowledges a purchase on the IO dispatcher and reports the outcome to the billing manager. */
class AcknowledgePurchaseCallback(
    private val billingManager: BillingManager,
    private val purchaseParams: AcknowledgePurchaseParams,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            billingManager.billingClient.acknowledgePurchase(purchaseParams)
        }

        // Only a response code of 0 sets status 1; every other code sets status 0.
        if (result.responseCode == 0) {
            billingManager.setStatus(1)
        } else {
            billingManager.setStatus(0)
        }
    }
}
