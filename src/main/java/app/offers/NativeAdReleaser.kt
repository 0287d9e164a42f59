package app.offers

import com.google.android.gms.ads.nativead.NativeAd

public class NativeAdReleaser(private val adManager: AdManager) : suspend (Int) -> Unit {

    public override suspend fun invoke(count: Int) {
        // Status 1 releases all loaded ads and publishes an empty list; any other status loads ads.
        if (count == 1) {
            for (ad in this.adManager.ads) {
                (ad as NativeAd).destroy()
            }
            this.adManager.ads = emptyList()
            // A copy is published so later reassignment of ads does not change what
            // subscribers hold.
            this.adManager.adsFlow.tryEmit(this.adManager.ads.toList())
        } else {
            this.adManager.refreshAds()
        }
    }
}
