/*
 * Extends BusinessConfig with base settings and ad-machine settings, and both start non-null.
 */
package com.qc.iot.scene.configuration.biz.n038

import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param() : BusinessConfig() {

    //基础配置
    var baseConfig: Config = Config();

    //广告机配置
    var adConfig: AdConfig = AdConfig();

}
