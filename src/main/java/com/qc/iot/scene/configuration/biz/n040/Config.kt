/*
 * Settings holder with two string lists, smsWarn and normalWarn, both starting empty.
 */
package com.qc.iot.scene.configuration.biz.n040

class Config {

    /**
     * 短信预警
     */
    var smsWarn: MutableList<String> = mutableListOf()

    /**
     * 普通预警
     */
    var normalWarn: MutableList<String> = mutableListOf()

}
