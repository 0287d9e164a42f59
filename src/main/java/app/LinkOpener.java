package app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The links of the details screen. Every link opens in the app that handles it (ACTION_VIEW);
 * stored links may lack the scheme ("//host/..."), which is then taken as https.
 */
public final class LinkOpener {
    /**
     * Never instantiated; the class only groups the static openers.
     */
    private LinkOpener() {
    }

    /** The offer's page in its store. */
    public static void openUrl(Context context, String url) {
        view(context, url);
    }

    /** A page outside the stores, such as the game's HowLongToBeat or rating page. */
    public static void openStore(String url, Context context) {
        view(context, url);
    }

    /** A video of the game. */
    public static void openVideo(Context context, String url) {
        view(context, url);
    }

    private static void view(Context context, String url) {
        String link = url.startsWith("//") ? "https:" + url : url;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device opens this link; the click does nothing.
        }
    }
}
