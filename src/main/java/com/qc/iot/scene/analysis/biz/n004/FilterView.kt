/*
 * Narrows the element choices to those listed in the selected device's scene config.
 * handleElementResponse caches the full element list in elementOpts and passes on a filtered copy.
 * selectDevice later rebuilds mParam.mElementOpt from that cache for the new device, makes its
 * first entry the current element, and only then lets the base class handle the device. When the
 * config is absent, cannot be parsed or has an empty eleList, the full list is used.
 */
package com.qc.iot.scene.analysis.biz.n004

import android.content.Context
import android.util.AttributeSet
import app.helper2.orDefault
import app.model.result.TypedResult
import app.ui.contract.KeyValuePair
import com.google.gson.Gson
import com.qc.iot.basic.entity.Option

internal class FilterView : com.qc.iot.scene.analysis.widget.style1.FilterView {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Unfiltered element options from the last element response; if it is still empty,
     * selectDevice ends up with no element selected.
     */
    private val elementOpts: ArrayList<KeyValuePair> by lazy {
        ArrayList<KeyValuePair>()
    }

    override fun selectDevice(option: KeyValuePair) {
        var eleList: List<String>? = null
        // Only Option.Device.B carries sceneConfig, and parse errors are swallowed, so eleList
        // stays null and no filtering happens.
        try {
            if (option is Option.Device.B) {
                val config4Template = Gson().fromJson(
                    option.sceneConfig.orDefault(), Config::class.java
                )
                eleList = config4Template.baseConfig.eleList
            }
        } catch (e: Exception) {
        }

        val elementList = mParam.mElementOpt
        elementList.clear()
        if (eleList.isNullOrEmpty()) {
            elementList.addAll(elementOpts)
        } else {
            elementList.addAll(
                elementOpts.filter {
                    eleList.contains(it.key as? String)
                }
            )
        }

        // Example: a cache of [a,b,c] with eleList [c,a] gives [a,c], keeping cache order, so a
        // becomes the selected element; an empty result sets the element to null.
        val element = elementList.firstOrNull()
        mParam.mFilterCriteriaDto?.mElement = element
        elementSelector?.refreshOpts(elementList)
        elementSelector?.setCheckedOpts(element?.let { arrayListOf<KeyValuePair>(it) })
        setElement(element, false)

        // Element state is updated before super runs, so the base class handles the device with
        // the new element already set.
        super.selectDevice(option)
    }

    override fun handleDeviceResponse(resp: TypedResult<List<KeyValuePair>?>) {
        // Clears the device selector's options and checked state before the base class handles the
        // new device list.
        deviceSelector?.refreshOpts(emptyList())
        deviceSelector?.setCheckedOpts(null)
        super.handleDeviceResponse(resp)
    }

    override fun handleElementResponse(resp: TypedResult<List<KeyValuePair>?>) {
        // Shadows the parameter so that a filtered result can replace it.
        var resp = resp
        elementOpts.clear()
        elementOpts.addAll(resp.data ?: emptyList())

        val device = mParam.mFilterCriteriaDto?.mDevice
        var eleList: List<String>? = null
        try {
            if (device != null) {
                if (device is Option.Device.B) {
                    val config4Template = Gson().fromJson(
                        device.sceneConfig.orDefault(), Config::class.java
                    )
                    eleList = config4Template.baseConfig.eleList
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!eleList.isNullOrEmpty()) {
            // The rebuilt result is always marked successful, whatever the original response's
            // flag was.
            resp = TypedResult(
                isSuccess = true,
                data = resp.data?.filter { eleList.contains(it.key as? String) }
            )
        }

        super.handleElementResponse(resp)
        // Runs after super so the selector ends up with the filtered list.
        elementSelector?.refreshOpts(resp.data ?: emptyList())
    }

}
