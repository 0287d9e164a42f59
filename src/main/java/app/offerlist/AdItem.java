/*
 * Wraps a native ad as one kind of ListItem, so ads and offers can share one list. Equality, hash
 * code and text form all depend only on the wrapped NativeAd.
 */
package app.offerlist;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdItem extends ListItem {
    public final NativeAd nativeAd;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdItem)) {
            return false;
        }
        // Two items match only when their ads are equal under NativeAd's own equals.
        if (Intrinsics.areEqual(this.nativeAd, ((AdItem) other).nativeAd)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.nativeAd.hashCode();
    }

    @Override
    public final String toString() {
        return "Ad(nativeAd=" + this.nativeAd + ")";
    }

    public AdItem(NativeAd nativeAd) {
        super();
        // A null ad is rejected here, which lets hashCode call nativeAd.hashCode with no null
        // check.
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        this.nativeAd = nativeAd;
    }
}
