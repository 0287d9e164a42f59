package app.transform

import app.offerlist.KeepOffersViewModel
import app.offerlist.SubOffersViewModel
import app.offerlist.TestOffersViewModel
import app.offerlist.UnseenState
import game.offers.OfferData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the values of [source]; [type] picks the mapping. 2: the offers' seen states to the tabs'
 * badges, [UnseenState]: a tab is flagged while one of its offers is not seen.
 */
class MappedFlow(private val source: Flow<*>, private val type: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            when (type) {
                // The time is read on each emission, so a list that arrives later is judged
                // against that later time.
                2 -> collector.emit(unseenState(value as List<*>, System.currentTimeMillis()))
                else -> collector.emit(value)
            }
        }
    }

    companion object {
        /** The rules of the tabs' lists: running offers by type, and offers not started yet. */
        @JvmStatic
        fun unseenState(offers: List<*>, now: Long): UnseenState {
            // The cast throws if the list holds anything but OfferData.
            val unseen = offers.map { it as OfferData }.filter { !it.isSeen }
            // start is inclusive and end exclusive, so an offer whose end equals now counts as
            // ended. A null bound is open.
            val running = unseen.filter { (it.start == null || it.start <= now) && (it.end == null || it.end > now) }
            // The last flag looks at all unseen offers, not only running ones. Running offers have
            // started, so the two groups never overlap.
            return UnseenState(
                running.any { it.offerType in KeepOffersViewModel.TYPES },
                running.any { it.offerType in TestOffersViewModel.TYPES },
                running.any { it.offerType in SubOffersViewModel.TYPES },
                unseen.any { it.start != null && it.start > now }
            )
        }
    }
}
