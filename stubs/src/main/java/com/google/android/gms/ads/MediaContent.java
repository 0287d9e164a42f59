// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; no served version has the
// nativead API): only the members the app calls. A load is answered later on the main looper with
// no fill; only a test's own call (AdLoader.handTestAds) hands it ads.
package com.google.android.gms.ads;

/** The video or main image of a native ad; the app only checks whether an ad has one. */
public interface MediaContent {
}
