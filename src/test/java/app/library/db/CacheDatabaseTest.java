package app.library.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.di.AppContainer;
import com.squareup.sqldelight.Query;
import game.offers.DetailsFromId;
import game.offers.ForGameId;
import game.offers.ItemAttribute;
import game.offers.MediaItem;
import game.offers.NotificationFlags;
import game.offers.OfferSettings;
import game.offers.SelectRunningByOfferType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import model.ItemKind;
import model.MediaType;
import model.OfferType;
import model.RatingLevel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local database as the Application creates it (AppContainer.db), through the queries the app uses. */
@RunWith(RobolectricTestRunner.class)
public class CacheDatabaseTest {
    private static final long HOUR = 3_600_000L;

    private final CacheDatabase db = AppContainer.db;

    private void offer(String id, OfferType type, Long start, Long end, long gameId) {
        db.listingQueries.insertOffer(new OfferInsertStatement(id, 1_000L, 2_000L, "Title " + id, "About " + id, start, end, gameId, "steam",
                db.listingQueries, type, "https://store.example/" + id, null, "https://img.example/" + id, false));
        db.tagQueries.insertGame(gameId, id, "Game " + gameId, "Summary", "Publisher", "Developer", 1_500_000_000L, 12L,
                "https://hltb.example/" + gameId, "9.99", 0, "game note");
    }

    private static List<String> ids(Query query) {
        List<String> ids = new ArrayList<>();
        for (Object row : query.executeAsList()) {
            ids.add(((SelectRunningByOfferType) row).remoteId);
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void offerWithGameTagsImagesAndRatingIsReadBackAndDeletedWithItsRows() {
        db.storeQueries.insertStore("steam", "Steam", "store");
        long now = System.currentTimeMillis();
        offer("o1", OfferType.LIMITED, now - HOUR, now + HOUR, 10);
        db.ratingQueries.insertTag(1, 10, "o1", "action", "Action", ItemKind.GENRE);
        db.ratingQueries.insertTag(2, 10, "o1", "win", "PC (Windows)", ItemKind.PLATFORM);
        db.imageQueries.insertImage(10, "o1", "https://img.example/shot", null, null, MediaType.SCREENSHOT);
        db.imageQueries.insertImage(10, "o1", "https://img.example/cover", null, null, MediaType.COVER);
        db.imageQueries.insertImage(10, "o1", "https://img.example/thumb", "Trailer", "https://video.example/v", MediaType.VIDEO);
        db.offerQueries.insertRating(10, "o1", 87.5, RatingLevel.Strong, 80.0, "https://rating.example/10");

        DetailsFromId details = (DetailsFromId) db.listingQueries.detailsFromId("o1").executeAsOne();
        assertEquals(OfferType.LIMITED, details.offerType);
        assertEquals("Steam", details.storeName);
        assertEquals("Game 10", details.gameName);
        assertEquals("game note", details.note);
        assertEquals(Long.valueOf(now + HOUR), details.offerEnd);

        SelectRunningByOfferType row = (SelectRunningByOfferType) db.listingQueries.offersByIds(Arrays.asList(OfferType.LIMITED)).executeAsOne();
        assertEquals("steam", row.storeSlug);
        assertEquals(1, row.gameCount);
        assertEquals("9.99", row.price);

        List<ItemAttribute> tags = db.ratingQueries.forGame(10).executeAsList();
        assertEquals(2, tags.size());
        assertTrue(tags.contains(new ItemAttribute(2, 10, "o1", "win", "PC (Windows)", ItemKind.PLATFORM)));
        List<MediaItem> images = db.imageQueries.forGame(10).executeAsList();
        assertEquals(3, images.size());
        assertTrue(images.contains(new MediaItem(10, "o1", "https://img.example/thumb", "Trailer", "https://video.example/v", MediaType.VIDEO)));
        List<MediaItem> gallery = db.imageQueries.forGallery(10).executeAsList();
        assertEquals(1, gallery.size());
        assertEquals("https://img.example/shot", gallery.get(0).url);
        ForGameId rating = (ForGameId) db.offerQueries.forGameId(10, "o1").executeAsOne();
        assertEquals(RatingLevel.Strong, rating.tier);
        assertEquals(87.5, rating.percentRecommended, 0.0);

        db.listingQueries.deleteOffers(Arrays.asList("o1"));

        assertNull(db.listingQueries.detailsFromId("o1").executeAsOneOrNull());
        assertTrue(db.ratingQueries.forGame(10).executeAsList().isEmpty());
        assertTrue(db.imageQueries.forGame(10).executeAsList().isEmpty());
        assertNull(db.offerQueries.forGameId(10, "o1").executeAsOneOrNull());
    }

    @Test
    public void runningOffersAreThoseOfTheTypesWhoseTimeWindowHoldsNow() {
        db.storeQueries.insertStore("steam", "Steam", "store");
        long now = System.currentTimeMillis();
        offer("running", OfferType.PERMANENT, now - HOUR, now + HOUR, 1);
        offer("open", OfferType.PERMANENT, null, null, 2);
        offer("later", OfferType.PERMANENT, now + HOUR, now + 2 * HOUR, 3);
        offer("ended", OfferType.PERMANENT, now - 2 * HOUR, now - HOUR, 4);
        offer("sub", OfferType.SUB, null, null, 5);

        assertEquals(Arrays.asList("open", "running"), ids(db.listingQueries.offersByIds(Arrays.asList(OfferType.PERMANENT))));
        assertEquals(Arrays.asList("open", "running", "sub"), ids(db.listingQueries.offersByIds(Arrays.asList(OfferType.PERMANENT, OfferType.SUB))));
    }

    @Test
    public void markSeenAndNotificationSwitchesUpdateTheirRowsAndTellLiveQueries() {
        db.storeQueries.insertStore("steam", "Steam", "store");
        offer("a", OfferType.F2P, null, null, 1);
        offer("b", OfferType.F2P, null, null, 2);
        Query running = db.listingQueries.offersByIds(Arrays.asList(OfferType.F2P));
        AtomicInteger changes = new AtomicInteger();
        running.addListener(changes::incrementAndGet);

        db.listingQueries.markSeen(Arrays.asList("a"));

        assertEquals(1, changes.get());
        for (Object row : running.executeAsList()) {
            SelectRunningByOfferType offer = (SelectRunningByOfferType) row;
            assertEquals(offer.remoteId.equals("a"), offer.isSeen);
        }

        assertEquals(new NotificationFlags(true, true), db.listingQueries.notificationEnabledState("b").executeAsOne());
        db.listingQueries.setStartNotificationEnabled("b", false);
        db.listingQueries.setOfferFlag("a", false);
        assertEquals(new NotificationFlags(false, true), db.listingQueries.notificationEnabledState("b").executeAsOne());
        assertEquals(new NotificationFlags(true, false), db.listingQueries.notificationEnabledState("a").executeAsOne());

        db.gameQueries.insertMutedStore("steam");
        OfferSettings settings = (OfferSettings) db.listingQueries.offerSettingsForOfferId("a").executeAsOne();
        assertFalse(settings.storeNotificationsEnabled);
        assertTrue((Boolean) db.gameQueries.isMuted("steam").executeAsOne());
        db.gameQueries.deleteMutedStore("steam");
        assertFalse((Boolean) db.gameQueries.isMuted("steam").executeAsOne());
    }
}
