package app.offers

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** Executes [billingSetup] with the loader obtained from [context]; returns the success value or throws the error. */
class InitBillingJob(
    private val context: Context,
    private val billingSetup: u1.j,
) {
    suspend fun run(): Any? {
        val mainDispatcher = k1.a_2.a(context)
        // The type of billingSetup.c chooses the path: a coroutineScope on the caller's context,
        // or Dispatchers.Main.immediate.
        val result: u1.k_2 = if (billingSetup.c is w1.a_2) {
            coroutineScope(k1.h_2(null, mainDispatcher, billingSetup))
        } else {
            withContext(Dispatchers.Main.immediate, k1.i_2(null, mainDispatcher, billingSetup))
        }

        // A failure result rethrows its stored error instead of returning it.
        return when (result) {
            is u1.q_2 -> result.a
            is u1.f_2 -> throw result.c
        }
    }
}
