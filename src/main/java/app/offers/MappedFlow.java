/*
 * Builds a flow that passes every upstream value through a MappingCollector, which is given the
 * offer DAO and database, before the values reach the caller's collector. No work starts until
 * collect is called.
 */
package app.offers;

import app.collect.UpstreamFlow;
import dao.OfferDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import storage.AppDatabase;

public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final OfferDao cache;
    public final AppDatabase database;

    public MappedFlow(UpstreamFlow upstreamFlow, OfferDao offerDao, AppDatabase appDatabase) {
        this.upstream = upstreamFlow;
        this.cache = offerDao;
        this.database = appDatabase;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        MappingCollector mapper = new MappingCollector(collector, this.cache, this.database);
        Object result = this.upstream.collect(mapper, continuation);
        // A suspended upstream returns the suspension marker so the caller also suspends;
        // otherwise collection has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
