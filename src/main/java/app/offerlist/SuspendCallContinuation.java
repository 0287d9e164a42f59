/*
 * Continuation frame for suspending emit calls on OfferCollector; it holds the resumed result and
 * a state label.
 */
package app.offerlist;

import app.flows.OfferCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OfferCollector collector;

    public SuspendCallContinuation(OfferCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so emit continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
