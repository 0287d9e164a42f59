package app.offers

import app.billing.BillingManager

/** Asks the billing manager for the current purchases. */
class QueryPurchasesJob(
    private val billingManager: BillingManager,
) {
    suspend fun run(): Any? {
        // Returns the billing manager's result as is, with no cast or check.
        return billingManager.queryPurchases()
    }
}
