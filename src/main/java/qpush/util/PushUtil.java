/*
 * Helpers for the push layer that read manifest meta-data, decide whether the device matches a
 * vendor brand, and send broadcasts to another package. Meta-data strings carry a QPUSH_ prefix
 * that is stripped before use. Integer values read this way drive the Huawei and Xiaomi checks,
 * where only a value of 1 enables the brand. sendBroadcastTo asks findReceiverClass for a
 * receiver, so the intent names a concrete component when one is found.
 */
package qpush.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

import com.qcloud.qpush.enums.BrandType;

public class PushUtil {


    /**
     * Returns the class name of the first receiver in the package that handles the action, or null.
     */
    public static String findReceiverClass(Context context, String broadcastAction,
                                           String packageName) {
        // Stays null when either argument is empty or when no receiver in that package matches the
        // action.
        String className = null;
        if (!TextUtils.isEmpty(broadcastAction) && !TextUtils.isEmpty(packageName)) {
            Intent intent = new Intent(broadcastAction);
            intent.setPackage(packageName);
            List<ResolveInfo> allReceivers = context.getPackageManager()
                    .queryBroadcastReceivers(intent, 0);
            if (allReceivers != null && allReceivers.size() > 0) {
                // Only the first match is used, and any further receivers registered for the
                // action are ignored.
                className = allReceivers.get(0).activityInfo.name;
            }
        }
        return className;
    }

    public static int getMetaInt(Context context, String metaKey) {
        // -1 comes back when the package lookup fails, the key is missing, the value lacks the
        // prefix, or the remainder is not a number.
        int result = -1;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            String value_string = info.metaData != null ? info.metaData.getString(metaKey) : null;
            if (value_string != null && value_string.startsWith("QPUSH_")) {
                // Removes the six-character QPUSH_ prefix; e.g. QPUSH_1 becomes 1 and parses to 1,
                // while a bare 1 without the prefix is never parsed and leaves -1.
                value_string = value_string.substring(6);
                try {
                    result = Integer.parseInt(value_string);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Runs after every successful package lookup and logs at error level, including when
            // the value is null.
            PushLog.error("QPushUtil", metaKey + " = " + value_string);
        } catch (PackageManager.NameNotFoundException e) {
            PushLog.error("QPushUtil",
                    "getMetaValueByName exception " + e.getMessage());
        }
        return result;
    }

    public static String getMetaString(Context context, String metaKey) {
        String result = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            result = info.metaData != null ? info.metaData.getString(metaKey) : null;
            // Unlike getMetaInt, a value without the prefix is returned unchanged instead of being
            // discarded.
            if (result != null && result.startsWith("QPUSH_")) {
                result = result.substring(6);
            }
            PushLog.error("QPushUtil", metaKey + " = " + result);
        } catch (PackageManager.NameNotFoundException e) {
            PushLog.error("QPushUtil", "getMetaValueByName exception " + e);
        }
        return result;
    }


    public static boolean isVendorPhone(Context context, BrandType brand) {
        boolean isPhone = false;
        // Each brand delegates to its own check, and a brand not listed here leaves the result
        // false. A null brand throws NullPointerException at the switch.
        switch (brand) {
            case XIAOMI:
                isPhone = isXiaomi(context);
                break;
            case OPPO:
                isPhone = isOppo(context);
                break;
            case HUAWEI:
                isPhone = isHuawei(context);
                break;
            case VIVO:
                isPhone = isVivo(context);
                break;
            case OTHER:
                isPhone = isOtherPhone(context);
                break;
        }
        PushLog.info("QPushUtil", "current phone is " + (isPhone ? "" : "not ") + brand);
        return isPhone;
    }

    public static boolean isHuawei(Context context) {
        int isSupport = getMetaInt(context, BrandType.HUAWEI.name() + "_IS_SUPPORT");
        boolean isEMUISupport = isSupport == 1;
        String emui_version = SystemPropertyUtil.getSystemProperty("ro.build.version.emui");
        // Needs HUAWEI_IS_SUPPORT to parse to 1 and a non-empty EMUI version property; a null
        // property, which is returned when the reflective lookup fails, also counts as not Huawei.
        return isEMUISupport && !TextUtils.isEmpty(emui_version);
    }

    public static boolean isMainThread(Context context) {
        // Compares the current thread with the thread behind the context's main looper.
        return Thread.currentThread() == context.getMainLooper().getThread();
    }

    public static boolean isOtherPhone(Context context) {
        return true;
    }

    public static boolean isOppo(Context context) {
        return false;
    }

    public static boolean isVivo(Context context) {
        return false;
    }

    public static boolean isXiaomi(Context context) {
        int isSupport = getMetaInt(context, BrandType.XIAOMI.name() + "_IS_SUPPORT");
        boolean isMIUISupport = isSupport == 1;
        // The meta-data flag gates only the model check, so a manufacturer of exactly Xiaomi
        // returns true on its own; e.g. a flag of -1 with manufacturer Xiaomi still yields true.
        return (isMIUISupport && "Xiaomi".equals(Build.MODEL)) || "Xiaomi".equals(Build.MANUFACTURER);
    }

    /**
     * Changes the caller's intent in place: the action and package are set only when they are
     * non-empty, and the intent is then bound to a concrete receiver if one resolves.
     */
    public static void sendBroadcastTo(Context context, Intent intent, String broadcastAction,
                                       String packageName) {
        if (!TextUtils.isEmpty(broadcastAction)) {
            intent.setAction(broadcastAction);
        }
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // The lookup needs both action and package; if either is empty, no class name is set and
        // the broadcast goes out without a component.
        String receiver = findReceiverClass(context, broadcastAction, packageName);
        if (!TextUtils.isEmpty(receiver)) {
            intent.setClassName(packageName, receiver);
        }
        context.sendBroadcast(intent);
    }
}
