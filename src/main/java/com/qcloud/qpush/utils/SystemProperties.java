/*
 * Reads an Android system property by reflectively calling the platform
 * SystemProperties.get(String).
 */
package com.qcloud.qpush.utils;

import com.qcloud.qpush.utils.reflect.ReflectClass;
import com.qcloud.qpush.utils.reflect.Result;

public class SystemProperties {
  private static final String CLASS_NAME="android.os.SystemProperties";
  private static final String METHOD_GET="get";


  public static String get(String key){
    String ret = null;

    Result result = ReflectClass.forName(CLASS_NAME).method(METHOD_GET,String.class).invoke(key);

    // Null is returned when the reflective call does not succeed.
    if (result.ok){
      ret = (String) result.value;
    }

    return ret;
  }
}
