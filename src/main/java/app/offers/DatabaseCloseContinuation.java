/*
 * Holds the locals of AppDatabase.close across a suspension. invokeSuspend stores the resume value
 * in result and re-enters close with this same object, so the call continues where it stopped.
 */
package app.offers;

import dao.OfferDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.AppDatabase;

public final class DatabaseCloseContinuation extends ContinuationImpl {
    public AppDatabase savedDatabase;
    public OfferDao savedDao;
    public Object result;
    public int label;
    public final AppDatabase database;

    public DatabaseCloseContinuation(AppDatabase appDatabase, Continuation continuation) {
        super(continuation);
        this.database = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells close that it is being resumed from label rather than called
        // anew.
        this.label |= -2147483648;
        return this.database.close(null, this);
    }
}
