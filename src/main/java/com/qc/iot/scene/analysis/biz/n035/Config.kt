/*
 * Root of the scene configuration JSON that Gson parses from a device's sceneConfig.
 */
package com.qc.iot.scene.analysis.biz.n035

class Config {
    var baseConfig: BaseConfig? = BaseConfig()
    var adConfig: AdConfig? = AdConfig()
}
