/*
 * Forwards a completion result to the wrapped delegate continuation. B resumes it through
 * Helpers.resumeCancellable after passing it through V6.b_2.o, while C calls resumeWith on it
 * directly. Both first convert the value with v6.A_2.t.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class CompletionContinuation extends v6.a_2 implements c6.d_2 {
    public final Continuation delegate;

    public CompletionContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.delegate = continuation;
    }

    @Override
    public void B(Object obj) {
        Helpers.resumeCancellable(V6.b_2.o(this.delegate), v6.A_2.t(obj), null);
    }

    @Override
    public void C(Object obj) {
        this.delegate.resumeWith(v6.A_2.t(obj));
    }

    @Override
    public final boolean W() {
        return true;
    }

    @Override
    public final c6.d_2 f() {
        Continuation continuation = this.delegate;
        // Yields the delegate only when it is itself a c6.d_2, and null otherwise.
        if (continuation instanceof c6.d_2) {
            return (c6.d_2) continuation;
        }
        return null;
    }
}
