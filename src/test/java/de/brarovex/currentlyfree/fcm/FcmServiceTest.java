/*
 * Drives FcmService with push messages built from a Bundle, then runs the resulting one-time work
 * through WorkRunner. Before each test, seedRemote puts a single permanent offer, "o1", into
 * LocalDocumentStore. A push from TOPIC leads to a sync and one notification. A push from another
 * sender leads to no sync. When the type's switch, the offer's own switch or a muted store is set,
 * the push still syncs but no notification is posted.
 */
package de.brarovex.currentlyfree.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import app.di.AppContainer;

import com.google.firebase.firestore.LocalDocumentStore;
import com.google.firebase.messaging.RemoteMessage;

import de.brarovex.currentlyfree.WorkRunner;
import de.brarovex.currentlyfree.ui.offers.OffersActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message: the sync work, then the start notification of the offer it names. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {
    /**
     * Package-visible, as seedRemote is, so other tests in this package can reuse the same seed
     * data.
     */
    static final String ROOT = "versions/v6/env/prod";
    private static final String TOPIC = "/topics/notifications_v6_prod";

    private final Context context = RuntimeEnvironment.getApplication();

    /** The remote store holds one running permanent offer, "o1" on Steam. */
    static void seedRemote() {
        // The single game has no cover and only a default price.
        LocalDocumentStore.load("{\"" + ROOT + "\":{\"stores\":{\"steam\":{\"name\":\"Steam\",\"type\":\"store\"}},"
                + "\"currentOffers\":{\"o1\":{\"seconds\":1700000000,\"nanoseconds\":0}}},"
                + "\"" + ROOT + "/offers/o1\":{\"created\":{\"seconds\":1700000000,\"nanoseconds\":0},\"offerType\":\"permanent\","
                + "\"store\":\"steam\",\"url\":\"https://store.example/o1\",\"title\":\"Free Game\","
                + "\"games\":[{\"id\":7,\"name\":\"Game Seven\",\"price\":{\"default\":\"9,99 €\"}}]}}");
    }

    @Before
    public void seed() {
        seedRemote();
    }

    /**
     * Each push goes through a service instance that Robolectric sets up. Since WorkRunner waits
     * for all one-time work, the sync and any notification have already happened when this
     * returns.
     */
    private void push(String from) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("offerId", "o1");
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(bundle));
        WorkRunner.runOneTimeWork(context);
    }

    /**
     * The shadow keeps every notification posted during the test, so counts add up across several
     * pushes.
     */
    private List<Notification> posted() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushFromTheTopicSyncsAndNotifies() throws Exception {
        push(TOPIC);
        assertNotNull(AppContainer.db.listingQueries.detailsFromId("o1").executeAsOneOrNull());
        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("asdf", notification.getChannelId());
        assertEquals("Free Game", notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Steam"));
        // Tapping the notification opens OffersActivity, as read from the intent saved in its
        // PendingIntent.
        assertEquals(OffersActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void noNotificationFromElsewhereOrWhenSwitchedOffOrMuted() throws Exception {
        push("/topics/other");
        // A message from another topic leads to no sync, so "o1" never reaches the database.
        assertNull(AppContainer.db.listingQueries.detailsFromId("o1").executeAsOneOrNull());

        // The type's switch is off.
        AppContainer.prefs.edit().putBoolean("notify_on_start_perm", false).commit();
        // The row appears, so the sync still runs with the type switch off; only the notification
        // is withheld.
        push(TOPIC);
        assertNotNull(AppContainer.db.listingQueries.detailsFromId("o1").executeAsOneOrNull());

        // The type's switch is on, the offer's own is off.
        AppContainer.prefs.edit().putBoolean("notify_on_start_perm", true).commit();
        AppContainer.db.listingQueries.setStartNotificationEnabled("o1", false);
        push(TOPIC);

        // The offer's own switch is on again, its store is muted.
        AppContainer.db.listingQueries.setStartNotificationEnabled("o1", true);
        AppContainer.db.gameQueries.insertMutedStore("steam");
        push(TOPIC);
        // One count covers all three suppressed pushes, because posted() returns every
        // notification from the whole test.
        assertEquals(0, posted().size());
    }
}
