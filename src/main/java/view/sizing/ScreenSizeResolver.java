/*
 * Answers immediately, ignoring the continuation: the display metrics from the context's resources
 * give both sides of the result, and equality and hash follow the context alone.
 */
package view.sizing;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Resolves a square size from the larger of the screen's width and height. */
public final class ScreenSizeResolver implements SizeResolver {
    public final Context context;

    public ScreenSizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public Object resolve(final k1.j continuation) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // For a 1080 x 2400 screen this is 2400, giving 2400 x 2400; a zero value would make
        // PixelSize throw.
        final int size = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // One PixelSize instance serves as both width and height.
        final PixelSize pixels = new PixelSize(size);
        return new Size(pixels, pixels);
    }

    @Override
    public  boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else
        if (other instanceof ScreenSizeResolver) {
            final ScreenSizeResolver screen = (ScreenSizeResolver) other;

            return k6.h_2.a(this.context, screen.context);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return context.hashCode();
    }
}
