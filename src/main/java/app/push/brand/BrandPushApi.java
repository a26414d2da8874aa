package app.push.brand;

import e.g.b.chain.Logger;

/**
 * 各品牌 推送接口
 */
public interface BrandPushApi {

    /**
     * 注册
     */
    void register(Logger logger, String appId, String appKey, String appSecret);

    /**
     * 检测是否可用
     */
    boolean isAvailable(Logger logger);

    /**
     * 品牌名称
     */
    String getBrandName();

    /**
     * 设置别名
     */
    void setAlias(Logger logger, String alias);
    /**
     * 取消别名
     */
    void unsetAlias(Logger logger, String alias);
}
