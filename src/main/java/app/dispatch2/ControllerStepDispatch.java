/*
 * Defers one of three static calls on q9 for a captured target: selector 0 runs A, 1 runs y, and
 * every other value runs B.
 */
package app.dispatch2;

import com.inmobi.media.q9;

public final class ControllerStepDispatch implements Runnable {
    public final q9 target;
    public final int selector;

    public ControllerStepDispatch(q9 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                q9.A(target);
                break;
            case 1:
                q9.y(target);
                break;
            default:
                q9.B(target);
                break;
        }
    }
}
