/*
 * Routes Sentry SDK log calls to android.util.Log under the tag "Sentry" and offers loadClass,
 * which loads a class by name and returns null on any failure. Formatted messages pass through the
 * varargs overload, while calls carrying a Throwable end in the three-argument overload, which
 * writes only FATAL entries.
 */
package app.telemetry;

import android.util.Log;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class AndroidSentryLogger implements TelemetryLogger, ILogger {
    public static final AndroidSentryLogger INSTANCE = new AndroidSentryLogger();

    /**
     * A missing class is logged at DEBUG, a native link failure or any other Throwable at ERROR; a
     * null logger just skips logging and still returns null.
     */
    public static Class loadClass(String str, ILogger logger) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            if (logger != null) {
                logger.log(SentryLevel.DEBUG, "Class not available:".concat(str), e);
            }
            return null;
        } catch (UnsatisfiedLinkError e) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) ".concat(str), e);
            }
            return null;
        } catch (Throwable th) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to initialize ".concat(str), th);
            }
            return null;
        }
    }

    @Override
    public final boolean isEnabled(SentryLevel level) {
        // Every level is reported enabled, so filtering happens only in the log methods.
        return true;
    }

    @Override
    public final void log(SentryLevel level, String message, Object... args) {
        // Maps levels to Log priorities: INFO 4, WARNING 5, FATAL 7, and every other level 3.
        int priority = 4;
        switch (level) {
            case INFO:
                break;
            case WARNING:
                priority = 5;
                break;
            case FATAL:
                priority = 7;
                break;
            default:
                priority = 3;
                break;
        }
        // The message is a format string, so a literal percent sign in it must be escaped or
        // String.format throws.
        Log.println(priority, "Sentry", String.format(message, args));
    }

    @Override
    public final void log(SentryLevel level, Throwable th, String str, Object... objArr) {
        // After formatting, the call goes to the Throwable overload, so only FATAL produces
        // output.
        log(level, String.format(str, objArr), th);
    }

    @Override
    public final void log(SentryLevel level, String str, Throwable th) {
        // Only FATAL is written, through Log.wtf with the throwable; every other level is dropped
        // silently.
        switch (level) {
            case FATAL:
                Log.wtf("Sentry", str, th);
                break;
            default:
                break;
        }
    }
}
