/*
 * Extends the shared filter view so that element options for a device are fetched once per key
 * prefix and then reused. When the user picks a device, the view either applies cached options or
 * clears the selector and requests new ones. The response handler stores each result under the
 * same prefix before passing it on. applyOptions puts a list into the element selector and selects
 * its first entry.
 */
package com.qc.iot.scene.analysis.biz.n032

import android.content.Context
import android.util.AttributeSet
import app.model.result.TypedResult
import app.helper2.orDefault
import app.ui.contract.KeyValuePair

internal class FilterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.qc.iot.scene.analysis.widget.style1.FilterView(context, attributeSet, defStyleAttr) {
    // element options cached by the first 14 characters of the device key
    private val mEleOptCache by lazy { hashMapOf<String, List<KeyValuePair>>() }

    override fun onDeviceOptChange(i: KeyValuePair?, byUser: Boolean) {
        super.onDeviceOptChange(i, byUser)
        val deviceKey = (mParam.mFilterCriteriaDto.mDevice?.key as? String).orDefault()
        var subSn = deviceKey
        try {
            // A key shorter than 14 characters throws here, and the whole key is used as the cache
            // key instead.
            subSn = deviceKey.substring(0, 14)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val cacheEleOpts = mEleOptCache[subSn] ?: listOf()
        // Device changes not made by the user leave the element options untouched.
        if (byUser) {
            if (cacheEleOpts.isEmpty()) {
                mParam.mElementOpt.clear()
                applyOptions(listOf())
                requestElementOpts(deviceKey)
            } else {
                with(mParam.mElementOpt) {
                    clear()
                    addAll(cacheEleOpts)
                }
                applyOptions(cacheEleOpts)
            }
        }
    }

    override fun handleElementResponse(resp: TypedResult<List<KeyValuePair>?>) {
        val deviceKey = (mParam.mFilterCriteriaDto.mDevice?.key as? String).orDefault()
        var subSn = deviceKey
        val result = resp.data ?: listOf()
        try {
            subSn = deviceKey.substring(0, 14)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty result is stored too, but onDeviceOptChange treats an empty entry as a miss and
        // requests again.
        mEleOptCache[subSn] = result
        super.handleElementResponse(resp)
    }

    fun applyOptions(opts: List<KeyValuePair>) {
        val selector = elementSelector
        selector?.setCheckedOpts(opts)
        if (opts.isNotEmpty()) {
            val i: KeyValuePair = opts.first()
            selector?.refreshOpts(opts)
            // The first option becomes the selected element; an empty list passes null to
            // setElement instead.
            setElement(i, true)
        } else {
            selector?.refreshOpts(listOf())
            setElement(null, false)
        }
    }

}
