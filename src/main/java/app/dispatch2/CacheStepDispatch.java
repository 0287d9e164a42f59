/*
 * Runs a deferred call on c0_2 for a captured j6.a_2 target: selector 0 calls a, and anything else
 * calls c.
 */
package app.dispatch2;

public final class CacheStepDispatch implements Runnable {
    public final j6.a_2 target;
    public final int selector;

    /**
     * Takes the selector first, unlike the other dispatchers here, so callers must pass (selector,
     * target).
     */
    public CacheStepDispatch(int selector, j6.a_2 target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                com.inmobi.media.c0_2.a(target);
                break;
            default:
                com.inmobi.media.c0_2.c(target);
                break;
        }
    }
}
