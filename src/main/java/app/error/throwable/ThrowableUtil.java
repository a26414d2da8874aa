/*
 * Static helper that returns the Throwable held by a given ThrowableSource.
 */
package app.error.throwable;

public final class ThrowableUtil {

    public static Throwable getThrowable(ThrowableSource source) {
        return source.getThrowable();
    }
}
