/*
 * Holds the saved state of a suspended SessionPreferences.update call and, when resumed, stores
 * the incoming value and calls update again with itself as the frame.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public final SessionPreferences owner;
    public int label;

    public ClearContinuation(SessionPreferences sessionPreferences, Continuation continuation) {
        super(continuation);
        owner = sessionPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit marks this frame as a resumption before update is re-entered.
        label |= Integer.MIN_VALUE;
        return owner.update(null, null, this);
    }
}
