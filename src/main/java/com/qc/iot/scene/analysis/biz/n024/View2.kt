/*
 * Shows a record in an AbsDevMsgView only when it is a D1 and mOnDataChangeListener turns it into
 * a non-null D2; otherwise isDataMatch returns false. A match sets the thumbnail and four labelled
 * lines for name, defense zone, time and install location. The listener is cleared on detach.
 */
package com.qc.iot.scene.analysis.biz.n024

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.widget.AbsDevMsgView
import app.helper2.orDefault

class View2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsDevMsgView(context, attrs, defStyleAttr) {
    var mOnDataChangeListener: ((D1) -> D2?)? = null

    override fun isDataMatch(source: Any): Boolean {
        source as? D1 ?: return false

        val data = mOnDataChangeListener?.invoke(source) ?: return false

        setThumbnail(data.thumbnail)

        setTextList(
            listOf(
                "名称：" + data.name.orDefault(),
                "防区：" + data.community.orDefault(),
                "时间：" + data.date.orDefault(),
                "安装位置：" + data.address.orDefault(),
            )
        )

        return true
    }


    override fun onDetachedFromWindow() {
        mOnDataChangeListener = null
        super.onDetachedFromWindow()
    }
}
