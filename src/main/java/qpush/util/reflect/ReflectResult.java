/*
 * Holds a reflective call's outcome. success starts false, so a result that is never filled in
 * reads as a failure.
 */
package qpush.util.reflect;

public class ReflectResult<T> {

    public boolean success = false;
    public T value;
}
