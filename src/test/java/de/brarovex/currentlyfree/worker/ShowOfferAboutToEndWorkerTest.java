/*
 * Robolectric test that loads one permanent GOG offer, o2, into LocalDocumentStore and syncs it
 * into the app on a background executor. It then enqueues ShowOfferAboutToEndWorker with o2 as
 * offerId and runs it through WorkRunner. Finally it checks that exactly one notification is
 * posted, on channel asdf, with the end title and a message built from the game name.
 */
package de.brarovex.currentlyfree.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.di.AppContainer;

import com.google.firebase.firestore.LocalDocumentStore;

import de.brarovex.currentlyfree.R;
import de.brarovex.currentlyfree.WorkRunner;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowOfferAboutToEndWorkerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aboutToEndNotification() throws Exception {
        LocalDocumentStore.load("{\"versions/v6/env/prod\":{\"stores\":{\"gog\":{\"name\":\"GOG\",\"type\":\"store\"}},"
                + "\"currentOffers\":{\"o2\":{\"seconds\":1700000000,\"nanoseconds\":0}}},"
                + "\"versions/v6/env/prod/offers/o2\":{\"created\":{\"seconds\":1700000000,\"nanoseconds\":0},\"offerType\":\"permanent\","
                + "\"store\":\"gog\",\"url\":\"https://store.example/o2\","
                + "\"games\":[{\"id\":8,\"name\":\"Game Eight\",\"price\":{\"default\":\"4,99 €\"}}]}}");
        ExecutorService background = Executors.newSingleThreadExecutor();
        // get waits at most 60 seconds and throws TimeoutException after that; a failure inside
        // sync is rethrown as ExecutionException.
        background.submit(() -> AppContainer.syncInteractor.sync()).get(60, TimeUnit.SECONDS);
        // Without shutdown, the executor's non-daemon thread would stay alive after the test.
        background.shutdown();

        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(ShowOfferAboutToEndWorker.class)
                .setInputData(new Data.Builder().putString("offerId", "o2").build()).build());
        WorkRunner.runOneTimeWork(context);

        // The shadow NotificationManager keeps every notification posted in this test, and the
        // worker must post exactly one.
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("asdf", notification.getChannelId());
        assertEquals(context.getString(R.string.offer_end_notification_title), notification.extras.getString(Notification.EXTRA_TITLE));
        // The message string takes the game name Game Eight as its format argument.
        assertEquals(context.getString(R.string.offer_end_notification_message, "Game Eight"),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
