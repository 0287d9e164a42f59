/*
 * Coroutine body that syncs stores once, with the same steps as SyncLaterContinuation. invoke
 * builds a fresh instance through create and runs its body directly, and the body calls sync on
 * the StoreSyncer from AppContainer without suspending, then returns Unit.
 */
package app.offerlist;

import app.di.AppContainer;
import app.offers.StoreSyncer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SyncNowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public SyncNowContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // An incoming failure is rethrown first, so sync never runs after a failed resume.
        ResultKt.throwOnFailure(obj);
        StoreSyncer syncInteractor = AppContainer.syncInteractor;
        // If AppContainer has no syncer yet, the access exception is thrown here and the sync is
        // skipped.
        if (syncInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncInteractor");
            throw null;
        }
        syncInteractor.sync();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps separate starts from sharing continuation state.
        return new SyncNowContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        SyncNowContinuation continuation = (SyncNowContinuation) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
