/*
 * Defers a call on n6_2 that takes the target and two captured strings. run() picks one of five
 * static methods by selector, and both strings reach the chosen method unchanged and in the same
 * order.
 */
package app.dispatch2;

import com.inmobi.media.n6_2;

public final class TextPairDispatch implements Runnable {
    public final n6_2 target;
    public final String first;
    public final String second;
    public final int selector;

    public TextPairDispatch(n6_2 target, String first, String second, int selector) {
        this.selector = selector;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // 0 maps to d, 1 to e, 2 to c and 3 to a; anything else, negatives included, maps to b.
        switch (selector) {
            case 0:
                n6_2.d(target, first, second);
                break;
            case 1:
                n6_2.e(target, first, second);
                break;
            case 2:
                n6_2.c(target, first, second);
                break;
            case 3:
                n6_2.a(target, first, second);
                break;
            default:
                n6_2.b(target, first, second);
                break;
        }
    }
}
