/*
 * Holds the custom section, whose config7 text is edited in ConfigActivity.
 */
package com.qc.iot.scene.configuration.biz.n015

class CustomConfig {
    var config7: String? = null
}
