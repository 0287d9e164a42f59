/*
 * Immutable value holding an offer's type, time window and seen flag, with equals and hashCode
 * over all four fields.
 */
package game.offers;

import java.util.Objects;
import model.OfferType;

/** Type, time window and seen flag of one offer (offersWithSeenState). */
public final class OfferData {
    public final OfferType offerType;
    /**
     * start and end are boxed so they can be null. equals compares them through Objects.equals, so
     * two null bounds count as equal and a null never matches a number.
     */
    public final Long start;
    public final Long end;
    public final boolean isSeen;

    public OfferData(OfferType offerType, Long start, Long end, boolean isSeen) {
        this.offerType = offerType;
        this.start = start;
        this.end = end;
        this.isSeen = isSeen;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OfferData)) {
            return false;
        }
        OfferData other = (OfferData) obj;
        return offerType == other.offerType && Objects.equals(start, other.start) && Objects.equals(end, other.end)
                && isSeen == other.isSeen;
    }

    @Override
    public int hashCode() {
        return Objects.hash(offerType, start, end, isSeen);
    }

    @Override
    public String toString() {
        return "OfferData(offerType=" + offerType + ", start=" + start + ", end=" + end + ", isSeen=" + isSeen + ")";
    }
}
