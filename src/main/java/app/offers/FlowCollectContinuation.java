/*
 * Keeps the state of MappingCollector.emit, including the downstream collector, across a
 * suspension. On resume it saves the result and calls emit again with this continuation.
 */
package app.offers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector savedCollector;
    public final MappingCollector flow;

    public FlowCollectContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells emit that it is continuing a suspended call.
        this.label |= -2147483648;
        return this.flow.emit(null, this);
    }
}
