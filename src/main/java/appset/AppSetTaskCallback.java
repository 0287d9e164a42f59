package appset;

import com.google.android.gms.internal.appset.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

/** An AppSet callback that carries a {@link TaskCompletionSource}. */
public final class AppSetTaskCallback extends zze {
    public final TaskCompletionSource task;

    public AppSetTaskCallback(TaskCompletionSource task) {
        this.task = task;
    }

}
