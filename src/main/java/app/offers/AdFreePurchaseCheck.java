/*
 * Decides the ad-free status from Play Billing purchases and product details, and reports it to
 * the BillingManager through updateAdFreeStatus as 1, 0 or -1. It runs as a Kotlin suspend lambda:
 * create copies the captured lists and manager into a fresh instance, and invoke starts that
 * instance's body. Purchases are checked first, and the product details only count when no
 * purchase lists the "ad_free" SKU.
 */
package app.offers;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.billing.BillingManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AdFreePurchaseCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List purchases;
    public final List skuDetails;
    public final BillingManager gateway;

    public AdFreePurchaseCheck(List list, BillingManager billingGateway, List list2, Continuation continuation) {
        super(2, continuation);
        this.skuDetails = list;
        this.gateway = billingGateway;
        this.purchases = list2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AdFreePurchaseCheck(this.skuDetails, this.gateway, this.purchases, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdFreePurchaseCheck) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failure passed in as the resume value before any work is done.
        ResultKt.throwOnFailure(object);
        List skuDetails = this.skuDetails;
        BillingManager gateway = this.gateway;
        findAdFreeSku: {
            if (skuDetails != null) {
                Iterable iterable = (Iterable) skuDetails;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break findAdFreeSku;
                        }
                    } while (!Intrinsics.areEqual(((SkuDetails) iterator.next()).getSku(), "ad_free"));
                    Iterator iterator2 = iterable.iterator();
                    do {
                        if (!iterator2.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    } while (!Intrinsics.areEqual(((SkuDetails) iterator2.next()).getSku(), "ad_free"));
                }
            }
        }
        Unit unit = Unit.INSTANCE;
        List purchases = this.purchases;
        // A null or empty purchase list falls through to the product-details check below.
        if (purchases != null && !purchases.isEmpty()) {
            Iterable iterable = (Iterable) purchases;
            boolean isCollection = iterable instanceof Collection;
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                for (Purchase purchase : (Iterable<Purchase>) iterable) {
                    // Only the first purchase that lists "ad_free" enters this branch, and the
                    // branch always returns, so later purchases are not looked at here.
                    if (purchase.getSkus().contains("ad_free")) {
                        // Any purchased entry marks the app as ad free
                        checkPurchased: {
                            if (!isCollection || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                // Looks across the whole purchase list for any entry in state 1,
                                // Purchase.PurchaseState.PURCHASED; if there is none, status 1 is
                                // not set and handlePurchases is not called.
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkPurchased;
                                    }
                                } while (((Purchase) iterator.next()).getPurchaseState() != 1);
                                BillingManager.updateAdFreeStatus(gateway, 1);
                                gateway.handlePurchases(purchases);
                            }
                        }
                        // Runs after the purchased check, so a list holding both a purchased entry
                        // and one in state 2 (PENDING) first sets status 1 and then overwrites it
                        // with 0. For example, states [1, 2] give 1 then 0, [1] alone leaves 1,
                        // and [2] alone gives 0.
                        if (!isCollection || !((Collection) iterable).isEmpty()) {
                            for (Purchase pending : (Iterable<Purchase>) iterable) {
                                if (pending.getPurchaseState() != 2) {
                                    continue;
                                }
                                BillingManager.updateAdFreeStatus(gateway, 0);
                                return unit;
                            }
                        }
                        return unit;
                    }
                }
            }
        }
        // Reached only when no purchase lists "ad_free": the status is 0 if some product detail
        // has that SKU, and -1 otherwise.
        if (skuDetails != null) {
            Iterable iterable = (Iterable) skuDetails;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                do {
                    if (!iterator.hasNext()) {
                        // Details exist but none of them is "ad_free", for example when only other
                        // SKUs are listed.
                        BillingManager.updateAdFreeStatus(gateway, -1);
                        return unit;
                    }
                } while (!Intrinsics.areEqual(((SkuDetails) iterator.next()).getSku(), "ad_free"));
                BillingManager.updateAdFreeStatus(gateway, 0);
                return unit;
            }
        }
        // Null or empty details also give -1.
        BillingManager.updateAdFreeStatus(gateway, -1);
        return unit;
    }
}
