package app.offers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

public class SyncFlowLauncher(private val store: AdManager) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        val alreadyConnected: AdManager = this.store
        // Waits for initialization before reacting to status changes.
        alreadyConnected.scope.await()
        // collectLatest cancels an unfinished load when a newer status arrives.
        alreadyConnected.billingManager.productChannel.collectLatest(NativeAdReleaser(alreadyConnected))
    }
}
