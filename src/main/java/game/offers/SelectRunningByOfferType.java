/*
 * Immutable value for one row of a running offer together with its main game and store. equals
 * compares all seventeen fields, primitives with == and references with Objects.equals. hashCode
 * hashes the same seventeen fields, boxing the primitives, so two rows are equal only when every
 * column matches.
 */
package game.offers;

import java.util.Objects;
import model.OfferType;

/** One row of Offer.sq:selectRunningByOfferType: a running offer with its main game and store, for the offer lists. */
public final class SelectRunningByOfferType {
    public final String remoteId;
    /**
     * created is a primitive long and is therefore always present, while start and end are boxed
     * and may be null. equals compares start and end through Objects.equals, so two null bounds
     * match.
     */
    public final long created;
    public final Long start;
    public final Long end;
    public final OfferType offerType;
    public final boolean isHidden;
    public final String offerUrl;
    public final String imageUrl;
    public final String title;
    public final String storeName;
    public final String storeSlug;
    public final String price;
    /**
     * isDlc is held as a long rather than a boolean, so equals compares it numerically and
     * toString prints the number as stored.
     */
    public final long isDlc;
    public final String gameName;
    /**
     * gameRemoteId and gameCount are primitive longs taken as given; the constructor checks
     * neither their range nor how they relate to gameName.
     */
    public final long gameRemoteId;
    public final long gameCount;
    public final boolean isSeen;

    public SelectRunningByOfferType(String remoteId, long created, Long start, Long end, OfferType offerType, boolean isHidden, String offerUrl, String imageUrl, String title, String storeName, String storeSlug, String price, long isDlc, String gameName, long gameRemoteId, long gameCount, boolean isSeen) {
        this.remoteId = remoteId;
        this.created = created;
        this.start = start;
        this.end = end;
        this.offerType = offerType;
        this.isHidden = isHidden;
        this.offerUrl = offerUrl;
        this.imageUrl = imageUrl;
        this.title = title;
        this.storeName = storeName;
        this.storeSlug = storeSlug;
        this.price = price;
        this.isDlc = isDlc;
        this.gameName = gameName;
        this.gameRemoteId = gameRemoteId;
        this.gameCount = gameCount;
        this.isSeen = isSeen;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SelectRunningByOfferType)) {
            return false;
        }
        SelectRunningByOfferType other = (SelectRunningByOfferType) obj;
        // A single differing column makes two rows unequal, even isSeen alone, so a row whose seen
        // flag changed compares as a different value.
        return Objects.equals(remoteId, other.remoteId) && created == other.created &&
                Objects.equals(start, other.start) && Objects.equals(end, other.end) &&
                Objects.equals(offerType, other.offerType) && isHidden == other.isHidden &&
                Objects.equals(offerUrl, other.offerUrl) && Objects.equals(imageUrl, other.imageUrl) &&
                Objects.equals(title, other.title) && Objects.equals(storeName, other.storeName) &&
                Objects.equals(storeSlug, other.storeSlug) && Objects.equals(price, other.price) &&
                isDlc == other.isDlc && Objects.equals(gameName, other.gameName) &&
                gameRemoteId == other.gameRemoteId && gameCount == other.gameCount && isSeen == other.isSeen;
    }

    @Override
    public int hashCode() {
        return Objects.hash(remoteId, created, start, end, offerType, isHidden, offerUrl, imageUrl, title, storeName, storeSlug, price, isDlc, gameName, gameRemoteId, gameCount, isSeen);
    }

    @Override
    public String toString() {
        return "SelectRunningByOfferType(remoteId=" + remoteId + ", created=" + created + ", start=" + start + ", end=" + end + ", offerType=" + offerType + ", isHidden=" + isHidden + ", offerUrl=" + offerUrl + ", imageUrl=" + imageUrl + ", title=" + title + ", storeName=" + storeName + ", storeSlug=" + storeSlug + ", price=" + price + ", isDlc=" + isDlc + ", gameName=" + gameName + ", gameRemoteId=" + gameRemoteId + ", gameCount=" + gameCount + ", isSeen=" + isSeen + ")";
    }
}
