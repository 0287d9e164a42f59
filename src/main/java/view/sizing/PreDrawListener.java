/*
 * One-shot pre-draw listener: on each pre-draw pass it asks e0_2.d for the resolver's size, and
 * once a size appears it unregisters itself and resumes the waiting continuation with that size.
 */
package view.sizing;

import android.view.ViewTreeObserver;

import androidx.datastore.preferences.protobuf.e0_2;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final v6.f_2 continuation;
    /**
     * Set before resuming, so a second non-null pass cannot resume again.
     */
    public boolean called;

    public PreDrawListener(final ViewSizeResolver resolver, final ViewTreeObserver observer, final v6.g_2 continuation) {
        this.resolver = resolver;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        final Size size = e0_2.d(resolver);
        if (size != null) {
            final ViewTreeObserver treeObserver = observer;
            // A dead observer cannot be changed, so removal goes through the view's current
            // observer instead.
            if (treeObserver.isAlive()) {
                treeObserver.removeOnPreDrawListener(this);
            } else {
                this.resolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }

            // Resume only once.
            if (!called) {
                called = true;
                this.continuation.h(size);
            }
        }

        // Returning true lets the draw pass continue.
        return true;
    }
}
