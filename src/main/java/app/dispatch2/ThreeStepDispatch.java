/*
 * Defers one of three static calls on u6_2 for a captured target: selector 0 runs c, 1 runs a, and
 * any other value runs b.
 */
package app.dispatch2;

import com.inmobi.media.u6_2;

public final class ThreeStepDispatch implements Runnable {
    public final u6_2 target;
    public final int selector;

    public ThreeStepDispatch(u6_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                u6_2.c(target);
                break;
            case 1:
                u6_2.a(target);
                break;
            default:
                u6_2.b(target);
                break;
        }
    }
}
