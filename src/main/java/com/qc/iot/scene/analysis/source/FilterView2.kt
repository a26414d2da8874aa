package com.qc.iot.scene.analysis.source

import android.graphics.drawable.Drawable
import app.dialog.selector.BaseOptionPopup
import app.module.base.ModuleMarker
import app.ui.contract.KeyValuePair
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.entity.SelectorConfigDto

/**
 * The filter bar of a chart card: the device, element, other devices and time a chart shows, loaded from the scene
 * module set here (a [ChartKeys]); each change is handed to the listener as a filter.
 */
interface FilterView2 {
    /** The device options loaded for the template. */
    val devOptList: List<KeyValuePair>

    fun setTitleIcon(title: String?, drawable: Drawable?)
    fun loadDefaultOpts()
    fun showRecentlyOptions(config: SelectorConfigDto)
    fun clearDeviceOpts()
    fun clearElementOpts()
    fun setClickEventEnable(enable: Boolean)
    fun setDefDevOptGetFunction(function: (List<KeyValuePair>) -> KeyValuePair?)
    fun setDevSelectorTitle(title: String)
    fun setDeviceOptParser(parser: DataParser<List<KeyValuePair>>)
    fun setDeviceSelectorClass(clazz: Class<out BaseOptionPopup>)
    fun setElementEnable(enable: Boolean)
    fun setElementOptParser(parser: DataParser<List<KeyValuePair>>)
    fun setHourConfig(visible: Boolean, config: SelectorConfigDto?)
    fun setHourOpt(option: KeyValuePair?)
    fun <T : ModuleMarker> setModule(clazz: Class<T>)
    fun setOnFilterCriteriaChangeListener(listener: ((FilterCriteriaDto) -> Unit)?)
    fun setOtherDeviceEnable(enable: Boolean)
    fun setOtherDevListGetFunction(getter: SelectItem?)
    fun setOtherDeviceSelectorClass(clazz: Class<out BaseOptionPopup>)
    fun setRecently30Enable(enable: Boolean)
    fun setSubdivided(subdivided: Boolean)
    fun setTitleVisible(visible: Boolean)
    fun setTemplateKey(templateKey: String)
}
