/*
 * Holds the database, context and DAO locals of AppDatabase.initialize across a suspension.
 * invokeSuspend records the resume value and calls initialize again with this object, so the
 * method picks up its saved state.
 */
package app.offers;

import android.content.Context;

import dao.OfferDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.AppDatabase;

public final class DatabaseInitContinuation extends ContinuationImpl {
    public AppDatabase savedDatabase;
    public Context savedContext;
    public OfferDao savedDao;
    public Object result;
    public int label;
    public final AppDatabase database;

    public DatabaseInitContinuation(AppDatabase appDatabase, Continuation continuation) {
        super(continuation);
        this.database = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resumption, so initialize restores its state from this object
        // instead of starting over.
        this.label |= -2147483648;
        return this.database.initialize(null, null, this);
    }
}
