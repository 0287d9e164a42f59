/*
 * Wraps a p1_2 target so that one of five static steps on p1_2 can run later, on whatever executor
 * or handler receives this Runnable.
 */
package app.dispatch2;

import com.inmobi.media.p1_2;

public final class CallbackStepDispatch implements Runnable {
    public final p1_2 target;
    public final int selector;

    public CallbackStepDispatch(p1_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                p1_2.e(target);
                break;
            case 1:
                p1_2.g(target);
                break;
            case 2:
                p1_2.f(target);
                break;
            case 3:
                p1_2.c(target);
                break;
            // Any selector outside 0 to 3, negatives included, falls through to d.
            default:
                p1_2.d(target);
                break;
        }
    }
}
