package app.offers

import android.content.Context
import app.billing.BillingManager
import com.google.android.gms.ads.AdLoader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** Holds the product list and refreshes it in the background with exponential backoff. */
class AdManager(
    val context: Context,
    val billingManager: BillingManager,
) {
    /**
     * With replay = 1 and DROP_OLDEST, late collectors get only the latest list and tryEmit never
     * suspends or fails.
     */
    @JvmField
    val productChannel = MutableSharedFlow<List<Any>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField
    val scope = CompletableDeferred<Any?>()

    @JvmField
    var products: List<Any> = emptyList()
    @JvmField
    var adLoader: AdLoader? = null

    init {
        // Seeds the replay cache with the empty list, so collectors receive a value before the
        // first refresh finishes.
        productChannel.tryEmit(products)
        GlobalScope.launch(block = SyncFlowLauncher(this))
    }

    suspend fun refreshProducts() {
        try {
            // Ten attempts with delays of 0, 1, 2, 4 … 256 seconds, so up to about 511 seconds of
            // waiting before giving up.
            products = fetchWithRetry(0, 10, NativeAdLoader(this)) as List<Any>
            productChannel.tryEmit(products)
        } catch (e: BackoffException) {
            // Retries exhausted — retaining last-fetched products.
        }
    }

    /**
     * Retry with exponential backoff: doubles the delay on each failure. Returns on the first
     * successful result; throws [BackoffException] once [remainingRetries] is exhausted.
     */
    suspend fun fetchWithRetry(
        delaySeconds: Int,
        remainingRetries: Int,
        block: suspend () -> Any?,
    ): Any? {
        // Checked before the delay, so a call with zero retries throws without ever running block.
        if (remainingRetries <= 0) throw BackoffException("No attempts for exponential backoff left")
        try {
            delay(TimeUnit.SECONDS.toMillis(delaySeconds.toLong()))
            return block()
        } catch (e: AdLoadException) {
            // Attempt failed — retry below.
        }
        // A zero start delay would stay zero when doubled, so it becomes 1 and then doubles: 0, 1,
        // 2, 4, 8.
        val nextDelay = if (delaySeconds == 0) 1 else delaySeconds * 2
        return fetchWithRetry(nextDelay, remainingRetries - 1, block)
    }
}
