package app.offerlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Runs for the life of the view model: every sorted offer list becomes the latest sort event. */
class InitialLoadLambda(
    private val model: BaseOffersViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards every list in arrival order and keeps running for as long as offerUpdates keeps
     * emitting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (model.offerUpdates as Flow<List<Offer>>).collect { model.sortEvents.emit(it) }
    }
}
