package app.offers

import android.content.Context
import android.os.RemoteException

import com.google.ads.mediation.e_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.internal.client.zzp
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import java.util.ArrayList

import kotlinx.coroutines.suspendCancellableCoroutine

public class NativeAdLoader(private val store: BillingCoordinator) : suspend () -> Any? {

    // Suspends until one of the registered listeners resumes the continuation.
    public override suspend fun invoke(): Any? = suspendCancellableCoroutine<Any?> { cont ->
        val videoBuilder = VideoOptions.Builder()
        videoBuilder.a = true
        val videoOptions = VideoOptions(videoBuilder)
        val ad: MutableList<NativeAd> = ArrayList<NativeAd>()
        val context: Context = store.context
        // The ad unit id comes from a string resource.
        val builder: AdLoader.Builder = AdLoader.Builder(context, context.getString(2131951659))
        val optionsBuilder = NativeAdOptions.Builder()
        // Video options are attached to the native ad options so loaded video ads follow them.
        optionsBuilder.e = 1
        optionsBuilder.d = videoOptions
        builder.d(NativeAdOptions(optionsBuilder))
        // Both listeners receive the continuation; whichever fires first resumes it with the
        // collected ads or the failure.
        builder.b(NativeAdLoadListener(ad, store, cont))
        builder.c(e_2(store, cont))
        val loader: AdLoader = builder.a()
        val adRequest = AdRequest(AdRequest.Builder()).a
        try {
            // A RemoteException is only logged; the continuation is then never resumed by this
            // call and stays suspended until cancelled.
            loader.c.e4(zzp.a(loader.b, adRequest), 3)
        } catch (remoteException: RemoteException) {
            zzm.d()
        }
        // The loader is kept on the store so it stays referenced while the request is in flight.
        store.adLoader = loader
    }
}
