package app.offers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of refreshAds between resumptions.
 */
public final class RepositoryRefreshContinuation extends ContinuationImpl {
    public AdManager savedRepository;
    public AdManager savedOwner;
    public Object result;
    public int label;
    public final AdManager repository;

    public RepositoryRefreshContinuation(AdManager AdManager, Continuation continuation) {
        super(continuation);
        this.repository = AdManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells refreshAds that it is being resumed and not called anew.
        this.label |= -2147483648;
        return AdManager.refreshAds(this.repository, this);
    }
}
