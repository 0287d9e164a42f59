package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts a {@link Runnable} together with the {@link Executor} to run it on.
 */
public interface ListeningExecutor extends Future {
    /**
     * The command runs on the given executor rather than the caller's thread.
     */
    void execute(Runnable command, Executor executor);
}
