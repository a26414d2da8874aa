/*
 * Shows the first warning record of a D1 as four labelled text lines and hides the thumbnail. It
 * reports whether the data could be displayed.
 */
package com.qc.iot.scene.analysis.biz.n022

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.helper2.StringUtils
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

class View1@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsDevMsgView(context, attributeSet, defStyleAttr) {

    /**
     * Returns false for anything that is not a D1, or whose list is null or empty, and leaves the
     * view untouched in those cases. Only list[0] is shown, as enterprise, area, time and total
     * power in kW, with null fields passed through orDefault.
     */
    override fun isDataMatch(data: Any): Boolean {
        var match = false
        if(data is D1) {
            data.list?.let { list ->
                if(list.isNotEmpty()) {
                    setThumbnailVisible(View.GONE)
                    val tvList = mutableListOf<String>(
                        String.format("企业：%s", StringUtils.orDefault(list[0].name)),
                        String.format("区域：%s", StringUtils.orDefault(list[0].communityName)),
                        String.format("时间：%s", StringUtils.orDefault(list[0].warnDate)),
                        String.format("总功率：%s kW", StringUtils.orDefault(list[0].realTotalPower)),
                    )
                    setTextList(tvList)
                    match = true
                }
            }
        }

        return match
    }
}
