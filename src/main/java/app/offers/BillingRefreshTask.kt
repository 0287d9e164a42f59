package app.offers

import billing.BillingManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/** Waits one minute, then refreshes the billing manager. */
class BillingRefreshTask(
    private val billingManager: BillingManager,
) {
    suspend operator fun invoke() {
        // The one-minute wait always comes before the refresh, even on the first call.
        delay(TimeUnit.MINUTES.toMillis(1))
        billingManager.refresh()
    }
}
