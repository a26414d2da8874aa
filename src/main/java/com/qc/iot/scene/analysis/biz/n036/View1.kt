/*
 * Device message card that accepts only D1 data and shows its install image plus two text lines:
 * person in charge and install location.
 */
package com.qc.iot.scene.analysis.biz.n036

import android.content.Context
import android.util.AttributeSet
import app.helper2.orDefault
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

class View1(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
        AbsDevMsgView(context, attributeSet, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * Anything other than a D1 yields false and leaves the view untouched; null D1 fields are
     * shown via orDefault.
     */
    override fun isDataMatch(it: Any) = (it as? D1)?.run {
        setThumbnail(installImage)
        val list = mutableListOf<String>()
        list.add("负责人：${chargPerson.orDefault()}")
        list.add("安装位置：${address.orDefault()}")
        setTextList(list)
    } != null
}
