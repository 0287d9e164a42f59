/*
 * Carries timeMillis and index to a later wd.a call; the constructor takes index first, but wd.a
 * receives timeMillis first.
 */
package app.dispatch2;

import com.inmobi.media.wd;

public final class TimedIndexDispatch implements Runnable {
    public final long timeMillis;
    public final int index;

    public TimedIndexDispatch(int index, long timeMillis) {
        this.timeMillis = timeMillis;
        this.index = index;
    }

    @Override
    public void run() {
        wd.a(timeMillis, index);
    }
}
