/*
 * Continuation frame for suspending emit calls on StateCollector, keeping the resumed value and a
 * label.
 */
package app.offerlist;

import app.state.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateCollector collector;

    public SuspendStateContinuation(StateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so emit picks up where it left off rather than starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
