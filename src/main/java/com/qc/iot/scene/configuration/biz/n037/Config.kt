/*
 * Holds an optional mutable list of Data under eleswarn, which is null until assigned.
 */
package com.qc.iot.scene.configuration.biz.n037

class Config {
    var eleswarn: MutableList<Data>? = null
}
