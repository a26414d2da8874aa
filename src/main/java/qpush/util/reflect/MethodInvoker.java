/*
 * Wraps one reflective call. On each invoke the method is looked up by name and parameter types,
 * made accessible and called on the reflector's target. Any exception leaves success false and
 * value unset.
 */
package qpush.util.reflect;

import java.lang.reflect.Method;

/**
 * One method of a Reflector's class or target; invoke never throws, its result says whether the
 * call succeeded.
 */
public class MethodInvoker {
    public final Reflector reflector;
    public final String methodName;
    public final Class<?>[] parameterTypes;

    public MethodInvoker(Reflector reflector, String methodName, Class<?>... parameterTypes) {
        this.reflector = reflector;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    public ReflectResult invoke(Object... args) {
        ReflectResult result = new ReflectResult();
        try {
            // getDeclaredMethod finds only methods declared on that class itself, not inherited
            // ones.
            Method method = reflector.loadClass().getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            result.value = method.invoke(reflector.target, args);
            result.success = true;
        } catch (Exception e) {
            result.success = false;
        }
        return result;
    }
}
