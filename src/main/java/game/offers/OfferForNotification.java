/*
 * Immutable value holding what one offer notification shows: the offer's id, time window and type,
 * plus the store and game names. Every field, including the enum offerType, is compared through
 * Objects.equals, so nulls match each other anywhere. hashCode covers the same six fields, so
 * equal rows hash alike.
 */
package game.offers;

import java.util.Objects;
import model.OfferType;

/** One row of the offerForNotification view: what an offer notification shows. */
public final class OfferForNotification {
    public final String offerRemoteId;
    /**
     * Boxed Long, so a missing start or end is held as null rather than as a number, and toString
     * prints it as "null".
     */
    public final Long offerStart;
    public final Long offerEnd;
    public final OfferType offerType;
    public final String storeName;
    public final String gameName;

    public OfferForNotification(String offerRemoteId, Long offerStart, Long offerEnd, OfferType offerType, String storeName, String gameName) {
        this.offerRemoteId = offerRemoteId;
        this.offerStart = offerStart;
        this.offerEnd = offerEnd;
        this.offerType = offerType;
        this.storeName = storeName;
        this.gameName = gameName;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OfferForNotification)) {
            return false;
        }
        OfferForNotification other = (OfferForNotification) obj;
        return Objects.equals(offerRemoteId, other.offerRemoteId) &&
                Objects.equals(offerStart, other.offerStart) && Objects.equals(offerEnd, other.offerEnd) &&
                Objects.equals(offerType, other.offerType) && Objects.equals(storeName, other.storeName) &&
                Objects.equals(gameName, other.gameName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(offerRemoteId, offerStart, offerEnd, offerType, storeName, gameName);
    }

    @Override
    public String toString() {
        return "OfferForNotification(offerRemoteId=" + offerRemoteId + ", offerStart=" + offerStart + ", offerEnd=" + offerEnd + ", offerType=" + offerType + ", storeName=" + storeName + ", gameName=" + gameName + ")";
    }
}
