/*
 * Groups three list settings; config3 and eleswarn each start with one default entry, and eleList
 * starts empty.
 */
package com.qc.iot.scene.configuration.biz.n038

import com.qc.iot.scene.configuration.entity.DipAngleConfig

public class Config {
    var config3: MutableList<DipAngleConfig>? =
            mutableListOf(DipAngleConfig());

    var eleswarn: MutableList<Data>? = mutableListOf(Data());

    var eleList: List<String>? = ArrayList();

}
