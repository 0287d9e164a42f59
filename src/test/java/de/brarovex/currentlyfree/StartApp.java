package de.brarovex.currentlyfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.di.AppContainer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app in Robolectric through its manifest and Application, with the
 * stand-ins of stubs/, launches an activity, lets it settle, writes a PNG screenshot to target/screenshots and
 * prints the texts on screen. Not part of the test suite (surefire runs it only when named).
 * <pre>
 * mvn -q test -Dtest=StartApp [-Dactivity=ui.details.DetailsActivity] [-Dextras=offerId=X,gameId=L:12]
 *     [-Dclick="text of a view to tap, then follow the activity it starts"]
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {
    private static final String PACKAGE = "de.brarovex.currentlyfree";

    @Test
    public void start() throws Exception {
        // The activity name is relative to the package, as in ui.details.DetailsActivity.
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        } else {
            // A screen started directly finds the data that the launcher's sync would have brought.
            Thread sync = new Thread(() -> AppContainer.syncInteractor.sync());
            sync.start();
            sync.join();
            intent = new Intent().setClassName(PACKAGE, PACKAGE + "." + name);
            // The extras are comma-separated key=value pairs, split at the first '='. For
            // "offerId=X,gameId=L:12", offerId gets the String "X" and gameId the long 12. Pairs
            // without '=' are skipped, so an empty property adds nothing.
            for (String pair : System.getProperty("extras", "").split(",")) {
                if (pair.contains("=")) {
                    String key = pair.substring(0, pair.indexOf('='));
                    String value = pair.substring(pair.indexOf('=') + 1);
                    if (value.startsWith("L:")) {
                        intent.putExtra(key, Long.parseLong(value.substring(2)));
                    } else {
                        intent.putExtra(key, value);
                    }
                }
            }
        }
        Activity activity = launch(intent);
        String click = System.getProperty("click", "");
        if (!click.isEmpty()) {
            View target = find(activity.getWindow().getDecorView(), click);
            if (target == null) {
                throw new AssertionError("no view shows \"" + click + "\"");
            }
            // Climbs from the matching text to its nearest clickable ancestor. If none is
            // clickable, it stops at the root and clicks that.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            settle();
            // Only one activity started by the click is followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = launch(next);
            }
        }
        show(activity);
    }

    private static Activity launch(Intent intent) throws Exception {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume until it is visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        // What the screen starts by itself (the first-run intro) is named; -Dactivity shows such a screen.
        for (Intent started; (started = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            System.out.println("== started " + started.getComponent().getShortClassName());
        }
        return controller.get();
    }

    /** Lets background work (the sync, image loads) finish and the main looper run what it posts. */
    private static void settle() throws InterruptedException {
        // 40 rounds of 100 ms real sleep plus 100 ms of looper time: about 4 s in all.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static View find(View view, String text) {
        // Only shown TextViews whose whole text matches exactly. The search is depth-first and the
        // first match wins.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:\n" + texts);
        // At least 1×1, since a bitmap cannot have a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the parent folder is created on the
        // first run.
        File out = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
