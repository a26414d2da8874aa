/*
 * Fills a device message view from a package-level D1. It sets the thumbnail and four labelled
 * lines: water level in cm, flow speed in m/s, person in charge and install location. A device
 * line is added when the name is non-empty.
 */
package com.qc.iot.scene.analysis.biz.n006

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.widget.AbsDevMsgView
import app.number.format.PlainNumberFormatter
import app.helper2.StringUtils

class View1 : AbsDevMsgView {
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attributeSet, defStyleAttr)

    /**
     * Returns false and changes nothing when the item is not a D1. Otherwise it renders the item
     * and returns true.
     */
    override fun isDataMatch(it: Any): Boolean {
        return (it as? D1)?.let { d ->
            setThumbnail(d.thumbnail)
            setTextList(
                arrayListOf(
                    "水位：%s cm".format(PlainNumberFormatter.toPlain(d.waterLevel)),
                    "流速：%s m/s".format(PlainNumberFormatter.toPlain(d.speed)),
                    "负责人：%s".format(StringUtils.orDefault(d.person)),
                    "安装位置：%s".format(StringUtils.orDefault(d.address)),
                ).apply { d.name?.let {
                        if (it.isNotEmpty()) {
                            add("设备：%s".format(it))
                        }
                    }
                }
            )
            true
        } ?: false
    }
}
