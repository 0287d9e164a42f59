/*
 * Immutable rating record for one remote game: percent recommended, tier, top critic score and a
 * URL, with equals and hashCode agreeing on how the two double fields are compared.
 */
package game.offers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.RatingLevel;

public final class ForGameId {
    public final long remoteGameId;
    public final double percentRecommended;
    public final RatingLevel tier;
    public final double topCriticScore;
    public final String url;

    public ForGameId(long remoteGameId, double percentRecommended, RatingLevel tier, double topCriticScore, String url) {
        this.remoteGameId = remoteGameId;
        this.percentRecommended = percentRecommended;
        this.tier = tier;
        this.topCriticScore = topCriticScore;
        this.url = url;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ForGameId) {
            final ForGameId other = (ForGameId) obj;
            if (this.remoteGameId != other.remoteGameId) {
                return false;
            } else if (Double.compare(this.percentRecommended, other.percentRecommended) != 0) {
                return false;
            } else if (this.tier != other.tier) {
                return false;
            } else if (Double.compare(this.topCriticScore, other.topCriticScore) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Computes the 31-multiplier hash by hand: long and double fields are folded by XORing their
     * upper and lower 32 bits, as Long.hashCode does. For remoteGameId 4294967301 (upper word 1,
     * lower word 5) the fold gives 5 ^ 1 = 4. tier and url are dereferenced directly and must be
     * non-null.
     */
    public final int hashCode() {
        final long gameId = this.remoteGameId;
        final long doubleToLongBits = Double.doubleToLongBits(this.percentRecommended);
        final int result = (this.tier.hashCode()
            + ((int) (gameId ^ gameId >>> 32) * 31 + (int) (doubleToLongBits ^ doubleToLongBits >>> 32)) * 31)
            * 31;
        final long doubleToLongBits2 = Double.doubleToLongBits(this.topCriticScore);
        // url is added last, after the total so far has been multiplied by 31.
        return this.url.hashCode() + (result + (int) (doubleToLongBits2 >>> 32 ^ doubleToLongBits2)) * 31;
    }

    public final String toString() {
        return StringsKt.trimMargin(
            "\n  |ForGameId [\n  |  remoteGameId: "
            + this.remoteGameId
            + "\n  |  percentRecommended: "
            + this.percentRecommended
            + "\n  |  tier: "
            + this.tier
            + "\n  |  topCriticScore: "
            + this.topCriticScore
            + "\n  |  url: "
            + this.url
            + "\n  |]\n  ", "|"
        );
    }
}
