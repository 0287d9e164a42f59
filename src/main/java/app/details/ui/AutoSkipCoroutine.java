/*
 * Clears the flag of one offer in the listing queries when the user has turned on the auto_skip
 * preference. The view model launches it once, on the IO dispatcher, when it is constructed. The
 * body never suspends, so a single pass through invokeSuspend does all the work.
 */
package app.details.ui;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.di.AppContainer;

public final class AutoSkipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfferViewModel viewModel;

    public AutoSkipCoroutine(OfferViewModel offerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = offerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoSkipCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        ((AutoSkipCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedPreferences sharedPreferences = AppContainer.prefs;
        if (sharedPreferences == null) {
            // Reaching this means the container's preferences were never set up, and it throws
            // rather than reading a default.
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        } else if (sharedPreferences.getBoolean("auto_skip", false)) {
            OfferViewModel offerViewModel = this.viewModel;
            offerViewModel.database.listingQueries.setOfferFlag(offerViewModel.offerId, false);
        }
        return Unit.INSTANCE;
    }
}
