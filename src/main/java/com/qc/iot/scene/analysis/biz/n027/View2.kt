/*
 * A device message panel that fills itself only from matching data: a D1 that the caller's
 * listener turns into a record, shown as a thumbnail plus four labelled lines for name, zone, time
 * and install location.
 */
package com.qc.iot.scene.analysis.biz.n027

import android.content.Context
import android.util.AttributeSet
import app.helper2.orDefault
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

class View2 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsDevMsgView(context, attributeSet, defStyleAttr) {

    var mOnDataChangeListener: ((D1) -> D2?)? = null

    /**
     * Returns false without touching the view when the input is not a D1, no listener is set, or
     * the listener returns null. Otherwise it sets the thumbnail and text lines, passing missing
     * fields through orDefault, and returns true.
     */
    override fun isDataMatch(it: Any): Boolean {
        if (it !is D1) {
            return false
        }
        val listener = mOnDataChangeListener ?: return false
        val info = listener.invoke(it) ?: return false
        setThumbnail(info.thumbnail)
        setTextList(
            mutableListOf(
                "名称：%s".format(info.name.orDefault()),
                "防区：%s".format(info.community.orDefault()),
                "时间：%s".format(info.date.orDefault()),
                "安装位置：%s".format(info.address.orDefault())
            )
        )
        return true
    }

    /**
     * Clearing the listener on detach releases whatever the lambda captures, and isDataMatch
     * returns false until a new listener is set.
     */
    override fun onDetachedFromWindow() {
        mOnDataChangeListener = null
        super.onDetachedFromWindow()
    }
}
