package app.offerlist;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener selected by kind; kind 10 ends the in-app review flow, whose outcome the
 * Play API does not report, so it does nothing.
 */
public final class ReviewCompletionListener implements OnCompleteListener {
    public final int kind;

    public ReviewCompletionListener(int kind) {
        this.kind = kind;
    }

    /**
     * The task and kind are both ignored, so completion has no effect for any kind.
     */
    @Override
    public final void onComplete(Task task) {
    }
}
