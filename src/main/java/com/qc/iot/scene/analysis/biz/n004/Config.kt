/*
 * Gson target for a device's scene config JSON, wrapping its base config.
 */
package com.qc.iot.scene.analysis.biz.n004

internal class Config {

    var baseConfig: BaseConfig = BaseConfig()
}
