/*
 * Gson target for a device scene configuration, wrapping a BaseConfig.
 */
package com.qc.iot.scene.analysis.biz.n040

class Config {

    var baseConfig: BaseConfig = BaseConfig()
}
