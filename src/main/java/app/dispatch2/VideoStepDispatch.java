/*
 * Defers a static call on v9 for a captured target: selector 0 runs a, and every other value runs
 * b.
 */
package app.dispatch2;

import com.inmobi.media.v9;

public final class VideoStepDispatch implements Runnable {
    public final v9 target;
    public final int selector;

    public VideoStepDispatch(v9 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                v9.a(target);
                break;
            default:
                v9.b(target);
                break;
        }
    }
}
