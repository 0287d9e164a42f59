/*
 * Compares two offers for sorting and returns the result as a boxed Int from a Kotlin Function2.
 */
package app.offerlist;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortByValueComparator extends Lambda implements Function2 {
    public final int sortMode;

    public SortByValueComparator(int i) {
        super(2);
        this.sortMode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Offer offer = (Offer) obj;
        Offer other = (Offer) obj2;
        int result;
        // Mode 0 puts the latest start first, any other mode the earliest end first.
        if (this.sortMode == 0) {
            Long start = offer.start;
            // An offer with no start falls back to its createdAt time.
            long v = start != null ? start.longValue() : offer.createdAt;
            Long otherStart = other.start;
            long v2 = otherStart != null ? otherStart.longValue() : other.createdAt;
            // Negating both values reverses the order: starts 100 and 200 become -100 and -200,
            // the result is positive, and the offer starting at 200 comes first.
            result = Intrinsics.compare(-v, -v2);
        } else {
            Long end = offer.end;
            // A missing end counts as Long.MAX_VALUE, so offers with no end sort after every offer
            // that has one.
            long v3 = end != null ? end.longValue() : Long.MAX_VALUE;
            Long otherEnd = other.end;
            long v4 = otherEnd != null ? otherEnd.longValue() : Long.MAX_VALUE;
            result = Intrinsics.compare(v3, v4);
        }
        return Integer.valueOf(result);
    }
}
