/*
 * Reads an Android system property by calling SystemProperties.get(String) through reflection, and
 * returns null whenever the reflective call does not report success.
 */
package qpush.util;

import qpush.util.reflect.ReflectResult;
import qpush.util.reflect.Reflector;

public class SystemPropertyUtil {

    public static String getSystemProperty(String name) {
        ReflectResult result = Reflector.forClass("android.os.SystemProperties")
                .method("get", String.class).invoke(name);
        if (result.success) {
            return (String) result.value;
        }
        return null;
    }
}
