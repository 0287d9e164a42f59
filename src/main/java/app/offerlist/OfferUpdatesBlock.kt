package app.offerlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Body of [BaseOffersViewModel.offerUpdates]: the tab's offers from the database, sorted by the
 * current sort order, sent again whenever either changes.
 */
class OfferUpdatesBlock(
    private val model: BaseOffersViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (ProducerScope<List<Offer>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<Offer>>) {
        @Suppress("UNCHECKED_CAST")
        val offers = model.buildOffers(model.database) as Flow<List<Offer>>
        // combine emits only after both flows have given a value, then re-sorts the latest list
        // whenever either one changes.
        offers.combine(model.sortOrder) { list, sortOrder ->
            val comparator = SortByValueComparator(sortOrder)
            // sortedWith returns a new list, so the database list keeps its order and each
            // emission is a fresh list for submission.
            list.sortedWith { offer, other -> comparator.invoke(offer, other) as Int }
        }.collect { scope.send(it) }
    }
}
