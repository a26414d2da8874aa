package com.qc.iot.scene.analysis.biz.n008

import android.content.Context
import android.util.AttributeSet
import app.callback.LevelSource
import app.helper2.StringUtils
import app.model.result.TypedResult
import com.qc.iot.basic.entity.Option
import app.ui.contract.KeyValuePair
import model.Level

internal class FilterView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : com.qc.iot.scene.analysis.widget.style1.FilterView(context,attributeSet, defStyleAttr){

    private var awaitingDeviceOpt : Boolean = false

    override fun selectDevice(option: KeyValuePair) {
        // Only an Option.Device.B with a non-empty deviceSn takes this path, and the change is
        // stored without notifying listeners.
        val deviceSn = (option as? Option.Device.B)?.deviceSn
        if(deviceSn.isNullOrEmpty().not()){
            awaitingDeviceOpt = true
            onDeviceOptChange(option, false)
            fetchElementOpts(deviceSn!!)
        }else{
            super.selectDevice(option)
        }
    }

    override fun onDeviceOptChange(option: KeyValuePair?, notifyListener: Boolean) {
        mViewBinding.setSecondaryValue(option)
        mParam.mFilterCriteriaDto.mDevice = if((option as? LevelSource)?.getLevel().let { it == Level.I.code || it == Level.II.code }){
            // 统一找III级设备
            val deviceKey = StringUtils.orDefault(option?.key as? String)
            // A key of "A1;B2" gives tmpKey "A1", and the first Level III option whose key
            // contains "A1" is stored; if nothing matches, null is stored.
            val tmpKey = if(deviceKey.contains(";")) deviceKey.split(";")[0] else deviceKey
            mParam.mDeviceOpt.filter { it is LevelSource && it.getLevel() == Level.III.code }
                .find {
                    val key = StringUtils.orDefault(it.key as? String)
                    return@find key.contains(tmpKey)
                }
        }else{
            option
        }
        if(notifyListener){
            notifyCriteriaChanged()
        }
    }

    override fun handleElementResponse(resp: TypedResult<List<KeyValuePair>?>) {
        if(awaitingDeviceOpt){
            awaitingDeviceOpt = false
            setClickEventEnable(true)
            val success = resp.isSuccess
            // The options are replaced only on success, but a non-empty data list still selects
            // its first entry.
            val data = resp.data ?: emptyList()
            if(success){
                mParam.mElementOpt.clear()
                mParam.mElementOpt.addAll(data)
            }
            if(data.isNotEmpty()){
                val first = data[0]
                elementSelector?.setCheckedOpts(arrayListOf(first))
                elementSelector?.refreshOpts(data)
                setElement(first)
            }else{
                setElement(null)
            }
        }else{
            super.handleElementResponse(resp)
        }
    }

}
