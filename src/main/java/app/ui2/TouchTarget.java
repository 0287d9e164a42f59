/*
 * Mutable holder for a labeled touch point and a weakly held view.
 */
package app.ui2;

import java.lang.ref.WeakReference;

public final class TouchTarget {
    public String label;
    public float touchX;
    public float touchY;
    public WeakReference viewRef;
}
