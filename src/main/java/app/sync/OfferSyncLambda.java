/*
 * Implements a single-argument function with two behaviours selected by state. In state 2 it runs
 * as the body of a database transaction: it splits a list of (document id, long) pairs into
 * batches of 10 and fetches each batch's offer documents from Firestore's server. For every offer
 * it runs OfferUpsertTransaction and then inserts its games, tags, images and rating. Finally it
 * deletes the offers listed in the third slot. Any other state binds three strings to a prepared
 * statement. Work in state 2 is synchronous, so an exception at any step leaves the remaining
 * batches unprocessed.
 */
package app.sync;


import app.offers.OfferUpsertTransaction;
import app.offers.PriceRegions;
import app.offers.StoreSyncer;

import app.library.db.CacheDatabase;
import app.library.db.GameInsert;
import app.library.db.OfferInsert;
import app.library.db.OfferQueries;
import app.library.db.OfferTablesObserver;
import app.library.db.TagQueries;

import model.MediaType;
import model.RatingLevel;
import model.ItemKind;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;

import de.brarovex.currentlyfree.firebase.FirebaseGame;
import de.brarovex.currentlyfree.firebase.FirebaseOffer;


import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.concurrent.ExecutionException;

import com.squareup.sqldelight.TransactionWithoutReturn;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyIterator;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One Function1 whose behaviour is chosen by state: 2, or any other value. The three argument
 * slots mean different things in each state.
 */
public final class OfferSyncLambda extends Lambda implements Function1 {

    public final int state;

    /**
     * In state 2, firstArg is the list of (document id, long) pairs, secondArg is the StoreSyncer,
     * and thirdArg holds the ids passed to deleteOffers. In every other state, all three are the
     * strings bound to parameters 1 to 3.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final Object invoke(Object o) {
        switch (state){
            case 2: {
                // The transaction receiver is only null-checked, so this branch performs all its
                // database work as the transaction's body.
                Intrinsics.checkNotNullParameter((TransactionWithoutReturn) o, "$this$transaction");
                Iterable remoteOffers = (Iterable) (List) this.firstArg;
                Intrinsics.checkNotNullParameter(remoteOffers, "<this>");
                // Split the offers into batches of at most 10 entries.
                ArrayList batches;
                // RandomAccess lists are sliced by index, and other iterables fall back to
                // CollectionsKt.chunked with the same batch size of 10.
                if (remoteOffers instanceof RandomAccess && remoteOffers instanceof List) {
                    List offerList = (List) remoteOffers;
                    int size = offerList.size();
                    // For 23 offers, fullBatches is 2 and partialBatch is 1, giving capacity 3 and
                    // batches of 10, 10 and 3.
                    int fullBatches = size / 10;
                    int partialBatch = size % 10 == 0 ? 0 : 1;
                    batches = new ArrayList<>(fullBatches + partialBatch);
                    // The start >= 0 test stops the loop if start += 10 overflows near
                    // Integer.MAX_VALUE.
                    for (int start = 0; start >= 0 && start < size; start += 10) {
                        int batchSize = size - start;
                        // The last batch takes what remains, for example 23 - 20 = 3.
                        if (10 <= batchSize) {
                            batchSize = 10;
                        }
                        ArrayList batch = new ArrayList<>(batchSize);
                        for (int k = 0; k < batchSize; k++) {
                            batch.add(offerList.get(k + start));
                        }
                        batches.add(batch);
                    }
                } else {
                    batches = new ArrayList<>();
                    batches.addAll(CollectionsKt.chunked(remoteOffers, 10));
                }
                StoreSyncer storeSyncer = (StoreSyncer) this.secondArg;
                Iterator it = batches.iterator();
                int batchIndex = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = batchIndex + 1;
                    // Throws if the running batch index has overflowed past Integer.MAX_VALUE.
                    if (batchIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    List batch = (List) next;
                    batch.size();
                    FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                    // Each batch issues one query selecting documents whose id is among the
                    // batch's pair keys.
                    Query query = firestore.collection("versions/v6/env/prod/offers");
                    FieldPath documentIdPath = FieldPath.documentId();
                    Iterable batchPairs = (Iterable) batch;
                    ArrayList ids = new ArrayList<>(batch.size());
                    for (Pair pair : (Iterable<Pair>) batchPairs) {
                        ids.add((String) pair.getFirst());
                    }
                    query = query.whereIn(documentIdPath, ids);
                    // Source.SERVER bypasses the local cache, so without a connection the task
                    // fails rather than returning cached documents.
                    Source source = Source.SERVER;
                    Task task = query.get(source);
                    Intrinsics.checkNotNullExpressionValue(task, "get(...)");
                    QuerySnapshot querySnapshot;
                    try {
                        // Blocks until the documents arrive, so the sync must not run on the main
                        // thread.
                        querySnapshot = (QuerySnapshot) Tasks.await(task);
                    } catch (ExecutionException | InterruptedException e) {
                        // Both failure and interruption become an unchecked exception that
                        // propagates out of the transaction body.
                        throw new IllegalStateException("Offers could not be loaded", e);
                    }
                    querySnapshot.getClass();
                    // Requested ids with no document on the server yield no entry here, so their
                    // pairs are simply not processed.
                    ArrayList arrayList2 = new ArrayList<>(querySnapshot.getDocuments());
                    for (DocumentSnapshot result : (ArrayList<DocumentSnapshot>) arrayList2) {
                        Object offer = result.toObject(FirebaseOffer.class);
                        // A null from toObject throws here, which aborts the whole transaction.
                        Intrinsics.checkNotNull(offer);
                        FirebaseOffer firebaseOffer = (FirebaseOffer) offer;
                        firebaseOffer.toString();
                        String message = "Offer loaded: " + firebaseOffer;
                        Sentry.addBreadcrumb(message);
                        // firstSync defaults to true when the preference was never written, and it
                        // is passed unchanged to the upsert.
                        boolean firstSync = storeSyncer.prefs.getBoolean("firstSync", true);
                        String offerId = result.getId();
                        Intrinsics.checkNotNullExpressionValue(offerId, "getId(...)");
                        Iterator pairIterator = batchPairs.iterator();
                        Object match;
                        // A linear search of the batch for the pair whose first element equals the
                        // document id, needing at most 10 comparisons.
                        do {
                            if (!pairIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = pairIterator.next();
                        } while (!Intrinsics.areEqual(((Pair) match).getFirst(), result.getId()));
                        // The query selected only this batch's ids, so a match is expected; if
                        // none is found, this throws NullPointerException.
                        Intrinsics.checkNotNull(match);
                        // The pair's second element is the long handed to OfferUpsertTransaction
                        // along with the offer.
                        long longValue = ((Number) ((Pair) match).getSecond()).longValue();
                        OfferUpsertTransaction b51 = new OfferUpsertTransaction(storeSyncer, offerId, firebaseOffer, longValue, firstSync);
                        CacheDatabase cacheDatabase = storeSyncer.db;
                        // The offer's own transaction runs first, and only then are its games,
                        // tags, images and rating inserted below.
                        cacheDatabase.transaction(false, b51);
                        // Every game of the offer is written with the offer's document id, tying
                        // its rows to that offer.
                        for (FirebaseGame firebaseGame : firebaseOffer.getGames()) {
                            TagQueries gameQueries = cacheDatabase.tagQueries;
                            long id = firebaseGame.getId();
                            String name = firebaseGame.getName();
                            String summary = firebaseGame.getSummary();
                            String publisher = firebaseGame.getPublisher();
                            String developer = firebaseGame.getDeveloper();
                            Long firstReleaseDate = firebaseGame.getFirst_release_date();
                            FirebaseGame.Hltb hltb = firebaseGame.getHltb();
                            // Hours and URL both stay null when the game has no hltb object.
                            Long hoursToBeat = hltb != null ? Long.valueOf(hltb.getHours()) : null;
                            FirebaseGame.Hltb hltb1 = firebaseGame.getHltb();
                            String hltbUrl = hltb1 != null ? hltb1.getUrl() : null;
                            Map<String, String> price = firebaseGame.getPrice();
                            Locale systemLocale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(systemLocale, "getDefault(...)");
                            List priceCountries = PriceRegions.germanPriceCountries;
                            Intrinsics.checkNotNullParameter(price, "<this>");
                            // For a default-locale country in germanPriceCountries, the "de" price
                            // is used. Otherwise the lower-cased country code is used, so US gives
                            // "us". A missing entry falls back to "default" and then to an empty
                            // string, so the inserted price is never null.
                            String country = Locale.getDefault().getCountry();
                            String value2;
                            if (PriceRegions.germanPriceCountries.contains(country)) {
                                value2 = price.get("de");
                            } else {
                                String systemCountry = systemLocale.getCountry();
                                Intrinsics.checkNotNullExpressionValue(systemCountry, "getCountry(...)");
                                // Lower-casing with Locale.US keeps the key independent of the
                                // device's language rules, such as the Turkish dotless i.
                                Locale usLocale = Locale.US;
                                value2 = price.get(systemCountry.toLowerCase(usLocale));
                            }
                            if (value2 == null) {
                                value2 = price.get("default");
                                if (value2 == null) {
                                    value2 = "";
                                }
                            }
                            // The flag is stored as 1 or 0 because insertGame takes a long for it.
                            long isDlc = firebaseGame.isDlc ? 1L : 0L;
                            String note = firebaseGame.getNote();
                            gameQueries.getClass();
                            Intrinsics.checkNotNullParameter(name, "name");

                            gameQueries.insertGame(id, offerId, name, summary, publisher, developer, firstReleaseDate, hoursToBeat, hltbUrl, value2, isDlc, note);
                            // Genres, themes and platforms go through the same insertTag call and
                            // differ only in their ItemKind.
                            for (FirebaseGame.Tag firebaseTag : firebaseGame.getGenres()) {
                                cacheDatabase.ratingQueries.insertTag(firebaseTag.getId(), firebaseGame.getId(), offerId, firebaseTag.getSlug(), firebaseTag.getName(), ItemKind.GENRE);
                            }

                            for (FirebaseGame.Tag firebaseTag : firebaseGame.getThemes()) {
                                cacheDatabase.ratingQueries.insertTag(firebaseTag.getId(), firebaseGame.getId(), offerId, firebaseTag.getSlug(), firebaseTag.getName(), ItemKind.THEME);
                            }

                            for (FirebaseGame.Tag firebaseTag : firebaseGame.getPlatforms()) {
                                cacheDatabase.ratingQueries.insertTag(firebaseTag.getId(), firebaseGame.getId(), offerId, firebaseTag.getSlug(), firebaseTag.getName(), ItemKind.PLATFORM);
                            }

                            // Screenshots, artworks, the cover and videos all use insertImage.
                            // Only videos supply the name and URL arguments; the others pass null
                            // for both.
                            for (FirebaseGame.Image firebaseImage : firebaseGame.getScreenshots()) {
                                cacheDatabase.imageQueries.insertImage(firebaseGame.getId(), offerId, firebaseImage.getUrl(), null, null, MediaType.SCREENSHOT);
                            }

                            for (FirebaseGame.Image firebaseImage : firebaseGame.getArtworks()) {
                                cacheDatabase.imageQueries.insertImage(firebaseGame.getId(), offerId, firebaseImage.getUrl(), null, null, MediaType.ARTWORK);
                            }

                            // The cover is inserted unconditionally, so a game whose getCover()
                            // returns null throws here and aborts the sync.
                            cacheDatabase.imageQueries.insertImage(firebaseGame.getId(), offerId, firebaseGame.getCover().getUrl(), null, null, MediaType.COVER);
                            for (FirebaseGame.Video firebaseVideo : firebaseGame.getVideos()) {
                                cacheDatabase.imageQueries.insertImage(firebaseGame.getId(), offerId, firebaseVideo.getThumbnailUrl(), firebaseVideo.getName(), firebaseVideo.getUrl(), MediaType.VIDEO);
                            }

                            FirebaseGame.OcRating firebaseOcRating = firebaseGame.getOcRating();
                            // The rating is optional, and a game without one gets no rating row.
                            if (firebaseOcRating != null) {
                                TagQueries offerQueries = cacheDatabase.offerQueries;
                                long remoteGameId = firebaseGame.getId();
                                double percentRecommended = firebaseOcRating.getPercentRecommended();
                                // Tiers are mapped by enum name. A name missing from RatingLevel
                                // makes valueOf throw IllegalArgumentException.
                                RatingLevel tier = RatingLevel.valueOf(firebaseOcRating.getTier().name());
                                Intrinsics.checkNotNullExpressionValue(tier, "fromFirebase(...)");
                                double topCriticScore = firebaseOcRating.getTopCriticAvg();
                                String url = firebaseOcRating.getUrl();

                                offerQueries.getClass();
                                // A null rating URL fails this check before any rating insert is
                                // made.
                                Intrinsics.checkNotNullParameter(url, "url");
                                offerQueries.insertRating(remoteGameId, offerId, percentRecommended, tier, topCriticScore, url);
                            }

                        }

                    }

                    batchIndex = nextIndex;
                }
                // After every batch is stored, the ids in thirdArg are deleted through
                // listingQueries within the same transaction body.
                OfferQueries offersQuery = ((StoreSyncer) this.secondArg).db.listingQueries;
                Collection remoteId = (Collection) (List) this.thirdArg;
                offersQuery.getClass();
                Intrinsics.checkNotNullParameter(remoteId, "remoteId");
                remoteId.size();
                offersQuery.deleteOffers(remoteId);
                return Unit.INSTANCE;
            }
            default: {
                // Binds firstArg, secondArg and thirdArg to the statement's 1-based parameters 1
                // to 3. A non-String argument fails the cast.
                SqlPreparedStatement statement = (SqlPreparedStatement) o;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                statement.bindString(1, (String) this.firstArg);
                statement.bindString(2, (String) this.secondArg);
                statement.bindString(3, (String) this.thirdArg);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arguments are stored in order as firstArg, secondArg and thirdArg, and their roles depend on
     * state, as invoke reads them.
     */
    public OfferSyncLambda(Object argsList, Object offersList, Object syncer, int state) {
        super(1);
        this.state = state;
        this.firstArg = argsList;
        this.secondArg = offersList;
        this.thirdArg = syncer;
    }

}
