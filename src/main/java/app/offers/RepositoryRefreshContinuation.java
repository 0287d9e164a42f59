package app.offers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of refreshProducts between resumptions.
 */
public final class RepositoryRefreshContinuation extends ContinuationImpl {
    public BillingCoordinator savedRepository;
    public BillingCoordinator savedOwner;
    public Object result;
    public int label;
    public final BillingCoordinator repository;

    public RepositoryRefreshContinuation(BillingCoordinator BillingCoordinator, Continuation continuation) {
        super(continuation);
        this.repository = BillingCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells refreshProducts that it is being resumed and not called anew.
        this.label |= -2147483648;
        return BillingCoordinator.refreshProducts(this.repository, this);
    }
}
