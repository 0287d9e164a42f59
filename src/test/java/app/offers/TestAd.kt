package app.offers

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd

/** A native ad that a test hands to the ad stand-in's loader. */
class TestAd : NativeAd() {
    /**
     * Set by destroy() only, so a test can check that a released ad was destroyed.
     */
    var destroyed = false
    override fun getHeadline() = "Headline"
    override fun getBody() = "Body"
    override fun getCallToAction() = "Install"
    override fun getIcon(): Image? = null
    override fun getStarRating(): Double? = null
    override fun getStore(): String? = null
    override fun getPrice(): String? = null
    override fun getMediaContent(): MediaContent? = null
    override fun destroy() {
        destroyed = true
    }
}
