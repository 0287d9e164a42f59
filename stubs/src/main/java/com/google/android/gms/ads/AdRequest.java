// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; no served version has the
// nativead API): only the members the app calls. A load is answered later on the main looper with
// no fill; only a test's own call (AdLoader.handTestAds) hands it ads.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
