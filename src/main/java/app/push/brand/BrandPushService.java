/*
 * Base class for brand push services. It keeps each brand's app id, key, secret and company token
 * in one preferences file, and turns BrandPushApi calls into do* hooks that subclasses override.
 * register takes the Context from the Logger's config and calls doRegister. setAlias and
 * unsetAlias call their hook, then wrap the alias in a QPushCommandBean and hand it to
 * CommandHandler, broadcasting only if supportsCommand allows that command.
 */
package app.push.brand;

import android.content.Context;

import com.qcloud.qpush.beans.QPushCommandBean;

import e.g.b.chain.Logger;
import app.push.dispatch.CommandHandler;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.CommandType;
import qpush.util.PrefsUtil;
import qpush.util.PushLog;

/**
 * 品牌推送抽象类
 */
public abstract class BrandPushService implements BrandPushApi {

    /**
     * Every value lives in this one file under the key brand + "." + package name + suffix, so
     * brand OTHER in package com.x stores its app id under OTHER.com.x.app_id.
     */
    private static final String BRAND_PUSH_SETTING = "app_push_setting";
    private static final String KEY_APP_ID = ".app_id";
    private static final String KEY_APP_KEY = ".app_key";
    private static final String KEY_APP_SECRET = ".app_secret";
    private static final String KEY_COMPANY_TOKEN = ".company_token";

    /**
     * Reads the key that saveAppId writes, so a value is found only under the same brand and
     * package pair it was saved with.
     */
    public static String getAppId(Context context, String brand) {
        return PrefsUtil.getString2(context, BRAND_PUSH_SETTING,
                brand + "." + context.getPackageName() + KEY_APP_ID);
    }

    public static String getAppKey(Context context, String brand) {
        return PrefsUtil.getString2(context, BRAND_PUSH_SETTING,
                brand + "." + context.getPackageName() + KEY_APP_KEY);
    }

    public static String getAppSecret(Context context, String brand) {
        return PrefsUtil.getString2(context, BRAND_PUSH_SETTING,
                brand + "." + context.getPackageName() + KEY_APP_SECRET);
    }

    /**
     * JPushService calls this to store its registration id under brand OTHER.
     */
    public static void saveCompanyToken(Context context, String brand, String token) {
        PrefsUtil.putString2(context, BRAND_PUSH_SETTING,
                brand + "." + context.getPackageName() + KEY_COMPANY_TOKEN, token);
    }

    /**
     * api命令结果分派给注册者
     * @param context          context
     * @param brand            品牌名称
     * @param type             命令类型        注册 别名设置 取消别名
     * @param isSendToReceiver 是否发送广播给接收者
     * @param result           回携数据
     */
    public void dispatchToReceiver(Context context, BrandType brand, CommandType type, boolean isSendToReceiver, String result) {

        PushLog.info(this, "dispatcherToQcwReceiver to brand " + brand + " commandType " + type + " commandResult " + result);

        QPushCommandBean commandBean = QPushCommandBean.builder()
                .brandType(brand)
                .commandType(type)
                .commandResult(result)
                .build();
        // create chooses the handler from the bean's command type, so alias beans get a
        // DefaultCommandHandler, and the flag only decides whether the bean is also broadcast
        // after execute.
        CommandHandler handler = CommandHandler.createWithFlag(context, commandBean, isSendToReceiver);
        handler.dispatch();
    }


    @Override
    public void register(Logger logger, String appId, String appKey, String appSecret) {

        // appSecret is not passed on; doRegister gets only the Context, app id and app key.
        Context context = logger.getConfig().getContext();
        doRegister(context, appId, appKey);

    }
    /**
     * Empty hook, so a brand that does not override it does nothing on register.
     */
    public void doRegister(Context context, String appId, String appKey) {
    }


    @Override
    public void setAlias(Logger logger, String alias) {
        // Only MEIZU reads its stored appId and appKey; other brands get null for both. After
        // doSetAlias the alias is always dispatched, and getBrandName must return a BrandType constant
        // name or BrandType.valueOf throws IllegalArgumentException.
        if (BrandType.MEIZU.name().equals(getBrandName())) {
            //for meizu
            String appId = getAppId(logger.getConfig().getContext(), getBrandName());
            String appKey = getAppKey(logger.getConfig().getContext(), getBrandName());
            this.doSetAlias(logger.getConfig().getContext(), appId, appKey, alias);
        } else {
            //for other 厂商
            this.doSetAlias(logger.getConfig().getContext(), null, null, alias);
        }
        // 异步分派:setAlias
        dispatchToReceiver(logger.getConfig().getContext(), BrandType.valueOf(getBrandName()),
                CommandType.SET_ALIAS, supportsCommand(CommandType.SET_ALIAS), alias);

    }

    /**
     * Empty hook; the base setAlias still dispatches the alias even if a subclass leaves this
     * empty.
     */
    public void doSetAlias(Context context, String appId, String appKey, String alias) {
    }


    @Override
    public void unsetAlias(Logger logger, String alias) {
        // Works like setAlias, but dispatches UNSET_ALIAS with the alias as the result.
        if (BrandType.MEIZU.name().equals(getBrandName())) {
            //for meizu
            String appId = getAppId(logger.getConfig().getContext(), getBrandName());
            String appKey = getAppKey(logger.getConfig().getContext(), getBrandName());
            this.doUnsetAlias(logger.getConfig().getContext(), appId, appKey, alias);
        } else {
            //for other 厂商
            this.doUnsetAlias(logger.getConfig().getContext(), null, null, alias);
        }
        // 异步分派:unsetAlias
        dispatchToReceiver(logger.getConfig().getContext(), BrandType.valueOf(getBrandName()),
                CommandType.UNSET_ALIAS, supportsCommand(CommandType.UNSET_ALIAS), alias);
    }

    public void doUnsetAlias(Context context, String appId, String appKey, String alias) {
    }

    /**
     * Writes the key that getAppId reads; brand is the same name string that getBrandName returns.
     */
    public void saveAppId(Context context, String brand, String appId) {
        PrefsUtil.putString2(context, BRAND_PUSH_SETTING, brand + "." + context.getPackageName() + KEY_APP_ID, appId);
    }

    public void saveAppKey(Context context, String brand, String appKey) {
        PrefsUtil.putString2(context, BRAND_PUSH_SETTING, brand + "." + context.getPackageName() + KEY_APP_KEY, appKey);
    }

    public void saveAppSecret(Context context, String brand, String appSecret) {
        PrefsUtil.putString2(context, BRAND_PUSH_SETTING, brand + "." + context.getPackageName() + KEY_APP_SECRET, appSecret
        );
    }

    /**
     * Every case in this version answers false, so setAlias and unsetAlias in a brand that keeps
     * it dispatch without a broadcast. JPushService overrides it.
     */
    public boolean supportsCommand(CommandType commandType) {
        boolean flag;
        switch (commandType) {
            case REGISTER:
                flag = false;
                break;
            case UNREGISTER:
                flag = false;
                break;
            case SET_ALIAS:
                flag = false;
                break;
            case UNSET_ALIAS:
                flag = false;
                break;
            case ERROR:
            default:
                flag = false;
                break;
        }
        return flag;
    }


}
