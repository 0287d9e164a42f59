/*
 * Holds the saved state of a suspended TaskRunner.labelNanos call and, when resumed, records the
 * incoming value and calls labelNanos again with itself as the frame.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public int label;
    public final TaskRunner labelNanos;
    public TaskRunner result;
    public Object value;

    public TaskContinuation(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        labelNanos = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The top bit of label is set before re-entering, marking this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.labelNanos.labelNanos(this);
    }

}
