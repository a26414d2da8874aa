/*
 * A business config payload extended with a Config that holds the scene-specific settings.
 */
package com.qc.iot.scene.configuration.biz.n027

import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {

    var baseConfig = Config()
}
