/*
 * Holds a DEBUG constant fixed at 0. Its static initializer builds a stack frame element named
 * after a.a_2 and resolves two class names, with a literal fallback for each lookup.
 */
package app.sync;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugInfo {
    public static final int DEBUG;

    static {
        DEBUG = 0;
        Throwable th = new Exception();
        String simpleName = a.a_2.class.getSimpleName();
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        // The frame reuses the file name and line number of the fresh exception's top frame.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());

        Object name;
        String canonicalName;
        try {
            name = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th2) {
            // A throwing getCanonicalName is captured as a failure value instead of propagating,
            // so class initialization does not abort.
            name = ResultKt.createFailure(th2);
        }
        // When W5.h_2.a returns non-null for that value, the hard-coded class name is used in its
        // place.
        if (W5.h_2.a(name) != null) {
            name = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        canonicalName = (String) name;
        try {
            name = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable th3) {
            name = ResultKt.createFailure(th3);
        }
        if (W5.h_2.a(name) != null) {
            name = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String recoveryClassName = (String) name;
    }
}
