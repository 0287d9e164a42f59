package app.sync;

import J4.F0_2;
import J4.H0_2;

import app.offers.OfferUpsertTransaction;
import app.offers.PriceRegions;
import app.offers.StoreSyncer;

import app.library.db.CacheDatabase;
import app.library.db.GameInsert;
import app.library.db.OfferInsert;
import app.library.db.OfferQueries;
import app.library.db.OfferTablesObserver;
import app.library.db.TagQueries;

import app.library.model.ImageType;
import app.library.model.RatingTier;
import app.library.model.TagType;

import app.factory.ViewModelFactoryProducer;
import app.ui.OffersStateLambda;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;

import de.brarovex.currentlyfree.firebase.FirebaseGame;
import de.brarovex.currentlyfree.firebase.FirebaseOffer;

import f4.D_2;
import f4.Q;

import io.sentry.e0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;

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
 * One Function1 whose behaviour is chosen by state: 0, 1, 2, or any other value. The three
 * argument slots mean different things in each state.
 */
public final class OfferSyncLambda extends Lambda implements Function1 {

    public final int state;

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final Object invoke(Object o) {
        switch (state){
            case 0: {
                Throwable th = (Throwable) o;
                // State 0 receives a Throwable but does not use it. Any exception returned here is
                // passed, with the coroutine context in thirdArg, to v6.A_2.m instead of being
                // thrown.
                ElementDeliveryException exception = Helpers.callOnUndelivered((Function1) this.firstArg, this.secondArg, null);
                if (exception != null) {
                    v6.A_2.m((CoroutineContext) this.thirdArg, exception);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) o;
                ((Function1) this.firstArg).invoke(th);
                f1.i_2 holder = (f1.i_2) this.secondArg;
                ((x6.e_2) holder.c).g(th, false);
                Unit unit;
                Unit handled;
                // Hand every element still buffered in the channel to the element handler.
                do {
                    Object r2 = ((x6.e_2) holder.c).r();
                    // An x6.k_2 result counts as no element, so it ends the loop just as null
                    // does.
                    if (r2 instanceof x6.k_2) {
                        r2 = null;
                    }
                    unit = Unit.INSTANCE;
                    if (r2 == null) {
                        handled = null;
                    } else {
                        ((Function2) this.thirdArg).invoke(r2, th);
                        handled = unit;
                    }
                } while (handled != null);
                return unit;
            }
            case 2: {
                // State 2 runs inside a transaction. firstArg is a list of pairs of document id
                // and number, secondArg the StoreSyncer, and thirdArg the remote ids to delete
                // afterwards.
                Intrinsics.checkNotNullParameter((b5.d_2) o, "$this$transaction");
                Iterable remoteOffers = (Iterable) (List) this.firstArg;
                Intrinsics.checkNotNullParameter(remoteOffers, "<this>");
                O6.l_2.d(10, 10);
                // Split the offers into batches of at most 10 entries.
                ArrayList batches;
                if (remoteOffers instanceof RandomAccess && remoteOffers instanceof List) {
                    List offerList = (List) remoteOffers;
                    int size = offerList.size();
                    int fullBatches = size / 10;
                    // For example, 23 offers give 2 full batches and 1 partial batch, sized 10, 10
                    // and 3. 20 offers give exactly 2 batches.
                    int partialBatch = size % 10 == 0 ? 0 : 1;
                    batches = new ArrayList<>(fullBatches + partialBatch);
                    // start >= 0 stops the loop if start += 10 overflows int and wraps to a
                    // negative value.
                    for (int start = 0; start >= 0 && start < size; start += 10) {
                        int batchSize = size - start;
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
                    Iterator offerIterator = remoteOffers.iterator();
                    Intrinsics.checkNotNullParameter(offerIterator, "iterator");
                    Iterator windows;
                    if (!offerIterator.hasNext()) {
                        windows = EmptyIterator.INSTANCE;
                    } else {
                        X5.A_2 windowBlock = new X5.A_2(offerIterator, false, null);
                        s6.f_2 sequenceIterator = new s6.f_2();
                        windows = sequenceIterator;
                        sequenceIterator.c = V6.b_2.i(sequenceIterator, windowBlock, windows);
                    }
                    while (windows.hasNext()) {
                        batches.add((List) windows.next());
                    }
                }
                StoreSyncer storeSyncer = (StoreSyncer) this.secondArg;
                Iterator it = batches.iterator();
                int batchIndex = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = batchIndex + 1;
                    // batchIndex only goes negative after int overflow, so more than
                    // Integer.MAX_VALUE batches throws.
                    if (batchIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    List batch = (List) next;
                    batch.size();
                    FirebaseFirestore firestore = FirebaseFirestore.c();
                    firestore.b();
                    i4.q_2 path;
                    // The path has five segments, an odd count, which names a collection. Adding
                    // or removing one segment makes it a document path and hits the check below.
                    Query query = new CollectionReference(f4.C_2.a(path = i4.q_2.r("versions/v6/env/prod/offers")),
                            firestore);
                    List segments = path.a_4;
                    if (segments.size() % 2 != 1) {
                        throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                                + path.b() + " has " + segments.size());
                    }
                    FieldPath documentIdPath = FieldPath.c;
                    Iterable batchPairs = (Iterable) batch;
                    // Only the first element of each pair, the document id, goes into the filter.
                    // Batching keeps each IN list to at most 10 ids.
                    ArrayList ids = new ArrayList<>(X5.l_2.K(batchPairs));
                    for (Pair pair : (Iterable<Pair>) batchPairs) {
                        ids.add((String) pair.getFirst());
                    }
                    f4.n_2 operator = f4.n_2.IN;
                    a.a_2.o(true, "Parsing is only supported for Filter.UnaryFilter and Filter.CompositeFilter.");
                    w3.b_2.n(documentIdPath, "Provided field path must not be null.");
                    w3.b_2.n(operator, "Provided op must not be null.");
                    i4.l_2 keyPath = i4.l_2.b;
                    i4.l_2 fieldPath = documentIdPath.a;
                    H0_2 filterValue;
                    // On FieldPath.documentId() each id is turned into a reference value through
                    // query.a. Array-contains operators are rejected there.
                    if (fieldPath.equals(keyPath)) {
                        if (operator == f4.n_2.ARRAY_CONTAINS || operator == f4.n_2.ARRAY_CONTAINS_ANY) {
                            throw new IllegalArgumentException("Invalid query. You can't perform '" + operator.toString()
                                    + "' queries on FieldPath.documentId().");
                        }
                        Query.b(ids, operator);
                        J4.b_2 arrayBuilder = J4.c_2.C();
                        for (Object id : ids) {
                            H0_2 idValue = query.a(id);
                            arrayBuilder.d();
                            J4.c_2.w((J4.c_2) arrayBuilder.b, idValue);
                        }
                        F0_2 valueBuilder = H0_2.T();
                        valueBuilder.f(arrayBuilder);
                        filterValue = (H0_2) valueBuilder.b();
                    } else {
                        Query.b(ids, operator);
                        filterValue = query.b.g.B(ids, true);
                    }
                    f4.o_2 field = f4.o_2.e(fieldPath, operator, filterValue);
                    // A singleton list is never empty, so this branch always runs.
                    if (!Collections.singletonList(field).isEmpty()) {
                        Iterator it2 = Collections.singletonList(field).iterator();
                        f4.C_2 a2;
                        f4.C_2 baseQuery = a2 = query.a;
                        while (it2.hasNext()) {
                            f4.o_2 filter2 = (f4.o_2) it2.next();
                            f4.n_2 newOperator = filter2.a_4;
                            List existingFilters = a2.d;
                            List otherOps;
                            // The conflict table: IN and ARRAY_CONTAINS_ANY clash with an existing
                            // NOT_IN. NOT_IN clashes with IN, ARRAY_CONTAINS_ANY, NOT_IN and
                            // NOT_EQUAL. NOT_EQUAL clashes with NOT_EQUAL and NOT_IN.
                            switch (newOperator) {
                                case NOT_EQUAL:
                                    otherOps = Arrays.asList(new f4.n_2[]{f4.n_2.NOT_EQUAL, f4.n_2.NOT_IN});
                                    break;
                                case ARRAY_CONTAINS_ANY:
                                case IN:
                                    otherOps = Arrays.asList(new f4.n_2[]{f4.n_2.NOT_IN});
                                    break;
                                case NOT_IN:
                                    otherOps = Arrays.asList(new f4.n_2[]{f4.n_2.ARRAY_CONTAINS_ANY, f4.n_2.IN,
                                            f4.n_2.NOT_IN, f4.n_2.NOT_EQUAL});
                                    break;
                                default:
                                    otherOps = new ArrayList<>();
                                    break;
                            }
                            Iterator it3 = existingFilters.iterator();
                            f4.n_2 conflictingOperator;
                            search: while (true) {
                                if (!it3.hasNext()) {
                                    conflictingOperator = null;
                                    break;
                                }
                                Iterator it4 = ((f4.p_2) it3.next()).c().iterator();
                                f4.o_2 filter;
                                do {
                                    if (!it4.hasNext()) {
                                        continue search;
                                    }
                                    filter = (f4.o_2) it4.next();
                                } while (!otherOps.contains(filter.a_4));
                                conflictingOperator = filter.a_4;
                                break;
                            }
                            if (conflictingOperator != null) {
                                // Repeating the same operator gets its own message, distinct from
                                // the message for a mix of operators.
                                if (conflictingOperator == newOperator) {
                                    throw new IllegalArgumentException("Invalid Query. You cannot use more than one '"
                                            + newOperator.toString() + "' filter.");
                                }
                                throw new IllegalArgumentException("Invalid Query. You cannot use '"
                                        + newOperator.toString() + "' filters with '" + conflictingOperator.toString() + "' filters.");
                            }
                            a2 = a2.c(filter2);
                        }
                        // a2 only feeds the conflict check between filters of this loop. The new
                        // query is built from the base query plus the one field filter.
                        query = new Query(baseQuery.c(field), query.b);
                    }
                    // source is fixed to SERVER, so only the listener branch below runs and the
                    // cache branch never does.
                    Source source = Source.SERVER;
                    f4.C_2 coreQuery = query.a;
                    f4.B_2 limitType = coreQuery.h;
                    f4.B_2 limitToLast = f4.B_2.LIMIT_TO_LAST;
                    if (limitType.equals(limitToLast) && coreQuery.a_4.isEmpty()) {
                        throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
                    }
                    Task task;
                    if (source == Source.CACHE) {
                        O1.t_2 client = query.b.i;
                        f4.C_2 cacheQuery = query.a;
                        synchronized ((m4.d_2) ((m4.f_2) client.d).c) {}
                        A4.d_2 readTask = new A4.d_2(client, 2, cacheQuery);
                        task = ((m4.f_2) client.d).v(readTask).f(m4.l_2.a, new A4.l_2(18, query));
                    } else {
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                        TaskCompletionSource taskCompletionSource2 = new TaskCompletionSource<>();
                        f4.i_2 listenOptions = new f4.i_2();
                        listenOptions.a = true;
                        listenOptions.b = true;
                        listenOptions.c = true;
                        A0.d_2 executor = m4.l_2.a;
                        com.google.firebase.firestore.d_2 snapshotCallback = new com.google.firebase.firestore.d_2(taskCompletionSource,
                                taskCompletionSource2, source, 1);
                        f4.C_2 a3 = query.a;
                        if (a3.h.equals(limitToLast) && a3.a_4.isEmpty()) {
                            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
                        }
                        com.google.firebase.firestore.e_2 query2 = new com.google.firebase.firestore.e_2(query, snapshotCallback, 1);
                        f4.b_2 listener = new f4.b_2(executor, query2);
                        D_2 registration = query.b.i.d(query.a, listenOptions, listener);
                        taskCompletionSource2.b(new f4.x_2(query.b.i, registration, listener));
                        task = taskCompletionSource.a;
                    }

                    Intrinsics.checkNotNullExpressionValue(task, "get(...)");
                    // The fetched result is cast to QuerySnapshot here, before its documents are
                    // read.
                    QuerySnapshot querySnapshot = (QuerySnapshot) Tasks.a(task);
                    querySnapshot.getClass();
                    Q q;
                    ArrayList arrayList2 = new ArrayList<>((q = querySnapshot.b).b.a.size());
                    Iterator it5 = q.b.b.iterator();
                    while (true) {
                        C2.h_2 documentIterator = (C2.h_2) it5;
                        if (!documentIterator.b.hasNext()) {
                            break;
                        }
                        i4.o_2 doc = (i4.o_2) documentIterator.next();
                        Q snapshot = querySnapshot.b;
                        boolean isFromCache = snapshot.e;
                        W3.f_2 mutatedKeys = snapshot.f;
                        i4.h_2 key = doc.a;
                        boolean hasPendingWrites = mutatedKeys.a.a(key);
                        // Each document carries the snapshot's cache flag and whether its key is
                        // among the snapshot's mutated keys.
                        arrayList2.add(new QueryDocumentSnapshot(querySnapshot.c, doc.a, doc, isFromCache, hasPendingWrites));
                    }
                    for (DocumentSnapshot result : (ArrayList<DocumentSnapshot>) arrayList2) {
                        Object offer = result.c();
                        // A null from result.c() throws here, which aborts the whole transaction.
                        Intrinsics.checkNotNull(offer);
                        FirebaseOffer firebaseOffer = (FirebaseOffer) offer;
                        firebaseOffer.toString();
                        String message = "Offer loaded: " + firebaseOffer;
                        e0_2.b().f(message);
                        // firstSync is read for every document and defaults to true when unset.
                        boolean firstSync = storeSyncer.prefs.getBoolean("firstSync", true);
                        String offerId = result.b.a_4.k();
                        Intrinsics.checkNotNullExpressionValue(offerId, "getId(...)");
                        Iterator pairIterator = batchPairs.iterator();
                        Object match;
                        // The pair is found again by document id. A returned id that is not in
                        // this batch makes checkNotNull throw.
                        do {
                            if (!pairIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = pairIterator.next();
                        } while (!Intrinsics.areEqual(((Pair) match).getFirst(), result.b.a_4.k()));
                        Intrinsics.checkNotNull(match);
                        // The second element of the matching pair must be a Number; it is passed
                        // on as a long.
                        long longValue = ((Number) ((Pair) match).getSecond()).longValue();
                        OfferUpsertTransaction b51 = new OfferUpsertTransaction(storeSyncer, offerId, firebaseOffer, longValue, firstSync);
                        CacheDatabase cacheDatabase = storeSyncer.database;
                        O6.l_2.r(cacheDatabase, b51);
                        for (FirebaseGame firebaseGame : firebaseOffer.getGames()) {
                            TagQueries gameQueries = cacheDatabase.tagQueries;
                            long id = firebaseGame.getId();
                            String name = firebaseGame.getName();
                            String summary = firebaseGame.getSummary();
                            String publisher = firebaseGame.getPublisher();
                            String developer = firebaseGame.getDeveloper();
                            Long firstReleaseDate = firebaseGame.getFirst_release_date();
                            FirebaseGame.Hltb hltb = firebaseGame.getHltb();
                            Long hoursToBeat = hltb != null ? Long.valueOf(hltb.getHours()) : null;
                            FirebaseGame.Hltb hltb1 = firebaseGame.getHltb();
                            String hltbUrl = hltb1 != null ? hltb1.getUrl() : null;
                            Map<String, String> price = firebaseGame.getPrice();
                            Locale systemLocale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(systemLocale, "getDefault(...)");
                            List priceCountries = PriceRegions.germanPriceCountries;
                            Intrinsics.checkNotNullParameter(price, "<this>");
                            String country = Locale.getDefault().getCountry();
                            String value2;
                            // Countries in germanPriceCountries read the "de" price. Others use a
                            // key built from the system locale's country.
                            if (PriceRegions.germanPriceCountries.contains(country)) {
                                value2 = price.get("de");
                            } else {
                                String systemCountry = systemLocale.getCountry();
                                Intrinsics.checkNotNullExpressionValue(systemCountry, "getCountry(...)");
                                Locale usLocale = Locale.US;
                                value2 = price.get(x0.a_2.q(usLocale, "US", systemCountry, usLocale, "toLowerCase(...)"));
                            }
                            // If there is no price for the chosen key, fall back to "default",
                            // then to an empty string, so the column is never null.
                            if (value2 == null) {
                                value2 = price.get("default");
                                if (value2 == null) {
                                    value2 = "";
                                }
                            }
                            // The flag is stored as 1 or 0 in an integer column.
                            long isDlc = firebaseGame.isDlc ? 1L : 0L;
                            String note = firebaseGame.getNote();
                            gameQueries.getClass();
                            Intrinsics.checkNotNullParameter(name, "name");

                            // This identifier must match the one passed to notifyQueries below.
                            Integer gameIdentifier = 770176445;
                            GameInsert gameInsert = new GameInsert(id, offerId, name, summary, publisher, developer, firstReleaseDate, hoursToBeat, hltbUrl, value2, isDlc, note);
                            // INSERT OR REPLACE replaces any row that conflicts on a unique key,
                            // so re-syncing the same game overwrites it.
                            gameQueries.driver.c(gameIdentifier, "INSERT OR REPLACE INTO game (\n    remoteId,\n    offerId,\n    name,\n    summary,\n    publisher,\n    developer,\n    releaseDate,\n    hoursToBeat,\n    hltbUrl,\n    price,\n    isDlc,\n    note\n) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", gameInsert);

                            gameQueries.notifyQueries(770176445, new ViewModelFactoryProducer(9, gameQueries));
                            for (FirebaseGame.Tag firebaseTag : firebaseGame.getGenres()) {
                                cacheDatabase.ratingQueries.insertTag(firebaseTag.getId(), firebaseGame.getId(), offerId, firebaseTag.getSlug(), firebaseTag.getName(), TagType.GENRE);
                            }

                            for (FirebaseGame.Tag firebaseTag : firebaseGame.getThemes()) {
                                cacheDatabase.ratingQueries.insertTag(firebaseTag.getId(), firebaseGame.getId(), offerId, firebaseTag.getSlug(), firebaseTag.getName(), TagType.THEME);
                            }

                            for (FirebaseGame.Tag firebaseTag : firebaseGame.getPlatforms()) {
                                cacheDatabase.ratingQueries.insertTag(firebaseTag.getId(), firebaseGame.getId(), offerId, firebaseTag.getSlug(), firebaseTag.getName(), TagType.PLATFORM);
                            }

                            for (FirebaseGame.Image firebaseImage : firebaseGame.getScreenshots()) {
                                cacheDatabase.imageQueries.insertImage(firebaseGame.getId(), offerId, firebaseImage.getUrl(), null, null, ImageType.SCREENSHOT);
                            }

                            for (FirebaseGame.Image firebaseImage : firebaseGame.getArtworks()) {
                                cacheDatabase.imageQueries.insertImage(firebaseGame.getId(), offerId, firebaseImage.getUrl(), null, null, ImageType.ARTWORK);
                            }

                            // The cover is written for every game. getCover() is dereferenced
                            // directly, so it must not be null.
                            cacheDatabase.imageQueries.insertImage(firebaseGame.getId(), offerId, firebaseGame.getCover().getUrl(), null, null, ImageType.COVER);
                            for (FirebaseGame.Video firebaseVideo : firebaseGame.getVideos()) {
                                // Video rows reuse the image table: the thumbnail goes in the url
                                // column and the name and video url in the extra columns.
                                cacheDatabase.imageQueries.insertImage(firebaseGame.getId(), offerId, firebaseVideo.getThumbnailUrl(), firebaseVideo.getName(), firebaseVideo.getUrl(), ImageType.VIDEO);
                            }

                            FirebaseGame.OcRating firebaseOcRating = firebaseGame.getOcRating();
                            // A rating row is only written when the game has an OcRating.
                            if (firebaseOcRating != null) {
                                TagQueries offerQueries = cacheDatabase.offerQueries;
                                long remoteGameId = firebaseGame.getId();
                                double percentRecommended = firebaseOcRating.getPercentRecommended();
                                // Tiers are mapped by enum name. A name missing from RatingTier
                                // makes valueOf throw IllegalArgumentException.
                                RatingTier tier = RatingTier.valueOf(firebaseOcRating.getTier().name());
                                Intrinsics.checkNotNullExpressionValue(tier, "fromFirebase(...)");
                                double topCriticScore = firebaseOcRating.getTopCriticAvg();
                                String url = firebaseOcRating.getUrl();

                                offerQueries.getClass();
                                Intrinsics.checkNotNullParameter(url, "url");
                                // This identifier must match the one passed to notifyQueries
                                // below.
                                Integer ratingIdentifier = 1636546728;
                                OfferInsert ratingInsert = new OfferInsert(remoteGameId, offerId, percentRecommended, offerQueries, tier, topCriticScore, url);

                                offerQueries.driver.c(ratingIdentifier, "INSERT OR REPLACE INTO rating (\n    remoteGameId,\n    offerId,\n    percentRecommended,\n    tier,\n    topCriticScore,\n    url\n) VALUES (?,?,?,?,?,?)", ratingInsert);

                                offerQueries.notifyQueries(1636546728, new ViewModelFactoryProducer(11, offerQueries));
                            }

                        }

                    }

                    batchIndex = nextIndex;
                }
                // Runs only after every batch has been stored. It removes the offers whose
                // remoteId is listed in thirdArg.
                OfferQueries offersQuery = ((StoreSyncer) this.secondArg).database.listingQueries;
                Collection remoteId = (Collection) (List) this.thirdArg;
                offersQuery.getClass();
                Intrinsics.checkNotNullParameter(remoteId, "remoteId");
                String queryString = "DELETE FROM offer WHERE remoteId IN ".concat(C2.B_2.d(remoteId.size()));
                remoteId.size();
                // The binder casts thirdArg to ArrayList, so state 2 must be given an ArrayList
                // there.
                androidx.fragment.app.q_2 deleteBinder = new androidx.fragment.app.q_2(1, (ArrayList) remoteId);

                // The SQL text varies with the number of ids, and no statement identifier is
                // passed.
                offersQuery.driver.c(null, queryString, deleteBinder);

                offersQuery.notifyQueries(-1068792560, new OfferTablesObserver(offersQuery, 0));
                return Unit.INSTANCE;
            }
            default: {
                // The default state binds the three strings, in slot order, to parameters 1 to 3.
                c5.k_2 statement = (c5.k_2) o;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                statement.j(1, (String) this.firstArg);
                statement.j(2, (String) this.secondArg);
                statement.j(3, (String) this.thirdArg);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arguments are stored by position, whatever the parameter names suggest. In state 2 the
     * second slot is the StoreSyncer and the third the ids to delete.
     */
    public OfferSyncLambda(Object argsList, Object offersList, Object syncer, int state) {
        super(1);
        this.state = state;
        this.firstArg = argsList;
        this.secondArg = offersList;
        this.thirdArg = syncer;
    }

    /**
     * Always builds state 1, with f0.q_2.d as the element handler in the third slot.
     */
    public OfferSyncLambda(OffersStateLambda sre, f1.i_2 args) {
        super(1);
        f0.q_2 elementHandler = f0.q_2.d;
        this.state = 1;
        this.firstArg = sre;
        this.secondArg = args;
        this.thirdArg = elementHandler;
    }
}
