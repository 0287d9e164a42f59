/*
 * A one-argument lambda that, given a non-null CoroutineErrorInfo, looks up the current process
 * name by the route available on the running API level and then returns a new OfferDatabase built
 * with true. The shared INSTANCE is the only instance created here.
 */
package app.session;

import android.app.Application;
import android.os.Build;

import app.coroutine.CoroutineErrorInfo;
import app.prefs.OfferDatabase;
import com.google.android.gms.common.util.ProcessUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProcessNameInitializer extends Lambda implements Function1 {
    public static final ProcessNameInitializer INSTANCE = new ProcessNameInitializer(1);

    public ProcessNameInitializer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineErrorInfo coroutineErrorInfo = (CoroutineErrorInfo) obj;
        Intrinsics.checkNotNullParameter(coroutineErrorInfo, "ex");
        // API 33 and up has Process.myProcessName; a null result there fails the Intrinsics check
        // with an exception.
        if (Build.VERSION.SDK_INT >= 33) {
            Intrinsics.checkNotNullExpressionValue(android.os.Process.myProcessName(), "myProcessName()");
        } else if (Build.VERSION.SDK_INT < 28 || Application.getProcessName() == null) {
            ProcessUtils.getMyProcessName();
        }
        // The result is the same kind of value on every API level.
        return new OfferDatabase(true);
    }
}
