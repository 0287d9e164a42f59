/*
 * Defers one of three static calls on n6_2 for a captured target: selector 0 runs a, 1 runs c, and
 * any other value runs b.
 */
package app.dispatch2;

import com.inmobi.media.n6_2;

public final class TargetStepDispatch implements Runnable {
    public final n6_2 target;
    public final int selector;

    public TargetStepDispatch(n6_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                n6_2.a(target);
                break;
            case 1:
                n6_2.c(target);
                break;
            default:
                n6_2.b(target);
                break;
        }
    }
}
