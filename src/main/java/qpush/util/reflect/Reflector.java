/*
 * Fluent entry point for reflection: forClass records a class name, loadClass resolves it, and
 * method passes this reflector, a method name and parameter types on to a MethodInvoker.
 */
package qpush.util.reflect;

import java.util.HashMap;

public class Reflector {
    /**
     * Cache keyed by class name and shared by all instances, so repeated lookups of a name skip
     * Class.forName.
     */
    public static HashMap<String, Class<?>> classCache = new HashMap<>();
    public String className;
    public Object target;

    public static Reflector forClass(String className) {
        Reflector r = new Reflector();
        r.className = className;
        return r;
    }


    public Class<?> loadClass() throws ClassNotFoundException {
        Class<?> c;
        // When a target object is set, its runtime class is used and the cache is bypassed.
        if (target != null) {
            c = target.getClass();
        } else {
            c = classCache.get(className);
            if (c == null) {
                // A missing class throws ClassNotFoundException to the caller, and nothing is
                // cached for that name.
                c = Class.forName(className);
                classCache.put(className, c);
            }
        }
        return c;
    }

    public Object getTargetOrClass() throws ClassNotFoundException {
        // Returns the target object for instance calls, or the Class itself when no target is set.
        return target != null ? target : loadClass();
    }

    public MethodInvoker method(String methodName, Class<?>... parameterTypes) {
        return new MethodInvoker(this, methodName, parameterTypes);
    }

}
