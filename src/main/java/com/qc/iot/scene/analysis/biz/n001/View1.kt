/*
 * Fills the shared device message view with one device's details. When handed a D1, it sets the
 * thumbnail and five labelled text lines. Any other value is left for another option to handle.
 */
package com.qc.iot.scene.analysis.biz.n001

import android.content.Context
import android.util.AttributeSet
import app.helper2.orDefault
import app.number.format.PlainNumberFormatter
import com.qc.iot.scene.analysis.widget.AbsDevMsgView
import com.qc.iot.scene.analysis.source.SelectOption

class View1 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?=null,
        defStyleAttr: Int = 0
): AbsDevMsgView(context, attrs, defStyleAttr), SelectOption{

    /**
     * Returns true only for a D1, after filling the view. Any other value leaves the view
     * unchanged and returns false.
     */
    override fun isDataMatch(it: Any): Boolean{
        if(it is D1){
            setThumbnail(it.thumbnail)
            // The two numeric params pass through PlainNumberFormatter. The datum line passes 无 to
            // orDefault, and the contact and location lines use its no-argument form.
            setTextList(listOf(
                    String.format("雨量：%s cm", PlainNumberFormatter.toPlain(it.param1)),
                    String.format("水位：%s m/s", PlainNumberFormatter.toPlain(it.param2)),
                    String.format("测量基准点：%s", it.param3.orDefault("无")),
                    String.format("负责人：%s", it.person.orDefault()),
                    String.format("安装位置：%s", it.address.orDefault())
            ))
            return true
        }
        return false
    }

}
