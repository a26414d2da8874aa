package app.push.brand.jpush;

import com.qcloud.qpush.enums.BrandType;

import app.push.brand.BrandPushService;
import e.g.b.chain.Logger;

/**
 * First service of PushManager's chain, available on every phone: it hands register, set alias
 * and unset alias on to the next available service of the chain (JPushService here).
 */
public class FallbackPushService extends BrandPushService {

    @Override
    public boolean isAvailable(Logger logger) {
        return true;
    }

    @Override
    public String getBrandName() {
        return BrandType.DEFAULT.name();
    }

    @Override
    public void register(Logger logger, String appId, String appKey, String appSecret) {
        logger.log(appId, appKey, appSecret);
    }

    @Override
    public void setAlias(Logger logger, String alias) {
        logger.logVerbose(alias);
    }

    @Override
    public void unsetAlias(Logger logger, String alias) {
        logger.unlog(alias);
    }
}
