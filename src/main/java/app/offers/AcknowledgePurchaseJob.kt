/*
 * Copies the purchase token into fresh acknowledge parameters and runs them through the billing
 * client, suspending on a deferred until a result arrives. When the client cannot take the
 * request, each branch passes a fixed response to f.E and to listener.a instead of sending
 * anything.
 */
package app.offers

import android.text.TextUtils
import android.util.Log
import billing.BillingManager
import kotlinx.coroutines.CompletableDeferred

/** Acknowledges a purchase with the billing service. */
class AcknowledgePurchaseJob(
    private val billingManager: BillingManager,
    private val purchaseParams: A6.w_2,
) {
    suspend fun run(): Any? {
        val billingClient = billingManager.billingClient as z1.a_2
        // A missing token throws IllegalArgumentException before the client is touched.
        val purchaseToken = purchaseParams.b
            ?: throw IllegalArgumentException("Purchase token must be set")
        val acknowledgeParams = A6.w_2(13)
        acknowledgeParams.b = purchaseToken

        // Only the listener receives this deferred, so run resumes only once a result comes back
        // through it.
        val deferred = CompletableDeferred<Any?>()
        val listener = z1.b_2(deferred)

        if (!billingClient.a()) {
            val response = z1.g_2.j
            billingClient.f.E(O6.l_2.t(2, 3, response))
            listener.a(response)
        } else if (TextUtils.isEmpty(acknowledgeParams.b)) {
            Log.isLoggable("BillingClient", 5)
            val response = z1.g_2.g
            billingClient.f.E(O6.l_2.t(26, 3, response))
            listener.a(response)
        } else if (!billingClient.j) {
            val response = z1.g_2.b
            billingClient.f.E(O6.l_2.t(27, 3, response))
            listener.a(response)
        } else if (
            billingClient.d(
                z1.j(billingClient, acknowledgeParams, listener),
                androidx.recyclerview.widget.f_2(16, billingClient, listener, false),
                billingClient.b(),
            ) == null
        ) {
            // A null from d means the request was not queued, so the value from c() is reported
            // instead.
            val result = billingClient.c()
            billingClient.f.E(O6.l_2.t(25, 3, result))
            listener.a(result)
        }

        // Returns the value the deferred was completed with, untyped.
        return deferred.await()
    }
}
