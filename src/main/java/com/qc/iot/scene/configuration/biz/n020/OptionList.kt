/*
 * Gson target holding the option list; it is null when the response lacks it.
 */
package com.qc.iot.scene.configuration.biz.n020

class OptionList {
    var list: List<Option>? = null
}
