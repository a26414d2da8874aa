/*
 * Restricts the base filter view's element choices to the keys listed in a device's scene
 * configuration. handleElementResponse caches the full element list and passes only the allowed
 * ones to the base class. onDeviceOptChange later re-filters that cache for the newly chosen
 * device, selects the first match, and only then lets the base class handle the change. If the
 * device is not an Option.Device.B, its config fails to parse, or its list is empty, every element
 * is offered.
 */
package com.qc.iot.scene.analysis.biz.n040

import android.content.Context
import android.util.AttributeSet
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import app.model.result.TypedResult
import com.google.gson.Gson
import com.qc.iot.basic.entity.Option

/**
 * 筛选视图
 */
internal class FilterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.qc.iot.scene.analysis.widget.style1.FilterView(
    context, attributeSet, defStyleAttr
) {


    /**
     * onDeviceChanged(...)回调中用
     */
    private val mElementOpts: ArrayList<KeyValuePair> by lazy { ArrayList<KeyValuePair>() }


    /**
     * Parse errors are swallowed here, leaving eleList null so all cached options are kept.
     */
    override fun onDeviceOptChange(option: KeyValuePair?, notify: Boolean) {
        var eleList: Collection<String>? = null
        try {
            if (option is Option.Device.B) {
                val config = Gson().fromJson(option.sceneConfig.orDefault(), Config::class.java)
                eleList = config.baseConfig.eleList
            }
        } catch (e: Exception) {
        }
        val opts = mParam.mElementOpt

        opts.clear()
        if (eleList.isNullOrEmpty()) {
            opts.addAll(mElementOpts)
        } else {
            // Keys match only as Strings, and the result keeps the cache order, not the order of
            // eleList.
            val elementDefaultOpts = mElementOpts.filter { eleList.contains(it.key as? String) }
            opts.addAll(elementDefaultOpts)
        }

        // The first remaining option becomes the selected element in both the criteria and the
        // selector; it is null when nothing is left.
        val firstOrNull = opts.firstOrNull()
        mParam.mFilterCriteriaDto.mElement = firstOrNull
        elementSelector?.apply {
            refreshOpts(opts)
            setCheckedOpts(firstOrNull?.run {
                mutableListOf(this)
            })
        }
        setElement(firstOrNull, false)

        super.onDeviceOptChange(option, notify)
    }


    /**
     * The device selector is emptied and unchecked before the base class handles the new device
     * list.
     */
    override fun handleDeviceResponse(resp: TypedResult<List<KeyValuePair>?>) {
        deviceSelector?.apply {
            refreshOpts(emptyList())
            setCheckedOpts(null)
        }

        super.handleDeviceResponse(resp)
    }


    /**
     * 过滤成配置的枚举值内容
     * @see Config
     */
    override fun handleElementResponse(resp: TypedResult<List<KeyValuePair>?>) {
        // The unfiltered list is kept so a later device change can filter it again.
        mElementOpts.run {
            clear()
            addAll(resp.data ?: emptyList())
        }

        //设备配置的枚举值
        var eleList: Collection<String>? = null
        val device = mParam.mFilterCriteriaDto.mDevice
        if (device != null) {
            try {
                if (device is Option.Device.B) {
                    val config = Gson().fromJson(device.sceneConfig.orDefault(), Config::class.java)
                    eleList = config.baseConfig.eleList
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        //数据处理
        var response = resp
        if (!eleList.isNullOrEmpty()) {
            //过滤需要枚举值
            val response2 = TypedResult<List<KeyValuePair>?>(true,
                resp.data?.mapNotNull {
                    it.takeIf {
                        eleList.contains(it.key as? String)
                    }
                }
            )
            response = response2
        }

        super.handleElementResponse(response)


        elementSelector?.apply {
            refreshOpts(response.data ?: emptyList())
        }
    }

}
