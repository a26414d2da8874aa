/*
 * Mutable settings holder whose config3 and eleswarn lists each start with one default entry,
 * while eleList starts empty.
 */
package com.qc.iot.scene.configuration.biz.n039

import com.qc.iot.scene.configuration.entity.DipAngleConfig
import java.util.ArrayList

class Config {

    /**
     * 倾角参数
     */
    var config3: MutableList<DipAngleConfig>? = mutableListOf(DipAngleConfig())

    var eleswarn: MutableList<Data>? = mutableListOf(Data())

    var eleList: MutableList<String?>? = ArrayList()

}
