/*
 * Shows a D1 record in the device message view as a thumbnail plus a list of text lines.
 */
package com.qc.iot.scene.analysis.biz.n028

import android.content.Context
import android.util.AttributeSet
import app.helper2.orDefault
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

class View1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsDevMsgView(context, attributeSet, defStyleAttr) {

    var mDeviceName: String? = null

    override fun isDataMatch(it: Any): Boolean {

        // Any other type returns false before the thumbnail or the text is touched.
        if (it !is D1) {
            return false
        }

        setThumbnail(it.thumbnail)

        // Offset lines appear only for non-null params, each in mm, while the person and address
        // lines are always added with an orDefault fallback, so the list holds two to five lines.
        val list = ArrayList<String>()
        it.param1?.let {
            val s = String.format("北向偏移：%s mm", it)
            list.add(s)
        }

        it.param2?.let {
            val s = String.format("东向偏移：%s mm", it)
            list.add(s)
        }

        it.param3?.let {
            val s = String.format("高度偏移：%s mm", it)
            list.add(s)
        }

        run {
            val s = String.format("负责人：%s", (it.person).orDefault())
            list.add(s)
        }

        run {
            val s = String.format("安装位置：%s", (it.address).orDefault())
            list.add(s)
        }

        setTextList(list)
        return true
    }
}
