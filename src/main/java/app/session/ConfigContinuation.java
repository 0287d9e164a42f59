/*
 * Holds the saved state of a suspended SessionConfigRepository.fetchConfigs call and, when
 * resumed, records the incoming value and re-enters fetchConfigs with itself.
 */
package app.session;

import app.ui.Job;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public Object result;
    public final SessionConfigRepository owner;
    public int label;
    /**
     * L$0 and L$1 carry values that fetchConfigs keeps across a suspension; L$0 is typed as a Job.
     */
    public Job L$0;
    public Object L$1;

    public ConfigContinuation(SessionConfigRepository sessionConfigRepository, Continuation continuation) {
        super(continuation);
        owner = sessionConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.fetchConfigs(this);
    }
}
