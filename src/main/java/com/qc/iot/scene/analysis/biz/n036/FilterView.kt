/*
 * Narrows the element filter options to those allowed by the selected device's scene config. Each
 * element response is cached in full and then filtered by the eleList parsed from the device's
 * sceneConfig JSON. Selecting a device re-filters that cache without a new request and resets the
 * element choice, and only then lets the base class handle the device. A missing, unparsable or
 * empty eleList leaves the options unfiltered.
 */
package com.qc.iot.scene.analysis.biz.n036

import android.content.Context
import android.util.AttributeSet
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import app.model.result.TypedResult
import com.google.gson.Gson
import com.qc.iot.basic.entity.Option

internal class FilterView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
        com.qc.iot.scene.analysis.widget.style1.FilterView(context, attributeSet, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    // All element options received, before they are narrowed down by the selected device
    private val mElementOpts by lazy { mutableListOf<KeyValuePair>() }

    /**
     * The unfiltered list is cached even when filtering applies, so selectDevice can re-filter it
     * for another device; null data empties the cache.
     */
    override fun handleElementResponse(resp: TypedResult<List<KeyValuePair>?>) {
        val list = mElementOpts
        list.clear()
        list.addAll(resp.data ?: emptyList())
        val deviceNode = mParam.mFilterCriteriaDto.mDevice
        // Elements allowed by the scene config of the selected device
        val eleList = try {
            // Only Option.Device.B carries sceneConfig; any other device type yields null, so
            // nothing is filtered.
            deviceNode?.run { if (this is Option.Device.B) this else null }
                    ?.run {
                        Gson().fromJson(sceneConfig.orDefault(), Config::class.java).baseConfig?.eleList
                    }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Example: eleList [a, c] and data keys a, b, c give a, c, rebuilt as a success result;
        // non-String keys never match.
        val result: TypedResult<List<KeyValuePair>?> = if (eleList.isNullOrEmpty())
            resp
        else {
            TypedResult(true, resp.data?.filter { eleList.contains(it.key as? String) })
        }
        super.handleElementResponse(result)
        elementSelector?.refreshOpts(result.data ?: emptyList())
    }

    override fun handleDeviceResponse(resp: TypedResult<List<KeyValuePair>?>) {
        // Clears the device options and their checked state before the base class handles the new
        // list.
        deviceSelector?.refreshOpts(emptyList())
        deviceSelector?.setCheckedOpts(null)
        super.handleDeviceResponse(resp)
    }

    override fun selectDevice(option: KeyValuePair) {
        // Elements allowed by the scene config of the newly selected device
        val list = try {
            option.run { if (this is Option.Device.B) this else null }
                    ?.run {
                        Gson().fromJson(sceneConfig.orDefault(), Config::class.java).baseConfig?.eleList
                    }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val opt = mParam.mElementOpt
        // Cleared first so no element options from the previous device remain.
        opt.clear()
        if (list.isNullOrEmpty()) {
            opt.addAll(mElementOpts)
        } else {
            val items = mElementOpts.filter { kv -> list.contains(kv.key as? String) }
            opt.addAll(items)
        }
        // The first allowed element becomes the selection, or null when none remain; all of this
        // is set before super.selectDevice runs.
        val first = opt.firstOrNull()
        mParam.mFilterCriteriaDto.mElement = first
        elementSelector?.refreshOpts(opt)
        elementSelector?.setCheckedOpts(first?.run { listOf(first) })
        setElement(first, false)
        super.selectDevice(option)
    }
}
