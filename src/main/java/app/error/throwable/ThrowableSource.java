/*
 * Abstract source that supplies a Throwable to callers through getThrowable.
 */
package app.error.throwable;

public abstract class ThrowableSource {

    public abstract Throwable getThrowable();
}
