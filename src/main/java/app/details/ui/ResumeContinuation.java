/*
 * Continuation for a suspended emit on a CollectBlock. It records the value it was resumed with,
 * flags its state and calls emit again with itself, so the collector picks up where it stopped.
 */
package app.details.ui;

import app.coroutine.CollectBlock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final CollectBlock flow;
    public Object result;
    public int resultState;

    public ResumeContinuation(CollectBlock collectBlock, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = collectBlock;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed before re-entering emit
        this.resultState |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
