/*
 * Once the manager has started, each billing product value goes to a NativeAdReleaser, and
 * collectLatest drops a value's unfinished handling when a newer value arrives.
 */
package app.offers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

public class PurchaseStateCollector(private val adManager: AdManager) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        adManager.started.await()
        adManager.billingManager.productChannel.collectLatest(NativeAdReleaser(adManager))
    }
}
