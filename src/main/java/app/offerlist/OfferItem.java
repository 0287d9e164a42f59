/*
 * Wraps an Offer as the offer kind of ListItem, next to AdItem. Equality, hash code and text form
 * all depend only on the wrapped offer.
 */
package app.offerlist;

import kotlin.jvm.internal.Intrinsics;

public final class OfferItem extends ListItem {
    public final Offer offer;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferItem)) {
            return false;
        }
        if (Intrinsics.areEqual(this.offer, ((OfferItem) other).offer)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.offer.hashCode();
    }

    @Override
    public final String toString() {
        return "Entry(offer=" + this.offer + ")";
    }

    public OfferItem(Offer offer) {
        super();
        // A null offer is rejected here, so hashCode can call offer.hashCode with no null check.
        Intrinsics.checkNotNullParameter(offer, "offer");
        this.offer = offer;
    }
}
