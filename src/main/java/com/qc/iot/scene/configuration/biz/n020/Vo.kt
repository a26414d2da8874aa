/*
 * An Option that also carries optional min and max strings.
 */
package com.qc.iot.scene.configuration.biz.n020

class Vo(mKey: String, mValue: String, unit: String? = null, var min: String? = null, var max: String? = null) : Option(mKey, mValue, unit)
