/*
 * Cancellation handler registered by ViewSizeResolver alongside a PreDrawListener, holding the
 * resolver, the observer the listener was added to and the listener itself.
 */
package view.sizing;

import W5.l_2;

import android.view.ViewTreeObserver;

// Removes the pre-draw listener once the waiting continuation is cancelled.
public final class RemoveDrawListener implements j6.i_2 {
    public final ViewSizeResolver view;
    public final ViewTreeObserver observer;
    public final PreDrawListener listener;

    public RemoveDrawListener(final ViewSizeResolver view_, final ViewTreeObserver observer_, final PreDrawListener listener_) {
        view     = view_;
        observer = observer_;
        listener = listener_;
    }

    @Override
    public Object invoke(Object obj) {
        final Throwable t = (Throwable) obj;

        // Whatever the throwable, removal uses the captured observer while it is alive and
        // otherwise the view's current one, the same rule PreDrawListener follows.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(listener);
        }
        else {
            view.view.getViewTreeObserver().removeOnPreDrawListener(listener);
        }
        return l_2.a;
    }
}
