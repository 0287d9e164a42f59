/*
 * Holds a WeakReference and defers a static call on a9 with it: selector 0 runs a9.b and any other
 * value runs a9.a. The reference is passed on as is, without being dereferenced here.
 */
package app.dispatch2;

import com.inmobi.media.a9;

import java.lang.ref.WeakReference;

public final class WeakRefDispatch implements Runnable {
    public final WeakReference target;
    public final int selector;

    public WeakRefDispatch(WeakReference target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                a9.b(target);
                break;
            default:
                a9.a(target);
                break;
        }
    }
}
