/*
 * Immutable snapshot of what the offer list shows: the offers, the native ads and the syncedOnce
 * flag. Equality, hash code and text form use all three fields, so two snapshots with equal lists
 * and the same flag count as equal.
 */
package app.offerlist;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OffersModel {
    public final List<Offer> offers;
    public final List<NativeAd> ads;
    public final boolean syncedOnce;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffersModel)) {
            return false;
        }
        OffersModel offersModel = (OffersModel) other;
        return Intrinsics.areEqual(this.offers, offersModel.offers) && Intrinsics.areEqual(this.ads, offersModel.ads) && this.syncedOnce == offersModel.syncedOnce;
    }

    @Override
    public final int hashCode() {
        // The hash uses the 31-multiplier scheme: offers hashing to 2, ads to 3 and syncedOnce
        // true give (2*31+3)*31+1 = 2016.
        int hashCode = ((this.offers.hashCode() * 31) + this.ads.hashCode()) * 31;
        return hashCode + (this.syncedOnce ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "OffersModel(offers=" + this.offers + ", ads=" + this.ads + ", syncedOnce=" + this.syncedOnce + ")";
    }

    /**
     * Both lists must be non-null, and they are stored as given, not copied.
     */
    public OffersModel(List offers, List ads, boolean syncedOnce) {
        Intrinsics.checkNotNullParameter(offers, "offers");
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.offers = offers;
        this.ads = ads;
        this.syncedOnce = syncedOnce;
    }
}
