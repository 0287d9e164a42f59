/*
 * Keeps the state of BillingGateway.refresh across a suspension. On resume it records the result
 * and re-enters the static refresh with this continuation.
 */
package app.offers;

import billing.BillingGateway;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GatewayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingGateway gateway;

    public GatewayContinuation(BillingGateway billingGateway, Continuation continuation) {
        super(continuation);
        this.gateway = billingGateway;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this as a resumption rather than a new call.
        this.label |= -2147483648;
        return BillingGateway.refresh(this.gateway, this);
    }
}
