/*
 * Resolves a view's size, immediately when e0_2.d already returns one and otherwise by suspending
 * until a pre-draw pass supplies it. A PreDrawListener resumes the coroutine and removes itself,
 * while a RemoveDrawListener registered as the cancellation handler removes the same listener if
 * the wait is cancelled first.
 */
package view.sizing;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.datastore.preferences.protobuf.e0_2;

/**
 * A [SizeResolver] that computes the size of a [view].
 *
 * @param view The [View] whose size is measured.
 */
public final class ViewSizeResolver implements SizeResolver {
    public final View view;
    public final boolean subtractPadding;

    public ViewSizeResolver(View view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public Object resolve(k1.j continuation) {
        // A non-null result is returned straight away without touching the view tree observer.
        Object result = e0_2.d(this);
        if (result == null) {
            // Size not known yet: suspend until a pre-draw pass provides it.
            v6.g_2 cancellable = new v6.g_2(1, V6.b_2.o(continuation));
            cancellable.w();

            ViewTreeObserver viewTree = view.getViewTreeObserver();
            PreDrawListener preDraw = new PreDrawListener(this, viewTree, cancellable);

            viewTree.addOnPreDrawListener(preDraw);
            // Registered after the listener is added, so a cancellation removes the listener that
            // was just attached.
            cancellable.y(new RemoveDrawListener(this, viewTree, preDraw));

            result = cancellable.u();
            b6.a_2 suspended = b6.a_2.COROUTINE_SUSPENDED;
        }
        return result;
    }

    @Override
    public  boolean equals(Object other){
        if (this == other) {
            return true;
        }
        else
        if (other instanceof ViewSizeResolver) {
            final ViewSizeResolver resolve = (ViewSizeResolver) other;

            return k6.h_2.a(this.view, resolve.view)
            &&
            this.subtractPadding == resolve.subtractPadding;
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals: the view's hash weighted by 31 plus the padding flag's Boolean.hashCode
        // (1231 for true, 1237 for false).
        return 31 * view.hashCode() + (Boolean.hashCode(subtractPadding));
    }
}
