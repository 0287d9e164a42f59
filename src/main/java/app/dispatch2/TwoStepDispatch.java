/*
 * Defers a static call on rb for a captured target: selector 0 runs b, and every other value runs
 * c.
 */
package app.dispatch2;

import com.inmobi.media.rb;

public final class TwoStepDispatch implements Runnable {
    public final rb target;
    public final int selector;

    public TwoStepDispatch(rb target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                rb.b(target);
                break;
            default:
                rb.c(target);
                break;
        }
    }
}
