/*
 * A two-argument suspend lambda whose input must be a String; running it reads the bound input and
 * completes at once with Unit. Calling invoke creates a fresh instance through create, binds the
 * string to input and runs the body a single time without suspending.
 */
package app.session;

import app.dispatch3.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionSuspendLambda extends SuspendLambda implements Function2 {
    public SessionSuspendLambda(int counter, Continuation continuation) {
    super(counter,continuation);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The new instance always gets arity 2, whatever counter this one was built with.
        SessionSuspendLambda continuation_this = new SessionSuspendLambda(2, continuation);
        continuation_this.input = value;
        return continuation_this;

    }

    @Override
    public Object invoke(Object value, Object arg2) {
        // The cast to String means a non-String first argument throws ClassCastException before
        // any new instance exists.
        SessionSuspendLambda invokeSuspend = (SessionSuspendLambda)this.create((Object)((String)value), (Continuation)arg2);
        Unit result = Unit.INSTANCE;
        // Invoke returns Unit regardless of what the body returns.
        invokeSuspend.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before the bound input is read.
        ResultUtils.throwOnFailure(obj);
        String str = (String)this.input;
        return Unit.INSTANCE;
    }

    public Object input;
}
