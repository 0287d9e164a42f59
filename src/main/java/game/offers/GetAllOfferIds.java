package game.offers;

import k6.h_2;

/** Remote id of an offer with its last-modified time. */
public final class GetAllOfferIds {
    public final String remoteId;
    public final long lastModified;

    public GetAllOfferIds(String remoteId, long lastModified) {
        // Rejects a null remote id up front, which hashCode relies on.
        h_2.f(remoteId, "remoteId");
        this.remoteId = remoteId;
        this.lastModified = lastModified;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof GetAllOfferIds) {
            final GetAllOfferIds other = (GetAllOfferIds) obj;
            if (!h_2.a(this.remoteId, other.remoteId)) {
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
        // Id hash times 31 plus the time hash; for id hash 1 and time 5 that gives 36.
        return Long.hashCode(modified) + 31 * this.remoteId.hashCode();
    }

    public final String toString() {
        return t6.f_2.F("\n  |GetAllOfferIds [\n  |  remoteId: " + this.remoteId + "\n  |  lastModified: " + this.lastModified + "\n  |]\n  ");
    }
}
