/*
 * Shows a D1 record as a device message view: its thumbnail plus two labelled text lines, the
 * responsible person and the install location.
 */
package com.qc.iot.scene.analysis.biz.n038

import android.content.Context
import android.util.AttributeSet
import app.helper2.orDefault
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

class View1 @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbsDevMsgView(mContext, attrs, defStyleAttr) {

    override fun isDataMatch(data: Any): Boolean {
        // Any non-D1 input returns false before any thumbnail or text is set.
        if (data !is D1) return false
        setThumbnail(data.thumbnail)
        val list = ArrayList<String>()
        list.add(String.format("负责人：%s", data.person.orDefault()))
        list.add(String.format("安装位置：%s", data.address.orDefault()))
        setTextList(list)
        return true
    }

}
