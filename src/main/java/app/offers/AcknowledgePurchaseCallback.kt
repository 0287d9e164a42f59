package app.offers

import billing.BillingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Acknowledges a purchase on the IO dispatcher and reports the outcome to the billing manager. */
class AcknowledgePurchaseCallback(
    private val billingManager: BillingManager,
    private val purchaseParams: A6.w_2,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            AcknowledgePurchaseJob(billingManager, purchaseParams).run()
        } as z1.c_2

        // Only a response code of 0 sets status 1; every other code sets status 0.
        if (result.a == 0) {
            billingManager.setStatus(1)
        } else {
            billingManager.setStatus(0)
        }
    }
}
