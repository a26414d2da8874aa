/*
 * Wraps a BaseConfig, starting with a fresh default instance.
 */
package com.qc.iot.scene.analysis.biz.n036

class Config {
    var baseConfig: BaseConfig = BaseConfig()
}
