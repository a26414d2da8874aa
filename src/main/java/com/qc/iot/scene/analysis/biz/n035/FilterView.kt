/*
 * Narrows the element choices of a style1 filter view to the codes listed in the selected device's
 * scene configuration. handleElementResponse caches every element the server returns in
 * mElementOpts and passes only the configured ones to the parent. selectDevice later rebuilds
 * mParam.mElementOpt from that cache for the newly chosen device and selects its first entry. When
 * the device is not an Option.Device.B, its config fails to parse, or its eleList is empty, every
 * element stays available.
 */
package com.qc.iot.scene.analysis.biz.n035

import android.content.Context
import android.util.AttributeSet
import app.ui.contract.KeyValuePair
import app.model.result.TypedResult
import app.helper2.orDefault
import com.google.gson.Gson
import com.qc.iot.basic.entity.Option

internal class FilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.qc.iot.scene.analysis.widget.style1.FilterView(context, attrs, defStyle) {

    /**
     * Every element from the last element response. selectDevice narrows this per device and never
     * modifies it.
     */
    private val mElementOpts by lazy { arrayListOf<KeyValuePair>() }

    /**
     * Resets the element choices and selection for the chosen device, and sets mElement before
     * super.selectDevice runs.
     */
    override fun selectDevice(option: KeyValuePair) {
        // eleList comes from the baseConfig of the parsed Config; malformed JSON is printed and
        // gives null, which means no filtering.
        val elements = (when (option) {
            is Option.Device.B -> {
                try {
                    Gson().fromJson(
                        option.sceneConfig.orDefault(),
                        Config::class.java
                    )?.baseConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            else -> null
        })?.eleList
        val mElementOpt = mParam.mElementOpt
        mElementOpt.clear()
        // A null or empty eleList copies every cached element; otherwise only cached elements
        // whose String key is in eleList are kept, e.g. eleList [a, c] over cache [a, b, c] gives
        // [a, c], and if nothing matches the list stays empty.
        elements.takeIf { !it.isNullOrEmpty() }?.let { list ->
            mElementOpt.addAll(mElementOpts.filterTo(arrayListOf()) {
                list.contains(it.key as? String)
            })
        } ?: mElementOpt.addAll(mElementOpts)
        // With an empty list, selected is null, so mElement becomes null and setCheckedOpts
        // receives null.
        val selected = mElementOpt.firstOrNull()

        mParam.mFilterCriteriaDto.mElement = selected
        elementSelector?.refreshOpts(mElementOpt)
        elementSelector?.setCheckedOpts(selected?.let { arrayListOf(it) })
        setElement(selected, false)
        super.selectDevice(option)
    }

    /**
     * Empties the device selector and its checked state before the parent processes the new device
     * list.
     */
    override fun handleDeviceResponse(resp: TypedResult<List<KeyValuePair>?>) {
        deviceSelector?.refreshOpts(emptyList())
        deviceSelector?.setCheckedOpts(null)
        super.handleDeviceResponse(resp)
    }

    /**
     * Caches the full response for later selectDevice calls, then filters it by the current
     * device's eleList.
     */
    override fun handleElementResponse(resp: TypedResult<List<KeyValuePair>?>) {
        mElementOpts.clear()
        mElementOpts.addAll(resp.data ?: emptyList())

        // Any failure here, including Gson returning null before baseConfig is read, is printed
        // and gives null, so the unfiltered response is used.
        val elements = try {
            val device = mParam.mFilterCriteriaDto.mDevice
            (if (device is Option.Device.B) {
                Gson().fromJson(
                    device.sceneConfig.orDefault(),
                    Config::class.java
                ).baseConfig
            } else null)?.eleList
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // The filtered copy is built with true as its first argument, whatever resp held; e.g.
        // eleList [a] over data [a, b] passes [a] to the parent.
        val r: TypedResult<List<KeyValuePair>?> = if (elements.isNullOrEmpty()) resp else {
            TypedResult(
                true,
                resp.data?.filterTo(mutableListOf()) {
                    elements.contains(it.key as? String)
                }
            )
        }
        super.handleElementResponse(r)
        // Refreshed after super, with the same list that was given to the parent.
        elementSelector?.refreshOpts(r.data ?: emptyList())
    }
}
