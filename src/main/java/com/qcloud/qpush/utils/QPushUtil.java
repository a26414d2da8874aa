/*
 * Reads the app's manifest meta-data and combines it with device checks to decide which vendor
 * push channel fits this phone. It also offers helpers for system properties, thread checks and
 * targeted broadcasts. Each brand check first needs the manifest flag "<BRAND>_IS_SUPPORT" to
 * decode to 1 through getMetaIntValueByName, then asks the vendor SDK, the build fields or a
 * system property. isOther, isCurrentPhoneManufacturer, currentBrand and getMobileBrand are all
 * built on those checks. The class keeps no state, so every brand query reads the package
 * meta-data again.
 */
package com.qcloud.qpush.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.mcssdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.qcloud.qpush.enums.BrandType;
import qpush.util.SystemPropertyUtil;
import com.vivo.push.PushClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class QPushUtil {
    private static final String TAG = "QPushUtil";

    /**
     * Returns the meta-data string with a leading "QPUSH_" removed, so "QPUSH_abc" becomes "abc"
     * and unprefixed values come back unchanged. It returns null when the key or the meta-data
     * bundle is absent, or when the package lookup fails.
     */
    public static String getMetaStringValueByName(Context context, String name) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String value = appInfo.metaData == null ? null : appInfo.metaData.getString(name);
            if (null != value && value.startsWith("QPUSH_")) {
                value = value.substring("QPUSH_".length());
            }
            QLogger.e(TAG, name + " = " + value);
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            QLogger.e(TAG, "getMetaValueByName exception " + e);
            return null;
        }
    }

    /**
     * Returns -1 unless the value starts with "QPUSH_" and the rest parses as an int. "QPUSH_1"
     * gives 1, while "1", "QPUSH_x" or an absent key all give -1, so -1 cannot be told apart from
     * a stored "QPUSH_-1".
     */
    public static int getMetaIntValueByName(Context context, String name) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String value = appInfo.metaData == null ? null : appInfo.metaData.getString(name);
            int intCode = -1;
            if (null != value && value.startsWith("QPUSH_")) {
                value = value.substring("QPUSH_".length());
                try {
                    intCode = Integer.parseInt(value);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            }
            QLogger.e(TAG, name + " = " + value);
            return intCode;
        } catch (PackageManager.NameNotFoundException e) {
            QLogger.e(TAG, "getMetaValueByName exception " + e.getMessage());
            return -1;
        }
    }

    /**
     * Reads the value with Bundle.getFloat and returns it as text, with no prefix stripping. A
     * missing or non-float entry yields "0.0", the getFloat default, rather than null. Null comes
     * back only when there is no meta-data bundle or the package lookup fails.
     */
    public static String getMetaFloatValueByName(Context context, String name) {
        String value = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            value = appInfo.metaData == null ? null : String.valueOf(appInfo.metaData.getFloat(name));
            QLogger.e(TAG, name + " = " + value);
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            QLogger.e(TAG, "getMetaValueByName exception " + e);
            return value;
        }
    }


    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Delegates to the Meizu SDK helper; any exception from it is logged and turned into a null
     * result.
     */
    public static String getDeviceId(Context context) {
        String deviceId = null;
        try {
            deviceId = MzSystemUtils.getDeviceId(context);
            QLogger.e(TAG, "get deviceId from telephony " + deviceId);
        } catch (Exception e) {
            QLogger.e(TAG, "get deviceId error " + e.getMessage());
        }
        return deviceId;
    }

    /**
     * 魅族手机的特征
     */
    public static boolean isMeizu(Context context) {
        // The manifest flag, e.g. MEIZU_IS_SUPPORT = "QPUSH_1", and the SDK's brand test must both
        // pass.
        boolean isMeizuVendor = getMetaIntValueByName(context, BrandType.MEIZU.name() + "_IS_SUPPORT") == 1;
        return isMeizuVendor && MzSystemUtils.isBrandMeizu(context);
    }

    /**
     * 华为手机的特征
     */
    public static boolean isHuaWei(Context context) {
        // A non-empty ro.build.version.emui value is the device signal; a null or empty value
        // fails the check.
        boolean isHuaWeiVendor = getMetaIntValueByName(context, BrandType.HUAWEI.name() + "_IS_SUPPORT") == 1;
        String ver = SystemPropertyUtil.getSystemProperty("ro.build.version.emui");
        return isHuaWeiVendor && !TextUtils.isEmpty(ver);
    }

    /**
     * 小米手机的特征
     */
    public static boolean isXiaoMi(Context context) {
        boolean isXiaoMiVendor = getMetaIntValueByName(context, BrandType.XIAOMI.name() + "_IS_SUPPORT") == 1;
        // The comparison is exact and case-sensitive, so a manufacturer reported as "xiaomi" or
        // "XIAOMI" does not match.
        return isXiaoMiVendor && ("Xiaomi".equals(Build.MODEL) || "Xiaomi".equals(Build.MANUFACTURER));
    }

    public static boolean isOppo(Context context) {
        boolean isOPPOVendor = getMetaIntValueByName(context, BrandType.OPPO.name() + "_IS_SUPPORT") == 1;
        // Accepted when the flag is set and the vendor SDK reports push support; the Vivo check
        // below follows the same pattern.
        return isOPPOVendor && com.heytap.mcssdk.PushManager.isSupportPush(context);
    }

    public static boolean isVivo(Context context) {
        boolean isVivoVendor = getMetaIntValueByName(context, BrandType.VIVO.name() + "_IS_SUPPORT") == 1;
        return isVivoVendor && PushClient.getInstance(context).isSupport();
    }

    /**
     * True only when none of the five brand checks pass; && stops evaluating at the first brand
     * that matches.
     */
    public static boolean isOther(Context context) {
        return !isMeizu(context)
                && !isHuaWei(context)
                && !isXiaoMi(context)
                && !isVivo(context)
                && !isOppo(context);
    }

    /**
     * Dispatches to the matching check; the empty default leaves the result false, and that result
     * is logged too.
     */
    public static boolean isCurrentPhoneManufacturer(Context context, BrandType brandType) {
        boolean isMatched = false;
        switch (brandType) {
            case MEIZU:
                isMatched = isMeizu(context);
                break;
            case HUAWEI:
                isMatched = isHuaWei(context);
                break;
            case XIAOMI:
                isMatched = isXiaoMi(context);
                break;
            case OPPO:
                isMatched = isOppo(context);
                break;
            case VIVO:
                isMatched = isVivo(context);
                break;
            case OTHER:
                isMatched = isOther(context);
                break;
            default:
        }
        QLogger.i(TAG, "current phone is " + (isMatched ? "" : "not ") + brandType);
        return isMatched;
    }

    /**
     * Checks brands in the order Meizu, Xiaomi, Huawei, Oppo, Vivo and returns the first match's
     * code as a string, falling back to OTHER. If two brands both pass, the earlier one in this
     * order wins.
     */
    public static String currentBrand(Context context) {
        String brand = isMeizu(context)
                ? String.valueOf(BrandType.MEIZU.code())
                : isXiaoMi(context)
                ? String.valueOf(BrandType.XIAOMI.code())
                : isHuaWei(context)
                  ? String.valueOf(BrandType.HUAWEI.code())
                  : isOppo(context)
                    ? String.valueOf(BrandType.OPPO.code())
                    : isVivo(context)
                      ? String.valueOf(BrandType.VIVO.code())
                      : String.valueOf(BrandType.OTHER.code());
        QLogger.i(TAG, "current brand is " + brand);
        return brand;
    }


    /**
     * Uses the same priority order as currentBrand but returns the numeric code and does not log.
     */
    public static int getMobileBrand(Context context) {
        return isMeizu(context)
                ? BrandType.MEIZU.code()
                : isXiaoMi(context)
                  ? BrandType.XIAOMI.code()
                  : isHuaWei(context)
                    ? BrandType.HUAWEI.code()
                    : isOppo(context)
                      ? BrandType.OPPO.code()
                      : isVivo(context)
                        ? BrandType.VIVO.code()
                        : BrandType.OTHER.code();
    }

    /**
     * Runs the getprop command and returns only the first line of its output, which is null if the
     * command printed nothing. An IOException yields null, and the finally block closes the reader
     * and destroys the process either way.
     */
    public static String getProp(String property) {
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop " + property);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            return bufferedReader.readLine();
        } catch (IOException ioe) {
            Log.e(TAG, "Unable to read prop " + property, ioe);
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Compares the calling thread with the thread owning the context's main looper.
     */
    public static boolean isOnMainThread(Context context) {
        return Thread.currentThread() == context.getMainLooper().getThread();
    }

    /**
     * Mutates the caller's intent before sending. The action and package are set only when
     * non-empty, and the intent is pinned to a concrete receiver class when one resolves.
     */
    public static void sendMessageFromBroadcast(Context context, Intent intent, String action, String targetPackage) {
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        if (!TextUtils.isEmpty(targetPackage)) {
            intent.setPackage(targetPackage);
        }
        // findReceiver returns null unless both action and targetPackage are non-empty, so
        // setClassName is reached only with a non-empty targetPackage.
        String className = findReceiver(context, action, targetPackage);
        if (!TextUtils.isEmpty(className)) {
            intent.setClassName(targetPackage, className);
        }
        context.sendBroadcast(intent);
    }

    /**
     * Queries receivers for the action inside targetPackage and takes the first result's class
     * name. It returns null when either argument is empty or nothing resolves.
     */
    private static String findReceiver(Context context, String action, String targetPackage) {
        String className = null;
        if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(targetPackage)) {
            Intent intent = new Intent(action);
            intent.setPackage(targetPackage);
            List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            if (receivers != null && receivers.size() > 0) {
                className = receivers.get(0).activityInfo.name;
            }
        }
        return className;
    }
}
