/*
 * Tests the offer sync end to end. Each test builds a JSON tree with the helpers below and hands
 * it to LocalDocumentStore.load. It runs StoreSyncer.sync on a single background thread and reads
 * the outcome back through the query objects of AppContainer.db. The helpers nest: game fragments
 * go inside offer, and modified entries plus offers go into remote. The seconds value in each
 * modified entry is what a later sync compares to decide whether to rewrite an offer. The syncer
 * and database are the shared AppContainer instances, so rows written by one sync are what the
 * next sync in the same test finds.
 */
package app.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.di.AppContainer;
import app.library.db.CacheDatabase;
import com.google.firebase.firestore.LocalDocumentStore;
import game.offers.DetailsFromId;
import game.offers.ForGameId;
import game.offers.ItemAttribute;
import game.offers.MediaItem;
import game.offers.NotificationFlags;
import game.offers.SelectRunningByOfferType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import model.ItemKind;
import model.MediaType;
import model.OfferType;
import model.RatingLevel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The offer sync (StoreSyncer as the Application sets it up) from the stand-in document store into the database. */
@RunWith(RobolectricTestRunner.class)
public class StoreSyncerTest {
    /**
     * Every document path that remote and offer write begins with this prefix: the root document
     * itself and each ROOT/offers/<id> document.
     */
    private static final String ROOT = "versions/v6/env/prod";

    /**
     * The app's own database and syncer rather than fresh ones, so the rows the sync writes are
     * the ones these queries read.
     */
    private final CacheDatabase db = AppContainer.db;
    private final StoreSyncer syncer = AppContainer.syncInteractor;
    /**
     * One worker thread, so syncs submitted here run one after another; stop() interrupts whatever
     * is still running after each test.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        background.shutdownNow();
    }

    /**
     * Builds one game object with an id, name, cover and two prices. The extra text is pasted raw
     * before the closing brace, so it must be empty or begin with a comma. For example, game(8,
     * "One", "") yields a cover URL ending in 8-cover.
     */
    private static String game(long id, String name, String extra) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"cover\":{\"id\":1,\"url\":\"https://img.example/" + id + "-cover\"},"
                + "\"price\":{\"default\":\"4,99 €\",\"us\":\"$4.99\"}" + extra + "}";
    }

    /**
     * Returns one path-to-document member keyed ROOT/offers/<id>. The games argument is pasted
     * inside the array, so several game() strings must already be joined with commas.
     */
    private static String offer(String id, String type, String title, String games) {
        return "\"" + ROOT + "/offers/" + id + "\":{\"created\":{\"seconds\":1700000000,\"nanoseconds\":0},\"offerType\":\"" + type
                + "\",\"store\":\"steam\",\"url\":\"https://store.example/" + id + "\",\"title\":\"" + title + "\",\"games\":[" + games + "]}";
    }

    /**
     * Wraps the currentOffers map in the root document, which has a single store "steam" named
     * "Steam". Each offer document is appended as a sibling member. With no offers the tree holds
     * only the root document.
     */
    private static void remote(String currentOffers, String... offers) {
        LocalDocumentStore.load("{\"" + ROOT + "\":{\"stores\":{\"steam\":{\"name\":\"Steam\",\"type\":\"store\"}},\"currentOffers\":{"
                + currentOffers + "}}" + (offers.length > 0 ? "," + String.join(",", offers) : "") + "}");
    }

    /**
     * One currentOffers entry mapping an offer id to a timestamp. The second test moves "changed"
     * from 100 to 200 seconds to mark it as modified.
     */
    private static String modified(String id, long seconds) {
        return "\"" + id + "\":{\"seconds\":" + seconds + ",\"nanoseconds\":0}";
    }

    /** Runs a sync off the main thread, as the app must (it blocks on its document reads). */
    private boolean sync() throws Exception {
        // The 60 second limit turns a hung sync into a test failure instead of a blocked run. An
        // exception thrown inside sync reaches the test wrapped by get.
        return background.submit((Callable<Boolean>) syncer::sync).get(60, TimeUnit.SECONDS);
    }

    private List<String> runningIds() {
        List<String> ids = new ArrayList<>();
        // Asking for every OfferType returns all running offers. Sorting makes the comparison
        // independent of the query's row order.
        for (Object row : db.listingQueries.offersByIds(Arrays.asList(OfferType.values())).executeAsList()) {
            ids.add(((SelectRunningByOfferType) row).remoteId);
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void syncWritesOffersGamesTagsImagesAndRatings() throws Exception {
        // Carries every optional field the assertions read: summary, release date, one genre, one
        // platform, one screenshot, one video, rating, hours and a note.
        String main = game(7, "Starward", ",\"summary\":\"Space salvage.\",\"first_release_date\":1609459200,"
                + "\"genres\":[{\"id\":4,\"name\":\"Action\",\"slug\":\"action\"}],\"platforms\":[{\"id\":6,\"name\":\"Windows\",\"slug\":\"win\"}],"
                + "\"screenshots\":[{\"id\":2,\"url\":\"https://img.example/7-shot\"}],"
                + "\"videos\":[{\"id\":3,\"name\":\"Trailer\",\"thumbnailUrl\":\"https://img.example/7-thumb\",\"url\":\"https://video.example/7\"}],"
                + "\"ocRating\":{\"percentRecommended\":88.0,\"tier\":\"Mighty\",\"topCriticAvg\":85,\"url\":\"https://rating.example/7\"},"
                + "\"hltb\":{\"hours\":14,\"url\":\"https://hltb.example/7\"},\"note\":\"Needs a launcher.\"");
        // The types are written as "limited" and "PERMANENT", and both are read back as enum
        // values: LIMITED at the details check and PERMANENT at the bundle query.
        remote(modified("a", 1700000100) + "," + modified("b", 1700000200),
                offer("a", "limited", "Starward free", main),
                offer("b", "PERMANENT", "Bundle", game(8, "One", "") + "," + game(9, "Two", ",\"isDlc\":true")));

        assertTrue(sync());

        assertEquals(Arrays.asList("a", "b"), runningIds());
        DetailsFromId details = (DetailsFromId) db.listingQueries.detailsFromId("a").executeAsOne();
        assertEquals(OfferType.LIMITED, details.offerType);
        assertEquals("Steam", details.storeName);
        assertEquals("Space salvage.", details.gameSummary);
        assertEquals(Long.valueOf(14), details.hoursToBeat);
        // Without a note of the offer's own, the game's note.
        assertEquals("Needs a launcher.", details.note);
        List<ItemAttribute> tags = db.ratingQueries.forGame(7).executeAsList();
        assertEquals(Arrays.asList(ItemKind.GENRE, ItemKind.PLATFORM), Arrays.asList(tags.get(0).kind, tags.get(1).kind));
        List<MediaItem> images = db.imageQueries.forGame(7).executeAsList();
        // Game 7 carries three media entries: cover, screenshot and video. The video row keeps its
        // thumbnail, name and URL under MediaType.VIDEO.
        assertEquals(3, images.size());
        assertTrue(images.contains(new MediaItem(7, "a", "https://img.example/7-thumb", "Trailer", "https://video.example/7", MediaType.VIDEO)));
        ForGameId rating = (ForGameId) db.offerQueries.forGameId(7, "a").executeAsOne();
        assertEquals(RatingLevel.Mighty, rating.tier);
        assertEquals(88.0, rating.percentRecommended, 0.0);
        // "b" is the only PERMANENT offer, so executeAsOne finds exactly one row. Its gameCount of
        // 2 includes the game flagged isDlc.
        SelectRunningByOfferType bundle = (SelectRunningByOfferType) db.listingQueries.offersByIds(Arrays.asList(OfferType.PERMANENT)).executeAsOne();
        assertEquals(2, bundle.gameCount);
        // The price of the device's country (Robolectric's en-US), else the default one.
        assertEquals("$4.99", bundle.price);
        // The first sync marks everything seen; only later offers count as new.
        assertTrue(bundle.isSeen);
        // The default of true means that a missing preference would count as a first sync.
        assertFalse(AppContainer.prefs.getBoolean("firstSync", true));
        assertTrue(syncer.getSyncStates().getValue());
    }

    @Test
    public void laterSyncUpdatesChangedOffersDeletesRemovedOnesAndLeavesUnchangedOnes() throws Exception {
        // All three offers start at 100 seconds. "gone" gives game 3 a genre and a rating, so its
        // deletion has tag and rating rows to remove.
        remote(modified("same", 100) + "," + modified("changed", 100) + "," + modified("gone", 100),
                offer("same", "F2P", "Same v1", game(1, "G1", "")), offer("changed", "SUB", "Changed v1", game(2, "G2", "")),
                offer("gone", "PERMANENT", "Gone", game(3, "G3", ",\"genres\":[{\"id\":4,\"name\":\"Action\",\"slug\":\"action\"}],"
                        + "\"ocRating\":{\"percentRecommended\":50.0,\"tier\":\"Fair\",\"topCriticAvg\":50,\"url\":\"https://rating.example/3\"}")));
        assertTrue(sync());
        // Switched off between the syncs to show whether updating the offer overwrites its own
        // notification switches.
        db.listingQueries.setStartNotificationEnabled("changed", false);

        // In the second tree, "same" keeps 100 seconds but has a new title, "changed" moves to
        // 200, "gone" is absent and "new" appears.
        remote(modified("same", 100) + "," + modified("changed", 200) + "," + modified("new", 200),
                offer("same", "F2P", "Same v2", game(1, "G1", "")), offer("changed", "SUB", "Changed v2", game(2, "G2", "")),
                offer("new", "LIMITED", "New", game(4, "G4", "")));
        assertTrue(sync());

        assertEquals(Arrays.asList("changed", "new", "same"), runningIds());
        // The title stays v1 because the timestamp for "same" did not move, so its new document
        // content is not read.
        assertEquals("Same v1", ((DetailsFromId) db.listingQueries.detailsFromId("same").executeAsOne()).title);
        assertEquals("Changed v2", ((DetailsFromId) db.listingQueries.detailsFromId("changed").executeAsOne()).title);
        // An updated offer keeps its own switches; a new one after the first sync is unseen.
        assertEquals(new NotificationFlags(false, true), db.listingQueries.notificationEnabledState("changed").executeAsOne());
        SelectRunningByOfferType added = (SelectRunningByOfferType) db.listingQueries.offersByIds(Arrays.asList(OfferType.LIMITED)).executeAsOne();
        assertFalse(added.isSeen);
        assertNull(db.listingQueries.detailsFromId("gone").executeAsOneOrNull());
        // A deleted offer takes its game's images, tags and rating with it.
        assertTrue(db.imageQueries.forGame(3).executeAsList().isEmpty());
        assertTrue(db.ratingQueries.forGame(3).executeAsList().isEmpty());
        assertNull(db.offerQueries.forGameId(3, "gone").executeAsOneOrNull());
    }

    @Test
    public void syncWhileAnotherRunsReturnsFalse() throws Exception {
        remote(modified("a", 100), offer("a", "F2P", "A", game(1, "G1", "")));
        // An array so the lambda can store the Future, since a local captured by a lambda cannot
        // be reassigned.
        Future<Boolean>[] first = new Future[1];
        // While this transaction holds the database, the first sync waits at its first write.
        db.listingQueries.transaction(false, transaction -> {
            first[0] = background.submit((Callable<Boolean>) syncer::sync);
            long deadline = System.currentTimeMillis() + 10_000;
            // Spins for up to 10 seconds until the background sync reports it is running, so the
            // second call below overlaps it.
            while (!syncer.getSyncing()) {
                assertTrue("the first sync did not start", System.currentTimeMillis() < deadline);
                Thread.yield();
            }
            // Runs on the thread that holds the transaction. It returns false at once. If it
            // waited for the first sync, which itself waits for this transaction, the test would
            // never finish.
            assertFalse(syncer.sync());
            return kotlin.Unit.INSTANCE;
        });
        // Once the transaction returns, the first sync can write and completes with true.
        assertTrue(first[0].get(60, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("a"), runningIds());
    }
}
