/*
 * Picks the native ad to show for one value from the billing product flow; the view model maps
 * each emitted number through this block with mapLatest. It never suspends, so each call returns
 * its answer directly.
 */
package app.details.ui;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import app.di.AppContainer;
import app.offers.AdManager;

public final class NativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public NativeAdCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NativeAdCoroutine nativeAdCoroutine = new NativeAdCoroutine(2, continuation);
        // The emitted value is read as a Number and kept in label, which here holds the input
        // rather than a resume point.
        nativeAdCoroutine.label = ((Number) obj).intValue();
        return nativeAdCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        int intValue = ((Number) obj).intValue();
        return ((NativeAdCoroutine) create(Integer.valueOf(intValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NativeAd nativeAd = null;
        // A value of 1 always yields null; any other value yields a random ad from the ad manager,
        // or null when its list is empty.
        if (this.label != 1) {
            AdManager adManager = AppContainer.adManager;
            if (adManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                throw null;
            } else if (!adManager.ads.isEmpty()) {
                List list = adManager.ads;
                // nextInt(size) returns 0 to size-1, so 3 ads give index 0, 1 or 2; the empty
                // check above keeps size above 0, which nextInt requires.
                int size = list.size();
                Random.Default.getClass();
                nativeAd = (NativeAd) list.get(Random.Default.nextInt(size));
            }
        }
        return nativeAd;
    }
}
