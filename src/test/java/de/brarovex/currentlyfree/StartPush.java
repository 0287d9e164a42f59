package de.brarovex.currentlyfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import de.brarovex.currentlyfree.fcm.FcmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command of the push job: runs the app in Robolectric with the sample data of stubs/,
 * delivers a push message to FcmService, lets its work run as a connected network allows, and
 * prints the notifications posted. Not part of the test suite (surefire runs it only when named).
 * <pre>
 * mvn -q test -Dtest=StartPush [-DofferId=steam-pixel-bundle] [-Dfrom=/topics/notifications_v6_prod]
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public class StartPush {
    @Test
    public void push() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle message = new Bundle();
        // Without the properties, the defaults are the topic and offer id shown in the usage
        // above.
        message.putString("from", System.getProperty("from", "/topics/notifications_v6_prod"));
        message.putString("offerId", System.getProperty("offerId", "steam-pixel-bundle"));
        // The message is handed straight to the service, with no delivery through messaging.
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(message));
        // The message only enqueues work; running it here produces the notifications printed
        // below.
        WorkRunner.runOneTimeWork(app);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("== notifications posted:");
        // Lists every notification posted in this run, with its channel, title and text.
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            System.out.println("  [" + notification.getChannelId() + "] " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }
}
