/*
 * Builds the text card for a water-level device. When isDataMatch gets a D1, it sets the thumbnail
 * and a list of labelled lines through the AbsDevMsgView setters, then returns true. The lines are
 * water level in cm, an optional flow speed in m/s, the person in charge and the install location.
 * Any other object returns false and leaves the view unchanged.
 */
package com.qc.iot.scene.analysis.biz.n037

import android.content.Context
import android.util.AttributeSet
import app.number.format.PlainNumberFormatter
import app.helper2.StringUtils
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

class View1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsDevMsgView(context, attrs, defStyleAttr) {
    override fun isDataMatch(it: Any): Boolean {
        if (it is D1) {
            this.setThumbnail(it.thumbnail)
            // The water-level line always comes first and is shown even when waterH is null,
            // because the value is only passed to PlainNumberFormatter.
            val dataList: MutableList<String> = arrayListOf(
                java.lang.String.format(
                    "当前水位：%s cm",
                    PlainNumberFormatter.toPlain(it.waterH)
                )
            )
            val speed = it.speed
            // Speed must parse as a number; blank or unparsable text falls back to 0, which
            // hides the speed line.
            val speedF = try {
                StringUtils.orDefault(speed).toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
                0f
            }
            // For example, speed "0.35" parses to 0.35 and adds the line, while "0", "-1", blank
            // or "abc" leave it out. The shown text is the original string, not the parsed float.
            if (speedF > 0) {
                dataList.add(
                    "流速：%s m/s".format(
                        PlainNumberFormatter.toPlain(it.speed)
                    )
                )
            }
            dataList.add("负责人：%s".format(StringUtils.orDefault(it.admin)))
            dataList.add("安装位置：%s".format(StringUtils.orDefault(it.address)))
            // Lines appear in the order they were added: water level, then speed if any, then
            // person, then location.
            this.setTextList(dataList)
            return true
        }
        return false
    }
}
