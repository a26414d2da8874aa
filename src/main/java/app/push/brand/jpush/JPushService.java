/*
 * Push service for brand OTHER, built on the JPush SDK. It counts as available when PushUtil
 * reports a vendor phone of type OTHER. It registers by initializing JPushInterface and reading
 * the registration id, and it sets or clears aliases by passing an AliasRequest to JpushUtil.
 * doRegister dispatches its own result, while alias commands go through the base class dispatch
 * and are broadcast because supportsCommand allows them.
 */
package app.push.brand.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.qcloud.qpush.beans.QPushCommandBean;
import com.qcloud.qpush.utils.JpushUtil;

import app.push.brand.BrandPushService;
import e.g.b.chain.Logger;
import app.push.dispatch.CommandHandler;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.CommandType;
import app.push.model.AliasRequest;
import qpush.util.PushLog;
import qpush.util.PushUtil;

public class JPushService extends BrandPushService {

    @Override
    public boolean isAvailable(Logger logger) {
        return PushUtil.isVendorPhone(logger.getConfig().getContext(), BrandType.OTHER);
    }

    @Override
    public String getBrandName() {
        // Must be a BrandType constant name, because BrandPushService passes it to BrandType.valueOf.
        return BrandType.OTHER.name();
    }

    /**
     * Allows a broadcast only for REGISTER, SET_ALIAS and UNSET_ALIAS; UNREGISTER, ERROR and any
     * other type answer false.
     */
    @Override
    public boolean supportsCommand(CommandType commandType) {
        boolean flag;
        switch (commandType) {
            case REGISTER:
                flag = true;
                break;
            case SET_ALIAS:
                flag = true;
                break;
            case UNSET_ALIAS:
                flag = true;
                break;
            case UNREGISTER:
            case ERROR:
            default:
                flag = false;
                break;
        }
        return flag;
    }

    @Override
    public void doRegister(Context context, String appId, String appKey) {

        PushLog.error("HANDLER", "极光执行register");


        // 调用极光提供的 sdk api 设置debug模式 和 注册 进行初始化
        JPushInterface.setDebugMode(true);
        JPushInterface.init(context);
        String registrationId = JPushInterface.getRegistrationID(context);

        PushLog.error(this, "registrationId = " + registrationId);

        // An empty id means registration has not completed yet, so it is reported as not done.
        boolean registered = !TextUtils.isEmpty(registrationId);
        // 分派注册结果
        QPushCommandBean commandBean = QPushCommandBean.builder()
                .code(registered ? 200 : -1)
                .message(registered ? "初始化极光推送成功" : "未获取到极光推送注册ID")
                .brandType(BrandType.OTHER)
                .commandResult(registrationId)
                .commandType(CommandType.REGISTER)
                .extra(registrationId)
                .build();
        // The flag is passed as a literal true rather than supportsCommand(REGISTER), though both
        // give true here. The REGISTER type makes create return a RegisterCommandHandler.
        CommandHandler handler = CommandHandler.createWithFlag(context, commandBean, true);
        handler.dispatch();

        // Stores the registration id as the OTHER company token on every registration that gives one.
        if (registered) {
            BrandPushService.saveCompanyToken(context, BrandType.OTHER.name() , registrationId);
        }

    }


    @Override
    public void doSetAlias(Context context, String appId, String appKey, String alias) {
        PushLog.info(this, "设置别名: " + alias);

        // appId and appKey are unused; the request goes to JpushUtil.handleAction with type
        // ACTION_SET and the value 1008.
        AliasRequest aliasRequest = new AliasRequest();
        aliasRequest.setType(JpushUtil.ACTION_SET);
        aliasRequest.setAlias(alias);
        aliasRequest.setEnabled(true);
        JpushUtil.getInstance().handleAction(context, 1008, aliasRequest);
    }

    @Override
    public void doUnsetAlias(Context context, String appId, String appKey, String alias) {
        PushLog.info(this, "取消别名: " + alias);

        // The delete request carries an empty alias, not the one passed in, which is only logged.
        // It uses the same 1008 value as doSetAlias.
        AliasRequest aliasRequest = new AliasRequest();
        aliasRequest.setType(JpushUtil.ACTION_DELETE);
        aliasRequest.setAlias("");
        aliasRequest.setEnabled(true);
        JpushUtil.getInstance().handleAction(context, 1008, aliasRequest);
    }


}
