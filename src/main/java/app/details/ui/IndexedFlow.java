/*
 * Wraps an upstream flow so that each value passes through a CollectBlock placed around the
 * downstream collector. The variant chosen at construction picks the CollectBlock mode, and
 * collect forwards either the upstream's suspension or its completion.
 */
package app.details.ui;

import app.coroutine.CollectBlock;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlow implements Flow {
    // selects which collector variant wraps the downstream collector
    public final int variant;
    public final Flow flow;

    public IndexedFlow(Flow flow, int variant) {
        this.variant = variant;
        this.flow = flow;
    }

    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        // Variants 0, 1 and 2 map to modes 1, 2 and 3; any other variant, negative values
        // included, maps to mode 4.
        switch (this.variant) {
            case 0:
                CollectBlock collectBlock = new CollectBlock(flowCollector, 1);
                collect = this.flow.collect(collectBlock, continuation);
                // When the upstream suspends, the marker is returned as is so the caller suspends
                // too; otherwise collection has finished and Unit is returned.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                break;
            case 1:
                CollectBlock collectBlock2 = new CollectBlock(flowCollector, 2);
                collect = this.flow.collect(collectBlock2, continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                break;
            case 2:
                CollectBlock collectBlock3 = new CollectBlock(flowCollector, 3);
                collect = this.flow.collect(collectBlock3, continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                break;
            default:
                CollectBlock collectBlock4 = new CollectBlock(flowCollector, 4);
                collect = this.flow.collect(collectBlock4, continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
