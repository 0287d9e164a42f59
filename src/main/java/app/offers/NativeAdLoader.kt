/*
 * Requests native ads as a suspending call. It builds an AdLoader for the native ad unit id, using
 * the manager's context and muted video, and attaches a load listener and a failure listener that
 * share one continuation. It then starts the load and stores the loader on the manager.
 */
package app.offers

import android.content.Context

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import de.brarovex.currentlyfree.R

import java.util.ArrayList

import kotlinx.coroutines.suspendCancellableCoroutine

public class NativeAdLoader(private val store: AdManager) : suspend () -> Any? {

    // Suspends until one of the registered listeners resumes the continuation.
    public override suspend fun invoke(): Any? = suspendCancellableCoroutine<Any?> { cont ->
        val videoBuilder = VideoOptions.Builder()
        videoBuilder.setStartMuted(true)
        val videoOptions = videoBuilder.build()
        // A new list for each call, handed only to the load listener along with the manager and
        // the continuation.
        val ad: MutableList<NativeAd> = ArrayList<NativeAd>()
        val context: Context = store.context
        val builder: AdLoader.Builder = AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id))
        val optionsBuilder = NativeAdOptions.Builder()
        optionsBuilder.setAdChoicesPlacement(1)
        optionsBuilder.setVideoOptions(videoOptions)
        builder.withNativeAdOptions(optionsBuilder.build())
        builder.forNativeAd(NativeAdLoadListener(ad, store, cont))
        builder.withAdListener(NativeAdFailureListener(store, cont))
        val loader: AdLoader = builder.build()
        // A plain default request; the loadAds call below asks for at most three ads with it.
        val adRequest = AdRequest.Builder().build()
        // The answer comes later, on the main thread, to one of the listeners above.
        loader.loadAds(adRequest, 3)
        // Assigned after loading has started, so the manager holds the loader of the latest call.
        store.adLoader = loader
    }
}
