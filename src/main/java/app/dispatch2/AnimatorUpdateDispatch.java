/*
 * Adapts a ValueAnimator update callback to one of two static methods of t0_2. On every frame
 * update it forwards the captured s8.a_2 target and view, plus the animator.
 */
package app.dispatch2;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.s8;
import com.inmobi.media.t0_2;

public final class AnimatorUpdateDispatch implements ValueAnimator.AnimatorUpdateListener {
    public final s8.a_2 target;
    public final View view;
    public final int selector;

    public AnimatorUpdateDispatch(s8.a_2 target, View view, int selector) {
        this.selector = selector;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Selector 0 routes to b; every other value, not only 1, routes to a.
        switch (selector) {
            case 0:
                t0_2.b(target, view, animator);
                break;
            default:
                t0_2.a(target, view, animator);
                break;
        }
    }
}
