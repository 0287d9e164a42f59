/*
 * Forwards a MediaPlayer video-size change, with the player, width and height, to v9.c or y7.a,
 * casting the stored view to the matching type.
 */
package app.dispatch2;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.v9;
import com.inmobi.media.y7;

public final class VideoSizeDispatch implements MediaPlayer.OnVideoSizeChangedListener {
    public final View target;
    public final int selector;

    public VideoSizeDispatch(View target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        // Selector 0 requires target to be a v9, and any other value requires a y7; otherwise the
        // cast throws ClassCastException on the first size change.
        switch (selector) {
            case 0:
                v9.c((v9) target, player, width, height);
                break;
            default:
                y7.a((y7) target, player, width, height);
                break;
        }
    }
}
