/*
 * Defers a call on n6_2 with a flag and text fixed at construction. When run, selector 0 invokes a
 * and any other selector invokes b, both with the same three captured values.
 */
package app.dispatch2;

import com.inmobi.media.n6_2;

public final class BoolTextDispatch implements Runnable {
    public final n6_2 target;
    public final boolean flag;
    public final String text;
    public final int selector;

    public BoolTextDispatch(n6_2 target, boolean flag, String text, int selector) {
        this.selector = selector;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                n6_2.a(target, flag, text);
                break;
            default:
                n6_2.b(target, flag, text);
                break;
        }
    }
}
