/*
 * A two-argument suspend lambda that writes or deletes one preference in an OfferDatabase, then
 * hands that database to SessionPreferences.applyPreferences. The value, key and store are fixed
 * at construction; create makes a fresh copy and binds the database it receives, and invoke runs
 * that copy's body once. The body never suspends, so each invocation finishes within the call.
 */
package app.session;

import app.dispatch3.ResultUtils;
import app.prefs.OfferDatabase;
import app.prefs.PreferenceKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferenceUpdateLambda extends SuspendLambda implements Function2 {
    public final PreferenceKey key;

    public PreferenceUpdateLambda(Object object, PreferenceKey preferenceKey, SessionPreferences sessionPreferences, Continuation continuation) {
        // Arity 2: the database to edit and the continuation.
        super(2, continuation);
        value = object;
        key = preferenceKey;
        store = sessionPreferences;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        Object value = this.value;
        PreferenceKey key = this.key;
        SessionPreferences store = this.store;
        PreferenceUpdateLambda continuation2 = new PreferenceUpdateLambda(value, key, store, continuation);
        // The bound database is read back as the edit target in invokeSuspend.
        continuation2.preferences = object;
        return continuation2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        OfferDatabase offerDatabase = (OfferDatabase) object;
        PreferenceUpdateLambda preferenceUpdateLambda = (PreferenceUpdateLambda) this.create(offerDatabase, (Continuation) object2);
        Unit result = Unit.INSTANCE;
        // Invoke ignores what invokeSuspend returns and always hands back Unit.
        preferenceUpdateLambda.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons next = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(object);
        OfferDatabase offerDatabase = (OfferDatabase)this.preferences;
        PreferenceKey preferenceKey = this.key;
        Object value = this.value;
        // A null value deletes the key; any other value is written, e.g. value "x" sets the key to
        // "x" while null removes its entry.
        if (value != null) {
            offerDatabase.set(preferenceKey, value);
        } else {
            // Deletion edits preferencesMap directly instead of going through set, so the
            // mutability check is made explicitly first.
            offerDatabase.checkMutable();
            offerDatabase.preferencesMap.remove(preferenceKey);
        }
        SessionPreferences store = this.store;
        // Runs after either branch, so SessionPreferences sees the database after both writes and
        // deletions.
        SessionPreferences.applyPreferences(store, offerDatabase);
        return Unit.INSTANCE;
    }

    public final SessionPreferences store;
    public Object preferences;
    public final Object value;
}
