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

/** Holds the native ads and refreshes them in the background with exponential backoff. */
class AdManager(
    val context: Context,
    val billingManager: BillingManager,
) {
    /**
     * With replay = 1 and DROP_OLDEST, late collectors get only the latest list and tryEmit never
     * suspends or fails.
     */
    @JvmField
    val adsFlow = MutableSharedFlow<List<Any>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * PurchaseStateCollector waits on this before it collects purchase states. Completing it with
     * any value lets that collection start; until then, changes of purchase state are not acted
     * on.
     */
    @JvmField
    val started = CompletableDeferred<Any?>()

    /**
     * The last list fetched successfully. refreshAds keeps it when every attempt fails, so
     * collectors keep the old ads.
     */
    @JvmField
    var ads: List<Any> = emptyList()
    @JvmField
    var adLoader: AdLoader? = null

    init {
        // Seeds the replay cache with the empty list, so collectors receive a value before the
        // first refresh finishes.
        adsFlow.tryEmit(ads)
        // Launched in GlobalScope, so the collector lives as long as the process and is not tied
        // to any screen.
        GlobalScope.launch(block = PurchaseStateCollector(this))
    }

    suspend fun refreshAds() {
        try {
            // Ten attempts with delays of 0, 1, 2, 4 … 256 seconds, so up to about 511 seconds of
            // waiting before giving up.
            ads = fetchWithRetry(0, 10, NativeAdLoader(this)) as List<Any>
            // Emitted only after a successful fetch; a failed refresh leaves the flow's last value
            // in place.
            adsFlow.tryEmit(ads)
        } catch (e: BackoffException) {
            // Retries exhausted — retaining last-fetched ads.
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
        // Only AdLoadException is retried. Any other exception, including cancellation during the
        // delay, leaves the backoff at once.
        try {
            // The delay comes before the attempt, so the first call, with 0, tries straight away.
            delay(TimeUnit.SECONDS.toMillis(delaySeconds.toLong()))
            return block()
        } catch (e: AdLoadException) {
            // Attempt failed — retry below.
        }
        // A zero start delay would stay zero when doubled, so it becomes 1 and then doubles: 0, 1,
        // 2, 4, 8.
        val nextDelay = if (delaySeconds == 0) 1 else delaySeconds * 2
        // Each failure adds one level of recursion, so the depth is at most the starting
        // remainingRetries.
        return fetchWithRetry(nextDelay, remainingRetries - 1, block)
    }
}
