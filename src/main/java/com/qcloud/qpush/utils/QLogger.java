/*
 * Static wrappers around android.util.Log that drop every message while the shared flag is false.
 * Each line is tagged "QcPush->" followed by a name taken from the target argument.
 */
package com.qcloud.qpush.utils;

import android.util.Log;

/**
 * @Description: 日志打印工具
 *
 */

public class QLogger {

  public static final String TAG = "QcPush";
  /**
   * One flag shared by all callers; isLog(false) silences every level until it is set back to
   * true.
   */
  private static boolean isLog = true;

  public static void isLog(boolean isLog) {
    QLogger.isLog = isLog;
  }

  public static void i(Object target, String msg) {
    if (isLog) {
      Log.i(getLogTAG(target), msg);
    }
  }

  public static void d(Object target, String msg) {
    if (isLog) {
      Log.d(getLogTAG(target), msg);
    }
  }

  public static void w(Object target, String msg) {
    if (isLog) {
      Log.w(getLogTAG(target), msg);
    }
  }

  public static void e(Object target, String msg) {
    if (isLog) {
      Log.e(getLogTAG(target), msg);
    }
  }

  public static void e(Object target, String msg, Throwable throwable) {
    if (isLog) {
      Log.e(getLogTAG(target), msg + Log.getStackTraceString(throwable));
    }
  }

  /**
   * A Class gives its simple name, a String is used as is, any other object gives its class's
   * simple name, and null gives an empty suffix. For example, a QPushCommandMessageHandler
   * instance yields "QcPush->QPushCommandMessageHandler".
   */
  private static String getLogTAG(Object target) {
    String suffix = "";
    if (target != null) {
      if (target instanceof Class) {
        suffix = ((Class) target).getSimpleName();
      } else if (target instanceof String) {
        suffix = (String) target;
      } else {
        suffix = target.getClass().getSimpleName();
      }
    }

    return TAG + "->" + suffix;
  }
}
