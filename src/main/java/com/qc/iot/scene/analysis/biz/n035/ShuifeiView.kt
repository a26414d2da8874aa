/*
 * Renders one device's fertigation readings as a thumbnail and text lines. isDataMatch accepts
 * only a D1 and lists its non-null readings in a fixed order, followed by the person-in-charge and
 * install-location lines.
 */
package com.qc.iot.scene.analysis.biz.n035

import android.content.Context
import android.util.AttributeSet

import com.qc.iot.scene.analysis.widget.AbsDevMsgView

import app.helper2.orDefault

class ShuifeiView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsDevMsgView(context, attributeSet, defStyleAttr) {


    override fun isDataMatch(it: Any): Boolean {
        // Data that is not a D1 returns false before the thumbnail or text are touched.
        val d = it as? D1 ?: return false

        setThumbnail(d.installImage)

        val list = mutableListOf<String>()

        // Each reading line is added only when its field is non-null. For example, shuifeiE1 = 0.3
        // gives "施肥压力：0.3 KPa".
        d.shuifeiE1?.let {
            list.add(String.format("施肥压力：%s KPa", it))
        }

        d.shuifeiE2?.let {
            list.add(String.format("注肥流量：%s L/min", it))
        }

        d.shuifeiE3?.let {
            list.add(String.format("主管道流量：%s L/min", it))
        }

        d.shuifeiE6?.let {
            list.add(String.format("主管道压力：%s KPa", it))
        }

        d.shuifeiE7?.let {
            list.add(String.format("pH值：%s", it))
        }

        d.shuifeiE8?.let {
            list.add(String.format("电导率：%s us/cm", it))
        }

        // The person and address lines are always added, after any readings, with each value
        // passed through orDefault.
        list.add(
            String.format(
                "负责人：%s",
                d.chargPerson.orDefault()
            )
        )
        list.add(
            String.format(
                "安装位置：%s",
                d.address.orDefault()
            )
        )

        setTextList(list)
        // Returning true tells the caller this view has accepted and displayed the data.
        return true
    }
}
