/*
 * Defers one of two static calls on q9 as a Runnable, carrying the target and ad metadata until
 * run(). Selector 0 calls C, and any other value calls z.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q9;

public final class AdInfoDispatch implements Runnable {
    public final q9 target;
    public final AdMetaInfo info;
    public final int selector;

    public AdInfoDispatch(q9 target, AdMetaInfo info, int selector) {
        this.selector = selector;
        this.target = target;
        this.info = info;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                q9.C(target, info);
                break;
            default:
                q9.z(target, info);
                break;
        }
    }
}
