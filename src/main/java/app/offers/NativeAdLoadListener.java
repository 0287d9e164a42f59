/*
 * Gathers native ads into a shared list as the AdLoader delivers them one at a time. Once the
 * owning AdManager's loader reports that it is no longer loading, it resumes the waiting coroutine
 * with that list.
 */
package app.offers;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final List ads;
    public final AdManager owner;
    public final CancellableContinuation continuation;

    public NativeAdLoadListener(List list, AdManager adManager, CancellableContinuation continuation) {
        this.ads = list;
        this.owner = adManager;
        this.continuation = continuation;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        List ads = this.ads;
        ads.add(nativeAd);
        AdLoader adLoader = this.owner.adLoader;
        // Ads that arrive while the loader is still busy are only stored. The isCompleted check
        // keeps a later callback from resuming the continuation a second time, which would throw.
        if (!adLoader.isLoading()) {
            CancellableContinuation continuation = this.continuation;
            if (!continuation.isCompleted()) {
                continuation.resumeWith(ads);
            }
        }
    }
}
