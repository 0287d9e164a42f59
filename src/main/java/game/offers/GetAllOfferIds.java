/*
 * Pairs an offer's remote id with its last-modified time as a value object compared and hashed on
 * both fields.
 */
package game.offers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Remote id of an offer with its last-modified time. */
public final class GetAllOfferIds {
    public final String remoteId;
    public final long lastModified;

    public GetAllOfferIds(String remoteId, long lastModified) {
        // Rejects a null remoteId at construction, which is why hashCode can call
        // remoteId.hashCode() without a check.
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        this.remoteId = remoteId;
        this.lastModified = lastModified;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof GetAllOfferIds) {
            final GetAllOfferIds other = (GetAllOfferIds) obj;
            if (!Intrinsics.areEqual(this.remoteId, other.remoteId)) {
                return false;
            } else {
                return this.lastModified == other.lastModified;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        final long modified = this.lastModified;
        // 31 times the id's hash plus Long.hashCode of the time; for a lastModified of 7 the
        // second term is 7, since its upper 32 bits are zero.
        return Long.hashCode(modified) + 31 * this.remoteId.hashCode();
    }

    public final String toString() {
        return StringsKt.trimMargin("\n  |GetAllOfferIds [\n  |  remoteId: " + this.remoteId + "\n  |  lastModified: " + this.lastModified + "\n  |]\n  ", "|");
    }
}
