/*
 * Receives the PixelCopy completion code and passes it, with the captured o_2 callback and eb
 * target, to the static eb.a.
 */
package app.dispatch2;

import android.view.PixelCopy;

import com.inmobi.media.eb;

import k6.o_2;

public final class PixelCopyDispatch implements PixelCopy.OnPixelCopyFinishedListener {
    public final o_2 callback;
    public final eb target;

    public PixelCopyDispatch(o_2 callback, eb target) {
        this.callback = callback;
        this.target = target;
    }

    @Override
    public void onPixelCopyFinished(int result) {
        eb.a(callback, target, result);
    }
}
