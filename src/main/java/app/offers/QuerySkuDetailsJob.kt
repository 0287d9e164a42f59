/*
 * Validates the SKU type and list, then sends a SKU-details request through the billing client and
 * suspends on a deferred until a result arrives. When the request cannot be sent, each branch
 * passes a fixed response to f.E and calls listener.c with null details.
 */
package app.offers

import android.text.TextUtils
import android.util.Log
import billing.BillingManager
import kotlinx.coroutines.CompletableDeferred

/** Queries SKU details for a given type and list of SKUs. */
class QuerySkuDetailsJob(
    private val billingManager: BillingManager,
    private val skuParams: f1.l_2,
) {
    suspend fun run(): Any? {
        val billingClient = billingManager.billingClient as z1.a_2
        // A null type or list throws before any client work, but an empty type string reaches the
        // isEmpty branch below.
        val skuType = skuParams.b as String? ?: throw IllegalArgumentException("SKU type must be set")
        val skuList = skuParams.c as ArrayList<*>? ?: throw IllegalArgumentException("SKU list must be set")

        val deferred = CompletableDeferred<Any?>()
        val listener = z1.b_2(deferred)

        if (!billingClient.a()) {
            val response = z1.g_2.j
            billingClient.f.E(O6.l_2.t(2, 8, response))
            listener.c(response, null)
        } else if (TextUtils.isEmpty(skuType)) {
            Log.isLoggable("BillingClient", 5)
            val response = z1.g_2.e
            billingClient.f.E(O6.l_2.t(49, 8, response))
            listener.c(response, null)
        } else if (
            billingClient.d(
                C2.v_2(billingClient, skuType, skuList, listener),
                androidx.recyclerview.widget.f_2(17, billingClient, listener, false),
                billingClient.b(),
            ) == null
        ) {
            // A null from d means nothing was queued, so c() supplies the reported result.
            val result = billingClient.c()
            billingClient.f.E(O6.l_2.t(25, 8, result))
            listener.c(result, null)
        }

        // Suspends until the deferred is completed.
        return deferred.await()
    }
}
