package app.details.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.library.db.CacheDatabase;

import game.offers.DetailsFromId;

/**
 * Loads the details screen's data for the view model's offer and hands it to the LiveData the
 * screen observes: the details row, then the game's media, tags and rating (null when the game has
 * none). When the offer is no longer in the database, only the event is sent and the screen closes.
 */
public final class LoadDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfferViewModel viewModel;

    public LoadDetailsCoroutine(OfferViewModel offerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = offerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDetailsCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadDetailsCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered on resume before any query runs.
        ResultKt.throwOnFailure(obj);
        OfferViewModel offerViewModel = this.viewModel;
        CacheDatabase database = offerViewModel.database;
        // A null offerId is handled like a deleted offer: the event is sent and the screen closes.
        DetailsFromId details = offerViewModel.offerId == null ? null : (DetailsFromId) database.listingQueries.detailsFromId(offerViewModel.offerId).executeAsOneOrNull();
        if (details == null) {
            // Only the event is set; details, media and the other values keep whatever they held
            // before.
            offerViewModel.mutableEvents.setValue(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        // setValue requires the main thread, so this coroutine must run there. Details are set
        // first, so their observers fire before the ones for media.
        offerViewModel.mutableDetails.setValue(details);
        // Media and ratings are keyed by the game's remote id; mutableOffers receives the rating
        // rows.
        offerViewModel.mutableMedia.setValue(database.imageQueries.forGame(details.gameRemoteId).executeAsList());
        offerViewModel.mutableOffers.setValue(database.ratingQueries.forGame(details.gameRemoteId).executeAsList());
        // Keyed by both the game id and the offer id; null when no row matches.
        offerViewModel.mutableStatus.setValue(database.offerQueries.forGameId(details.gameRemoteId, details.offerRemoteId).executeAsOneOrNull());
        return Unit.INSTANCE;
    }
}
