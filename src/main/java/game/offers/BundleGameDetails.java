/*
 * Immutable value describing one offer together with the game it covers: offer id, time window,
 * type and note, store name, the game's descriptive text, release date, remote id, play-time
 * estimate, link and dlc value. equals compares every field in declaration order, hashCode folds
 * the same fields with a multiplier of 31, and toString prints one labelled line per field, so two
 * instances built from the same values behave as the same map key.
 */
package game.offers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.OfferType;

public final class BundleGameDetails {
    public final String offerRemoteId;
    /**
     * The offer window bounds are boxed and may be null; equals and hashCode treat two nulls as
     * equal.
     */
    public final Long offerStart;
    public final Long offerEnd;
    /**
     * An enum, so equals compares it by reference and hashCode requires it to be non-null.
     */
    public final OfferType offerType;
    public final String note;
    public final String storeName;
    public final String gameName;
    public final String gameSummary;
    public final String gameDeveloper;
    public final String gamePublisher;
    public final Long gameReleaseDate;
    /**
     * Primitive long, never null; equals compares it, like dlc, with ==.
     */
    public final long gameRemoteId;
    public final Long hoursToBeat;
    public final String hltbUrl;
    public final long dlc;

    public BundleGameDetails(String offerRemoteId, Long offerStart, Long offerEnd, OfferType offerType, String note, String storeName, String gameName, String gameSummary, String gameDeveloper, String gamePublisher, Long gameReleaseDate, long gameRemoteId, Long hoursToBeat, String hltbUrl, long dlc) {
        this.offerRemoteId = offerRemoteId;
        this.offerStart = offerStart;
        this.offerEnd = offerEnd;
        this.offerType = offerType;
        this.note = note;
        this.storeName = storeName;
        this.gameName = gameName;
        this.gameSummary = gameSummary;
        this.gameDeveloper = gameDeveloper;
        this.gamePublisher = gamePublisher;
        this.gameReleaseDate = gameReleaseDate;
        this.gameRemoteId = gameRemoteId;
        this.hoursToBeat = hoursToBeat;
        this.hltbUrl = hltbUrl;
        this.dlc = dlc;
    }

    /**
     * Returns false at the first differing field; Intrinsics.areEqual is true for two nulls and
     * otherwise calls equals, so boxed Long values compare by value rather than by identity.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof BundleGameDetails) {
            final BundleGameDetails other = (BundleGameDetails) obj;
            if (!Intrinsics.areEqual(this.offerRemoteId, other.offerRemoteId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerStart, other.offerStart)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerEnd, other.offerEnd)) {
                return false;
            } else if (this.offerType != other.offerType) {
                return false;
            } else if (!Intrinsics.areEqual(this.note, other.note)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storeName, other.storeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gameName, other.gameName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gameSummary, other.gameSummary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gameDeveloper, other.gameDeveloper)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gamePublisher, other.gamePublisher)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gameReleaseDate, other.gameReleaseDate)) {
                return false;
            } else if (this.gameRemoteId != other.gameRemoteId) {
                return false;
            } else if (!Intrinsics.areEqual(this.hoursToBeat, other.hoursToBeat)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hltbUrl, other.hltbUrl)) {
                return false;
            } else return this.dlc == other.dlc;
        } else {
            return false;
        }
    }

    /**
     * Each step adds a field's hash to the running total and multiplies by 31, so field order
     * matters and int overflow wraps silently. Nullable fields add 0 when null, while
     * offerRemoteId, offerType, storeName and gameName are dereferenced directly and must be
     * non-null. With just two fields a and b the pattern would give a.hashCode() * 31 +
     * b.hashCode().
     */
    public final int hashCode() {
        int result = this.offerRemoteId.hashCode() * 31;
        result = (result + (this.offerStart == null ? 0 : this.offerStart.hashCode())) * 31;
        result = (result + (this.offerEnd == null ? 0 : this.offerEnd.hashCode())) * 31;
        result = (this.offerType.hashCode() + result) * 31;
        result = (result + (this.note == null ? 0 : this.note.hashCode())) * 31;
        result = (result + this.storeName.hashCode()) * 31;
        result = (result + this.gameName.hashCode()) * 31;
        result = (result + (this.gameSummary == null ? 0 : this.gameSummary.hashCode())) * 31;
        result = (result + (this.gameDeveloper == null ? 0 : this.gameDeveloper.hashCode())) * 31;
        result = (result + (this.gamePublisher == null ? 0 : this.gamePublisher.hashCode())) * 31;
        result = (result + (this.gameReleaseDate == null ? 0 : this.gameReleaseDate.hashCode())) * 31;
        // Folds gameRemoteId (Long.hashCode XORs its upper and lower 32 bits) and then hoursToBeat
        // in one statement, each still followed by a multiply by 31.
        result = ((result + Long.hashCode(this.gameRemoteId)) * 31 + (this.hoursToBeat == null ? 0 : this.hoursToBeat.hashCode())) * 31;
        result = (result + (this.hltbUrl == null ? 0 : this.hltbUrl.hashCode())) * 31;
        // The last field is added without a trailing multiply.
        return result + Long.hashCode(this.dlc);
    }

    /**
     * The built multi-line text is trimmed by its margin; the dlc field prints under the label
     * isDlc.
     */
    public final String toString() {
        // Every line starts with spaces and a | margin; trimMargin strips that prefix and drops
        // the blank first and last lines, so the text begins with "BundleGameDetails [" and ends
        // with "]", and null fields print as null.
        return StringsKt.trimMargin(
            "\n  |BundleGameDetails [\n  |  offerRemoteId: "
            + this.offerRemoteId + "\n  |  offerStart: "
            + this.offerStart
            + "\n  |  offerEnd: "
            + this.offerEnd
            + "\n  |  offerType: "
            + this.offerType
            + "\n  |  note: "
            + this.note
            + "\n  |  storeName: "
            + this.storeName
            + "\n  |  gameName: "
            + this.gameName + "\n  |  gameSummary: " + this.gameSummary + "\n  |  gameDeveloper: " + this.gameDeveloper + "\n  |  gamePublisher: " + this.gamePublisher + "\n  |  gameReleaseDate: " + this.gameReleaseDate + "\n  |  gameRemoteId: " + this.gameRemoteId + "\n  |  hoursToBeat: " + this.hoursToBeat + "\n  |  hltbUrl: " + this.hltbUrl + "\n  |  isDlc: " + this.dlc + "\n  |]\n  ", "|"
        );
    }
}
