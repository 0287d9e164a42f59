/*
 * Keeps the locals of AdManager.loadNativeAds across a suspension, including a function block and
 * two counters. On resume it records the result and calls loadNativeAds again with this
 * continuation; that call may throw AdLoadException.
 */
package app.offers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RepositorySyncContinuation extends ContinuationImpl {
    public AdManager savedRepository;
    public Function1 savedBlock;
    public int savedStage;
    public int savedCount;
    public Object result;
    public int label;
    public final AdManager repository;

    public RepositorySyncContinuation(AdManager AdManager, Continuation continuation) {
        super(continuation);
        this.repository = AdManager;
    }

    @Override
    public final Object invokeSuspend(Object object) throws AdLoadException {
        this.result = object;
        // The sign bit tells loadNativeAds to continue from label and the saved fields.
        this.label |= -2147483648;
        return this.repository.loadNativeAds(0, 0, null, this);
    }
}
