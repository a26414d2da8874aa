/*
 * Base class for brand push handlers. The IPushHandler command methods are template steps: each
 * takes the Context from QPushContext, calls an overridable on* hook (a no-op by default), and for
 * unregister and the alias commands then builds a QPushCommandBean and dispatches it through
 * CommandHandler. isDispatchToQReceiver decides, per command, whether that dispatch also
 * broadcasts to the app. Static helpers keep per-brand credentials and tokens in the
 * "app_push_setting" preferences. Each key is made from the brand name, the package name and a
 * fixed suffix.
 */
package com.qcloud.qpush.handler;

import android.content.Context;

import com.qcloud.qpush.beans.QPushCommandBean;
import app.push.dispatch.CommandHandler;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.CommandType;
import com.qcloud.qpush.platform.QPushContext;
import com.qcloud.qpush.utils.QLogger;
import qpush.util.PrefsUtil;

public abstract class AbstractHandler implements IPushHandler {

    /**
     * 注册
     */
    @Override
    public void register(QPushContext qPushContext , String cpAppId, String cpAppKey, String cpAppSecret) {
        // Only the app id and key reach the hook; cpAppSecret is dropped. Unlike the other
        // commands, register dispatches no result here.
        onRegister(qPushContext.channel().context() , cpAppId, cpAppKey);
    }

    public void onRegister(Context context , String cpAppId, String cpAppKey){

    }

    /**
     * 反注册
     */
    @Override
    public void unRegister(QPushContext qPushContext) {
        // 魅族除外
        if (BrandType.MEIZU.name().equals(getBrandName())) {
            // Stored credentials are read and passed only when the brand name is MEIZU; every
            // other brand's hook gets null id and key.
            String cpAppId = getAppId(qPushContext.channel().context(), getBrandName());
            String cpAppKey = getAppKey(qPushContext.channel().context(), getBrandName());
            onUnRegister(qPushContext.channel().context(), cpAppId, cpAppKey);
        } else {
            onUnRegister(qPushContext.channel().context(), null, null);
        }
        // BrandType.valueOf throws IllegalArgumentException if getBrandName returns a name that
        // matches no constant. The result carries an empty commandResult.
        dispatcherToQReceiver(qPushContext.channel().context(), BrandType.valueOf(getBrandName()), CommandType.UNREGISTER , isDispatchToQReceiver(CommandType.UNREGISTER), "");
    }

    public void onUnRegister(Context context , String cpAppId, String cpAppKey) {

    }

    @Override
    public void setAlias(QPushContext qPushContext, String alias) {
        // 魅族除外
        if (BrandType.MEIZU.name().equals(getBrandName())) {
            String cpAppId = getAppId(qPushContext.channel().context(), getBrandName());
            String cpAppKey = getAppKey(qPushContext.channel().context(), getBrandName());
            onSetAlias(qPushContext.channel().context(), cpAppId, cpAppKey, alias);
        } else {
            onSetAlias(qPushContext.channel().context(), null, null, alias);
        }
        // The alias becomes the commandResult of the dispatched bean.
        dispatcherToQReceiver(qPushContext.channel().context(), BrandType.valueOf(getBrandName()), CommandType.SET_ALIAS , isDispatchToQReceiver(CommandType.SET_ALIAS) , alias);
    }

    public void onSetAlias(Context context , String cpAppId, String cpAppKey, String alias) {

    }

    @Override
    public void unSetAlias(QPushContext qPushContext, String alias) {
        // 魅族除外
        if (BrandType.MEIZU.name().equals(getBrandName())) {
            String cpAppId = getAppId(qPushContext.channel().context(), getBrandName());
            String cpAppKey = getAppKey(qPushContext.channel().context(), getBrandName());
            onUnsetAlias(qPushContext.channel().context(), cpAppId, cpAppKey, alias);
        } else {
            onUnsetAlias(qPushContext.channel().context(), null, null, alias);
        }
        // This follows the same steps as setAlias. Whether the result is broadcast depends on
        // isDispatchToQReceiver(UNSET_ALIAS).
        dispatcherToQReceiver(qPushContext.channel().context(), BrandType.valueOf(getBrandName()), CommandType.UNSET_ALIAS, isDispatchToQReceiver(CommandType.UNSET_ALIAS), alias);
    }

    public void onUnsetAlias(Context context , String cpAppId, String cpAppKey, String alias) {

    }


    /**
     * The default of false still lets the dispatch and its platform request run, but it suppresses
     * the broadcast. Subclasses return true for the commands they want reported.
     */
    protected boolean isDispatchToQReceiver(CommandType commandType) {
        return false;
    }

    /**
     * 回收方法
     */
    @Override
    public void recycle(QPushContext qPushContext) {
        // Recycling only calls the hook; no result is dispatched.
        onRecycle(qPushContext.channel().context());
    }

    public void onRecycle(Context context) {

    }

    /**
     * The bean is built and dispatched at once. isSendToQReceiver is passed through to
     * CommandHandler.createWithFlag as the broadcast flag.
     */
    public void dispatcherToQReceiver(Context context , BrandType brandType, CommandType commandType , boolean isSendToQReceiver, String commandResult) {
        QLogger.i(this, "dispatcherToQcwReceiver to brand "+ brandType + " commandType " + commandType + " commandResult " + commandResult);
        CommandHandler.createWithFlag(context, QPushCommandBean.builder().brandType(brandType).commandType(commandType).commandResult(commandResult).build(), isSendToQReceiver).dispatch();
    }

    /**
     * Identical to the overload above, except that message is also set on the bean.
     */
    public void dispatcherToQReceiver(Context context , BrandType brandType, CommandType commandType , boolean isSendToQReceiver, String commandResult , String message) {
        QLogger.i(this, "dispatcherToQReceiver to brand "+ brandType + " commandType " + commandType + " commandResult " + commandResult);
        CommandHandler.createWithFlag(context, QPushCommandBean.builder().brandType(brandType).commandType(commandType)
                .commandResult(commandResult).message(message).build(), isSendToQReceiver).dispatch();
    }

    // ================ 配置属性相关 ==================

    private static final String APP_PUSH_SETTING_PREFERENCE_NAME = "app_push_setting";

    /**
     * appId
     */
    private static final String KEY_APP_ID_PREFIX = ".app_id";

    /**
     * appKey
     */
    private static final String KEY_APP_KEY_PREFIX = ".app_key";

    /**
     * appSecret
     */
    private static final String KEY_APP_SECRET_PREFIX = ".app_secret";

    /**
     * 公司Token Key
     */
    private static final String KEY_APP_COMPANY_TOKEN = ".company_token";

    /*
     * ============================ appId ==========================
     */
    protected void putAppId(Context context, String name, String appId) {
        // The key layout is brand + "." + package + suffix. For example, brand "XIAOMI" in package
        // "a.b" gives "XIAOMI.a.b.app_id", so the same brand in another package uses a separate
        // key.
        PrefsUtil.putString2(context, APP_PUSH_SETTING_PREFERENCE_NAME, name + "." + context.getPackageName() + KEY_APP_ID_PREFIX, appId);
    }

    /**
     * Static, so callers without a handler instance, such as CommandMessageDispatcher's token
     * lookup path, can read the same keys.
     */
    public static String getAppId(Context context, String name) {
        return PrefsUtil.getString2(context, APP_PUSH_SETTING_PREFERENCE_NAME, name + "." + context.getPackageName() + KEY_APP_ID_PREFIX);
    }

    /*
     * ============================ appKey ==========================
     */
    protected void putAppKey(Context context, String name, String appKey) {
        PrefsUtil.putString2(context, APP_PUSH_SETTING_PREFERENCE_NAME, name + "." + context.getPackageName() + KEY_APP_KEY_PREFIX, appKey);
    }

    public static String getAppKey(Context context, String name) {
        return PrefsUtil.getString2(context, APP_PUSH_SETTING_PREFERENCE_NAME, name + "." + context.getPackageName() + KEY_APP_KEY_PREFIX);
    }

    /*
     * ============================ appSecret ==========================
     */
    protected void putAppSecret(Context context, String name, String appKey) {
        // The value passed as appKey is written under the ".app_secret" key.
        PrefsUtil.putString2(context, APP_PUSH_SETTING_PREFERENCE_NAME, name + "." + context.getPackageName() + KEY_APP_SECRET_PREFIX, appKey);
    }

    public static String getAppSecret(Context context, String name) {
        return PrefsUtil.getString2(context, APP_PUSH_SETTING_PREFERENCE_NAME, name + "." + context.getPackageName() + KEY_APP_SECRET_PREFIX);
    }

    /*
     * ============================ companyToken ==========================
     */
    public static void putCompanyToken(Context context,String name, String str) {
        // JPushHandler writes the JPush registration id here under the OTHER brand.
        PrefsUtil.putString2(context, APP_PUSH_SETTING_PREFERENCE_NAME, name + "." + context.getPackageName() + KEY_APP_COMPANY_TOKEN, str);
    }

    public static String getCompanyToken(Context context,String name) {
        return PrefsUtil.getString2(context, APP_PUSH_SETTING_PREFERENCE_NAME, name + "." + context.getPackageName() + KEY_APP_COMPANY_TOKEN);
    }

    /*
     * ============================ Imei ==========================
     */
    private static final String KEY_APP_STATISTICS_IMEI = "statistics_imei_key";

    public static void putDeviceId(Context context, String str) {
        // Unlike the other keys, this one includes neither the brand nor the package, so only one
        // device id is held in this preferences file.
        PrefsUtil.putString2(context, APP_PUSH_SETTING_PREFERENCE_NAME, KEY_APP_STATISTICS_IMEI, str);
    }

    public static String getDeviceId(Context context) {
        return PrefsUtil.getString2(context, APP_PUSH_SETTING_PREFERENCE_NAME, KEY_APP_STATISTICS_IMEI);
    }

}
