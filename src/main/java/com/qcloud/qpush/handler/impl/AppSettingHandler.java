/*
 * Default handler that picks a registration path from the phone maker. For Meizu, Xiaomi and Oppo,
 * it loads credentials when the manifest integer "<BRAND>_IS_SUPPORT" equals 1, and otherwise
 * registers with nulls. Credentials come from preferences first and from manifest meta-data
 * second, and values found in the manifest are saved for later runs. Unregister and the alias
 * commands go straight to QPushContext, which skips AbstractHandler's hooks and result dispatch.
 */
package com.qcloud.qpush.handler.impl;

import android.content.Context;
import android.text.TextUtils;

import com.qcloud.qpush.enums.BrandType;
import com.qcloud.qpush.handler.AbstractHandler;
import com.qcloud.qpush.platform.QPushContext;
import com.qcloud.qpush.utils.QLogger;
import com.qcloud.qpush.utils.QPushUtil;

/**
 * 内部厂商处理器，按当前厂商读取配置后注册
 */
public class AppSettingHandler extends AbstractHandler {

    /**
     * The maker checks run in a fixed order, Meizu, Xiaomi, Huawei, Oppo, Vivo, and the first
     * match wins. Every path ends in exactly one doRegister call.
     */
    @Override
    public void register(QPushContext qPushContext , String cpAppId, String cpAppKey, String cpAppSecret) {
        QLogger.e("HANDLER" , "AppSettingHandler");
        Context context = qPushContext.channel().context();

        if (QPushUtil.isCurrentPhoneManufacturer(context , BrandType.MEIZU)) {
            // 魅族注册
            if (QPushUtil.getMetaIntValueByName(context, BrandType.MEIZU.name() + "_IS_SUPPORT") == 1) {
                // 使用到时，注册
                setAppInfo(qPushContext, BrandType.MEIZU);
            } else {
                // Any flag value other than 1 takes this branch, so the brand registers with no
                // credentials.
                qPushContext.doRegister(null, null, null);
            }
        } else if (QPushUtil.isCurrentPhoneManufacturer(context , BrandType.XIAOMI)) {
            // 小米注册
            if (QPushUtil.getMetaIntValueByName(context, BrandType.XIAOMI.name() + "_IS_SUPPORT") == 1) {
                // 使用到时，注册
                setAppInfo(qPushContext, BrandType.XIAOMI);
            } else {
                qPushContext.doRegister(null, null, null);
            }
        } else if (QPushUtil.isCurrentPhoneManufacturer(context , BrandType.HUAWEI)) {
            // Huawei skips the flag check and always registers with nulls, as Vivo and unmatched
            // makers do below.
            qPushContext.doRegister(null, null, null);
        } else if (QPushUtil.isCurrentPhoneManufacturer(context , BrandType.OPPO)) {
            // OPPO注册
            if (QPushUtil.getMetaIntValueByName(context, BrandType.OPPO.name() + "_IS_SUPPORT") == 1) {
                // 使用到时，注册
                setAppInfo(qPushContext, BrandType.OPPO);
            } else {
                qPushContext.doRegister(null, null, null);
            }
        } else if (QPushUtil.isCurrentPhoneManufacturer(context, BrandType.VIVO)) {
            // VIVO注册
            qPushContext.doRegister(null, null, null);
        } else {
            qPushContext.doRegister(null, null, null);
        }
    }

    /**
     * 读取已保存的 appId/appKey/appSecret，缺失时从 Manifest 读取并保存，然后注册
     * @param qPushContext
     * @param brandType
     */
    void setAppInfo(QPushContext qPushContext , BrandType brandType) {
        String cpAppId;
        String cpAppKey;
        String cpAppSecret;
        String currentModel;
        Context context = qPushContext.channel().context();
        currentModel = brandType.name();
        QLogger.e(this, "current device model is " + currentModel);
        // Stored values take priority over the manifest. The manifest is read only when the stored
        // value is empty, so with stored id "X" and manifest id "Y" the id used is "X".
        cpAppId = getAppId(context, currentModel);
        cpAppKey = getAppKey(context, currentModel);
        cpAppSecret = getAppSecret(context, currentModel);
        if (TextUtils.isEmpty(cpAppId)) {
            // The meta-data name is the brand name plus a suffix, for example "XIAOMI_APP_ID".
            cpAppId = QPushUtil.getMetaStringValueByName(context, brandType.name() + "_APP_ID");
            if (!TextUtils.isEmpty(cpAppId)) {
                QLogger.e(this, "store cpAppId " + cpAppId + " from manifest");
                // Only non-empty manifest values are saved. An empty value leaves the preference
                // unset, so the manifest is read again on the next register.
                putAppId(context, currentModel, cpAppId);
            }
        }
        if (TextUtils.isEmpty(cpAppKey)) {
            cpAppKey = QPushUtil.getMetaStringValueByName(context, brandType.name() + "_APP_KEY");
            if (!TextUtils.isEmpty(cpAppKey)) {
                QLogger.e(this, "store cpAppKey " + cpAppKey + " from manifest");
                putAppKey(context, currentModel, cpAppKey);
            }
        }
        if (TextUtils.isEmpty(cpAppSecret)) {
            cpAppSecret = QPushUtil.getMetaStringValueByName(context, brandType.name() + "_APP_SECRET");
            if (!TextUtils.isEmpty(cpAppSecret)) {
                putAppSecret(context, currentModel, cpAppSecret);
            }
        }
        QLogger.i(this, "cpAppId " + cpAppId + " cpAppKey " + cpAppKey + " doRegister");
        // Any of the three may still be empty or null when neither preferences nor manifest supply
        // it; they are passed on unchanged.
        qPushContext.doRegister(cpAppId, cpAppKey, cpAppSecret);
    }

    @Override
    public void unRegister(QPushContext qPushContext) {
        // Overriding here bypasses AbstractHandler's template, so no onUnRegister hook runs and no
        // UNREGISTER result is dispatched; the same holds for both alias overrides.
        qPushContext.doUnRegister();
    }

    @Override
    public void setAlias(QPushContext qPushContext, String alias) {
        qPushContext.doSetAlias(alias);
    }

    @Override
    public void unSetAlias(QPushContext qPushContext, String alias) {
        qPushContext.doUnSetAlias(alias);
    }

    @Override
    public String getBrandName() {
        return BrandType.DEFAULT.name();
    }

    @Override
    public boolean isCurrentModel(QPushContext qPushContext) {
        // Always true, so this handler reports a match on every device whatever its maker.
        return true;
    }

}
