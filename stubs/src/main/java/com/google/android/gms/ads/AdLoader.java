// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; no served version has the
// nativead API): only the members the app calls. A load is answered later on the main looper with
// no fill; only a test's own call (AdLoader.handTestAds) hands it ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.List;

public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private final NativeAdOptions nativeAdOptions;
    private final List<NativeAd> testAds = new ArrayList<>();
    private volatile boolean loading;

    private AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
        this.nativeAdOptions = builder.nativeAdOptions;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Requests up to maxNumberOfAds ads; the answer comes later on the main looper, as the SDK's does. */
    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        // This stub ignores the request and the ad unit id, which the real SDK sends to fetch ads.
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> answer(maxNumberOfAds));
    }

    /** Test hook: the pending or next answer of this loader delivers these ads instead of no fill. */
    public void handTestAds(NativeAd... ads) {
        synchronized (testAds) {
            for (NativeAd ad : ads) {
                testAds.add(ad);
            }
        }
    }

    private void answer(int maxNumberOfAds) {
        List<NativeAd> filled = new ArrayList<>();
        synchronized (testAds) {
            while (!testAds.isEmpty() && filled.size() < maxNumberOfAds) {
                filled.add(testAds.remove(0));
            }
        }
        if (filled.isEmpty()) {
            loading = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
            return;
        }
        for (int i = 0; i < filled.size(); i++) {
            // Loading ends with the last ad, so its listener sees isLoading() false.
            if (i == filled.size() - 1) {
                loading = false;
            }
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(filled.get(i));
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
