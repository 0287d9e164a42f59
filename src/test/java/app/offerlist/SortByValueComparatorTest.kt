package app.offerlist

import model.OfferType
import org.junit.Assert.assertEquals
import org.junit.Test

class SortByValueComparatorTest {
    /**
     * Only the id and the three times vary; every other field is the same for each offer, so the
     * order rests on the times alone.
     */
    private fun offer(id: String, created: Long, start: Long?, end: Long?) =
        Offer(id, created, start, end, OfferType.PERMANENT, false, "", null, id, "Steam", "steam", null, false, 1, 1, false)

    private fun sorted(mode: Int, vararg offers: Offer): List<String> {
        val comparator = SortByValueComparator(mode)
        // The comparator is called through invoke, whose result is cast to Int for sortedWith.
        return offers.sortedWith { a, b -> comparator.invoke(a, b) as Int }.map { it.id }
    }

    @Test
    fun latestStartFirstOrEarliestEndFirst() {
        // Mode 0 keys are the starts: a 10, b's creation 30, c 40, giving c, b, a. Mode 1 keys are
        // the ends: c 100, a 300, b none, giving c, a, b.
        val a = offer("a", created = 50, start = 10, end = 300)
        val b = offer("b", created = 30, start = null, end = null)
        val c = offer("c", created = 5, start = 40, end = 100)
        // Mode 0: the latest start first; an offer without a start counts from its creation.
        assertEquals(listOf("c", "b", "a"), sorted(0, a, b, c))
        // Any other mode: the earliest end first; an offer without an end comes last.
        assertEquals(listOf("c", "a", "b"), sorted(1, a, b, c))
    }
}
