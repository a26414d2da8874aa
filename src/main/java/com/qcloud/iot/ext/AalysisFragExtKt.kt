/*
 * Builds chart series and device wrappers for analysis fragments from the fragment's current
 * device and element options. It also reads a nested config value out of a template's JSON scene
 * config and packs a template id into fragment arguments. getCurDeviceElement feeds the series
 * from getDefSeriesElement into getDefDeviceElement.
 */
package com.qcloud.iot.ext

import android.os.Bundle

import com.google.gson.Gson
import com.qc.support.ext.valid
import com.qcloud.iot.beans.DeviceElementBean
import com.qcloud.iot.beans.JingGaiSceneBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.qcloud.iot.singleton.ChartHelper
import com.qcloud.iot.ui.data.widget.SimpleAnalysisFragment
import app.util2.StringUtils

fun <T : SimpleAnalysisFragment<*>>T.getCurDeviceElement(data: Array<out Any?>) = getDefDeviceElement(
    deviceSn = mViewModel?.curDevOption?.deviceSn.valid(),
    deviceName = mViewModel?.curDevOption?.name.valid(),
    seriesElement = getDefSeriesElement(
        data = data,
        name = String.format(
            "%s%s",
            mViewModel?.curDevOption?.name.valid(),
            mViewModel?.curEleOption?.value.valid()
        )
    )
)

fun Any.getDefSeriesElement(data: Array<out Any?>?, name: String? = null, fillColor: Any? = null) =
    AASeriesElement().apply {
        // Null data becomes an empty array, so the series always receives a data set.
        setData(data ?: emptyArray())
        setName(name)
        setFillColor(fillColor)
        setLineWidth(ChartHelper.instance.getLineWidth())
    }

fun Any.getDefDeviceElement(deviceSn: String?, deviceName: String?, seriesElement: AASeriesElement) =
    DeviceElementBean().apply {
        this.element = seriesElement
        this.deviceSn = deviceSn
        this.deviceName = deviceName
    }

/**
 * A null sceneConfig yields null, and so does any parse failure, after its stack trace is printed.
 */
fun TemplateDeviceBean.getConfig7Code(): String? = try {
    sceneConfig?.let { Gson().fromJson(it, JingGaiSceneBean::class.java).config7 }
} catch (e: Exception) {
    e.printStackTrace()
    null
}

/**
 * True when the current element's value contains "水位".
 */
fun <T : SimpleAnalysisFragment<*>>T.isWaterLevelEle() =
    StringUtils.contains(mViewModel?.curEleOption?.value.valid(), "水位")

fun getDefArguments(idTemplate: String? = null) = Bundle().apply {
    putString("TEMPLATE_ID", idTemplate)
}
