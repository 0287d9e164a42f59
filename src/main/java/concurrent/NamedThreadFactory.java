/*
 * Decorates another ThreadFactory: the delegate creates each thread, then an optional name pattern
 * numbered by a shared counter and an optional daemon flag are applied before the thread is
 * returned.
 */
package concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** A {@link ThreadFactory} with configurable thread name pattern. */
public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong count;
    public final Boolean daemon;

    public NamedThreadFactory(ThreadFactory delegate, String nameFormat, AtomicLong count, Boolean daemon) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.count = count;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        Objects.requireNonNull(thread);
        if (nameFormat != null) {
            // Uses the counter's current value and then increments it, so a pattern like "pool-%d"
            // gives pool-0, pool-1 and so on; Locale.ROOT keeps the digits locale-independent.
            thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
        }
        // Null leaves the delegate's daemon setting as it was.
        if (daemon != null) {
            thread.setDaemon(daemon);
        }
        return thread;
    }
}
