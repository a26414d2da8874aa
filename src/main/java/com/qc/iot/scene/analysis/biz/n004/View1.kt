/*
 * Fills a device info card: when the data is a D1, it sets the thumbnail and a list of labeled
 * text lines, one for each non-empty soil reading, followed by the responsible person and the
 * install address.
 */
package com.qc.iot.scene.analysis.biz.n004

import android.content.Context
import android.util.AttributeSet
import app.helper2.orDefault
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

internal class View1 : AbsDevMsgView {


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    override fun isDataMatch(it: Any): Boolean {
        // Any other type returns false before the view is changed.
        if (it !is D1) return false
        setThumbnail(it.thumbnail)
        val msgList = ArrayList<String>()
        // A reading that is null or empty is skipped, and shown lines keep this fixed order; for
        // example, only soilTm and soilPh set gives two reading lines followed by the two fixed
        // ones.
        if (!it.soilEc.isNullOrEmpty()) {
            msgList.add(String.format("土壤EC值：%s", it.soilEc.orDefault()))
        }

        if (!it.soilTm.isNullOrEmpty()) {
            msgList.add(String.format("土壤温度：%s", it.soilTm.orDefault()))
        }
        if (!it.soilRh.isNullOrEmpty()) {
            msgList.add(String.format("土壤湿度：%s", it.soilRh.orDefault()))
        }
        if (!it.soilEc40.isNullOrEmpty()) {
            msgList.add(String.format("土壤EC值H40：%s", it.soilEc40.orDefault()))
        }
        if (!it.soilTm40.isNullOrEmpty()) {
            msgList.add(String.format("土壤温度H40：%s", it.soilTm40.orDefault()))
        }
        if (!it.soilRh40.isNullOrEmpty()) {
            msgList.add(String.format("土壤湿度H40：%s", it.soilRh40.orDefault()))
        }
        if (!it.soilPh.isNullOrEmpty()) {
            msgList.add(String.format("土壤PH值：%s", it.soilPh.orDefault()))
        }
        if (!it.salinity.isNullOrEmpty()) {
            msgList.add(String.format("盐度PPM：%s", it.salinity.orDefault()))
        }
        // These two lines are always added, whatever their values.
        msgList.add(String.format("负责人：%s", it.admin.orDefault()))
        msgList.add(String.format("安装位置：%s", it.address.orDefault()))

        // The whole list is handed over at once after all lines are built.
        setTextList(msgList)
        return true
    }
}
