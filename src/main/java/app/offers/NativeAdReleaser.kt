package app.offers

import com.google.android.gms.ads.nativead.NativeAd

public class NativeAdReleaser(private val adStore: AdManager) : suspend (Int) -> Unit {

    public override suspend fun invoke(count: Int) {
        // Status 1 releases all loaded ads and publishes an empty list; any other status loads ads.
        if (count == 1) {
            for (product in this.adStore.products) {
                (product as NativeAd).destroy()
            }
            this.adStore.products = emptyList()
            // A copy is published so later reassignment of products does not change what
            // subscribers hold.
            this.adStore.productChannel.tryEmit(this.adStore.products.toList())
        } else {
            this.adStore.refreshProducts()
        }
    }
}
