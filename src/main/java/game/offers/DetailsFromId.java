/*
 * Immutable value holding one offer's full record: the offer id, window, type and note, the offer
 * URL, hidden flag, image URL, title, description, store name and slug, and the game's name, text,
 * release date, remote id, play-time estimate, link and dlc value, twenty-one fields in all.
 * equals walks every field in declaration order and stops at the first mismatch, hashCode folds
 * the same fields with a multiplier of 31, and toString prints one labelled line per field. Two
 * instances are equal exactly when all twenty-one fields match, which keeps them usable in
 * hash-based collections.
 */
package game.offers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.OfferType;

public final class DetailsFromId {
    public final String offerRemoteId;
    /**
     * Nullable bounds of the offer window; a null on both sides still counts as equal.
     */
    public final Long offerStart;
    public final Long offerEnd;
    public final OfferType offerType;
    public final String offerUrl;
    /**
     * Primitive flag, compared with == and hashed as 1 or 0 rather than through Boolean.hashCode.
     */
    public final boolean isHidden;
    public final String note;
    public final String imageUrl;
    /**
     * Optional display text; each of note, imageUrl, title and description may be null and then
     * hashes as 0.
     */
    public final String title;
    public final String description;
    public final String storeName;
    /**
     * storeSlug, like storeName and gameName, is hashed without a null check, so it must be
     * non-null.
     */
    public final String storeSlug;
    public final String gameName;
    public final String gameSummary;
    public final String gameDeveloper;
    public final String gamePublisher;
    public final Long gameReleaseDate;
    /**
     * Primitive, so it is never null and compares with ==, as dlc does.
     */
    public final long gameRemoteId;
    public final Long hoursToBeat;
    public final String hltbUrl;
    public final long dlc;

    public DetailsFromId(String offerRemoteId, Long offerStart, Long offerEnd, OfferType offerType, String offerUrl, boolean isHidden, String note, String imageUrl, String title, String description, String storeName, String storeSlug, String gameName, String gameSummary, String gameDeveloper, String gamePublisher, Long gameReleaseDate, long gameRemoteId, Long hoursToBeat, String hltbUrl, long dlc) {
        this.offerRemoteId = offerRemoteId;
        this.offerStart = offerStart;
        this.offerEnd = offerEnd;
        this.offerType = offerType;
        this.offerUrl = offerUrl;
        this.isHidden = isHidden;
        this.note = note;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.storeName = storeName;
        this.storeSlug = storeSlug;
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
     * Intrinsics.areEqual is true for two nulls and otherwise delegates to equals, so boxed Longs
     * such as offerStart compare by value; the enum offerType and the primitive fields use ==.
     */
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof DetailsFromId) {
            final DetailsFromId other = (DetailsFromId) obj;
            if (!Intrinsics.areEqual(this.offerRemoteId, other.offerRemoteId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerStart, other.offerStart)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerEnd, other.offerEnd)) {
                return false;
            } else if (this.offerType != other.offerType) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerUrl, other.offerUrl)) {
                return false;
            } else if (this.isHidden != other.isHidden) {
                return false;
            } else if (!Intrinsics.areEqual(this.note, other.note)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storeName, other.storeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storeSlug, other.storeSlug)) {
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
     * Each line adds one field's hash to the total and multiplies by 31, so reordering fields
     * changes every result and overflow wraps silently. Nullable fields add 0 when null;
     * offerRemoteId, offerType, offerUrl, storeName, storeSlug and gameName are dereferenced
     * directly and must be non-null, or hashing throws NullPointerException.
     */
    public final int hashCode() {
        int result = this.offerRemoteId.hashCode() * 31;
        result = (result + (this.offerStart == null ? 0 : this.offerStart.hashCode())) * 31;
        result = (result + (this.offerEnd == null ? 0 : this.offerEnd.hashCode())) * 31;
        result = (this.offerType.hashCode() + result) * 31;
        result = (result + this.offerUrl.hashCode()) * 31;
        // isHidden contributes 1 or 0: with a running total of 10 this gives (10 + 1) * 31 = 341
        // when hidden and 310 when not.
        result = (result + (this.isHidden ? 1 : 0)) * 31;
        result = (result + (this.note == null ? 0 : this.note.hashCode())) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + this.storeName.hashCode()) * 31;
        result = (result + this.storeSlug.hashCode()) * 31;
        result = (result + this.gameName.hashCode()) * 31;
        result = (result + (this.gameSummary == null ? 0 : this.gameSummary.hashCode())) * 31;
        result = (result + (this.gameDeveloper == null ? 0 : this.gameDeveloper.hashCode())) * 31;
        result = (result + (this.gamePublisher == null ? 0 : this.gamePublisher.hashCode())) * 31;
        result = (result + (this.gameReleaseDate == null ? 0 : this.gameReleaseDate.hashCode())) * 31;
        // gameRemoteId goes in through Long.hashCode, which XORs its upper and lower 32 bits, then
        // hoursToBeat is added and multiplied by 31 in the same statement.
        result = ((result + Long.hashCode(this.gameRemoteId)) * 31 + (this.hoursToBeat == null ? 0 : this.hoursToBeat.hashCode())) * 31;
        result = (result + (this.hltbUrl == null ? 0 : this.hltbUrl.hashCode())) * 31;
        // dlc is added last with no multiply after it.
        return result + Long.hashCode(this.dlc);
    }

    /**
     * Multi-line field dump trimmed by its margin; dlc prints as isDlc.
     */
    public final String toString() {
        // trimMargin removes each line's leading spaces up to the | margin and drops the blank
        // first and last lines, so the text begins with "DetailsFromId [" and ends with "]"; null
        // fields print as null.
        return StringsKt.trimMargin(
            "\n  |DetailsFromId ["
            + "\n  |  offerRemoteId: "
            + this.offerRemoteId
            + "\n  |  offerStart: "
            + this.offerStart
            + "\n  |  offerEnd: "
            + this.offerEnd
            + "\n  |  offerType: "
            + this.offerType
            + "\n  |  offerUrl: "
            + this.offerUrl
            + "\n  |  isHidden: "
            + this.isHidden
            + "\n  |  note: "
            + this.note
            + "\n  |  imageUrl: "
            + this.imageUrl
            + "\n  |  title: "
            + this.title
            + "\n  |  description: "
            + this.description
            + "\n  |  storeName: "
            + this.storeName
            + "\n  |  storeSlug: "
            + this.storeSlug
            + "\n  |  gameName: "
            + this.gameName
            + "\n  |  gameSummary: "
            + this.gameSummary
            + "\n  |  gameDeveloper: "
            + this.gameDeveloper
            + "\n  |  gamePublisher: "
            + this.gamePublisher
            + "\n  |  gameReleaseDate: "
            + this.gameReleaseDate
            + "\n  |  gameRemoteId: "
            + this.gameRemoteId
            + "\n  |  hoursToBeat: "
            + this.hoursToBeat
            + "\n  |  hltbUrl: "
            + this.hltbUrl
            + "\n  |  isDlc: "
            + this.dlc
            + "\n  |]\n  ", "|"
        );
    }
}
