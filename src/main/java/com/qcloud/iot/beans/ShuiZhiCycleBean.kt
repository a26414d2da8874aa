/*
 * Holds xlist plus several nullable string series and converts each series on demand into Float
 * lists. Each get…YListValue maps its series through the getFloatValid and rounding extensions,
 * one output per input element. A null series gives an empty list. Only xlist, swenYList and yList
 * are public; the other series can be read only through their converters.
 */
package com.qcloud.iot.beans

import com.qc.support.ext.getFloatValid
import com.qc.support.ext.rounding

import java.util.Collections

class ShuiZhiCycleBean {
    var xlist: List<String>? = null
    private var tmdYList: List<String>? = null
    var swenYList: List<String>? = null
    private var yhhydwYList: List<String>? = null
    private var rjyYList: List<String>? = null
    private var phYList: List<String>? = null
    private var hxxylYList: List<String>? = null
    private var sweiYList: List<String>? = null
    private var jylYList: List<String>? = null
    private var adYList: List<String>? = null
    var yList: List<String>? = null


    /**
     * The Float list is rebuilt on every call and not cached, so a later change to yList shows up
     * in the next call.
     */
    fun getYListValue():List<Float> {
        // Collections.emptyList is immutable, so a caller cannot add to the result for a missing
        // series.
        return yList?.let {
            it.map { it.getFloatValid().rounding() }
        } ?: Collections.emptyList()
    }
    fun getPhYListValue():List<Float> {
        return phYList?.let {
            it.map { it.getFloatValid().rounding() }
        } ?: Collections.emptyList()
    }

    fun getHxxylYListValue():List<Float> {
        return hxxylYList?.let {
            it.map { it.getFloatValid().rounding() }
        } ?: Collections.emptyList()
    }

    fun getTmdYListValue():List<Float> {
        return tmdYList?.let {
            it.map { it.getFloatValid().rounding() }
        } ?: Collections.emptyList()
    }

    fun getSwenYListValue():List<Float> {
        return swenYList?.let {
            it.map { it.getFloatValid().rounding() }
        } ?: Collections.emptyList()
    }


    fun getYhhydwYListValue():List<Float> {
        return yhhydwYList?.let {
            it.map { it.getFloatValid().rounding() }
        } ?: Collections.emptyList()
    }

    fun getRjyYListValue():List<Float> {
        return rjyYList?.let {
            it.map { it.getFloatValid().rounding() }
        } ?: Collections.emptyList()
    }

    fun getSweiYListValue():List<Float> {
        return sweiYList?.let {
            it.map { it.getFloatValid().rounding() }
        } ?: Collections.emptyList()
    }

    fun getJylYListValue():List<Float> {
        return jylYList?.let {
            it.map { it.getFloatValid().rounding() }
        } ?: Collections.emptyList()
    }

    fun getAdYListValue():List<Float> {
        return adYList?.let {
            it.map { it.getFloatValid().rounding() }
        } ?: Collections.emptyList()
    }
}
