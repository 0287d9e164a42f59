package app.offers

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Ad listener of NativeAdLoader: a failed load resumes the waiting coroutine with [AdLoadException],
 * which the ad manager's backoff retries.
 */
class NativeAdFailureListener(
    @Suppress("UNUSED_PARAMETER") store: AdManager,
    private val continuation: CancellableContinuation<Any?>,
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // Ads that arrived first have already resumed the continuation; a second resume would throw.
        if (!continuation.isCompleted) {
            // Resuming with the exception makes the suspended load throw AdLoadException, which
            // fetchWithRetry catches before it schedules the next attempt.
            continuation.resumeWithException(AdLoadException(error))
        }
    }
}
