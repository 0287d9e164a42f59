package app.offers

import android.text.TextUtils
import android.util.Log
import billing.BillingManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/** Queries purchases and the in-app purchase history, then hands both to [AdFreePurchaseCheck] on the main thread. */
class QueryInAppPurchasesJob(
    private val billingManager: BillingManager,
) {
    suspend fun CoroutineScope.run() {
        // Returns without querying or invoking the purchase check when the manager is not ready.
        if (!billingManager.isReady) return

        // Started first so the purchase query runs alongside the history request below.
        val purchasesDeferred = async {
            QueryPurchasesJob(billingManager).run()
        }

        val deferred = CompletableDeferred<Any?>()
        val listener = z1.b_2(deferred)

        val billingClient = billingManager.billingClient as z1.a_2
        when {
            !billingClient.a() -> {
                val response = z1.g_2.j
                billingClient.f.E(O6.l_2.t(2, 9, response))
                listener.b(response, com.google.android.gms.internal.play_billing.b_2.e)
            }
            // Compares a constant, so this branch never fires while the literal stays non-empty.
            TextUtils.isEmpty("inapp") -> {
                Log.isLoggable("BillingClient", 5)
                val response = z1.g_2.f
                billingClient.f.E(O6.l_2.t(50, 9, response))
                listener.b(response, com.google.android.gms.internal.play_billing.b_2.e)
            }
            // A null result means the request was not scheduled, and the listener is completed
            // with c()'s result.
            billingClient.d(
                z1.j(billingClient, listener),
                androidx.recyclerview.widget.f_2(18, billingClient, listener, false),
                billingClient.b(),
            ) == null -> {
                val result = billingClient.c()
                billingClient.f.E(O6.l_2.t(25, 9, result))
                listener.b(result, com.google.android.gms.internal.play_billing.b_2.e)
            }
        }

        // Both results are awaited before the check, so it always sees purchases and history
        // together.
        val history = deferred.await() as z1.d_2
        val purchases = purchasesDeferred.await() as List<*>
        val inAppPurchases = history.b

        // The check runs on the main dispatcher, whatever dispatcher this job was called on.
        withContext(Dispatchers.Main) {
            AdFreePurchaseCheck(
                purchases,
                billingManager,
                inAppPurchases,
            ).run()
        }
    }
}
