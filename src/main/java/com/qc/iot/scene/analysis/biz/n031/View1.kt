/*
 * Shows a D1 in the AbsDevMsgView widget as a thumbnail plus a list of labelled text lines.
 */
package com.qc.iot.scene.analysis.biz.n031

import android.content.Context
import android.util.AttributeSet

import com.qc.iot.scene.analysis.widget.AbsDevMsgView

import app.helper2.orDefault

import java.util.ArrayList

class View1 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
): AbsDevMsgView(context, attributeSet, defStyleAttr) {

    /**
     * Returns false for anything that is not a D1 and leaves the view untouched; on a match it
     * fills the view and returns true.
     */
    override fun isDataMatch(it: Any): Boolean {
        if (it !is D1) {
            return false
        }
        setThumbnail(it.installImage)
        // Lines follow the fixed order below, and null readings are skipped. A D1 with only
        // shuifeiE1 = "0.3" yields three lines: "施肥压力：0.3 KPa", then the person line and the
        // location line.
        val mList = ArrayList<String>()
        it.shuifeiE1?.apply {
            mList.add("施肥压力：${this} KPa")
        }
        it.shuifeiE2?.apply {
            mList.add("注肥流量：${this} L/min")
        }
        it.shuifeiE3?.apply {
            mList.add("主管道流量：${this} L/min")
        }
        it.shuifeiE6?.apply {
            mList.add("主管道压力：${this} KPa")
        }
        it.shuifeiE7?.apply {
            mList.add("pH值：${this}")
        }
        it.shuifeiE8?.apply {
            mList.add("电导率：${this} us/cm")
        }
        mList.add("负责人：${it.chargPerson.orDefault()}")
        mList.add("安装位置：${it.address.orDefault()}")
        setTextList(mList)
        return true
    }
}
