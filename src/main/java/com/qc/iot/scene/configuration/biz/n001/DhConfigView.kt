/*
 * A ConstraintLayout that fills itself with child views from one fixed layout resource as soon as
 * it is built.
 */
package com.qc.iot.scene.configuration.biz.n001

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.entity.CloudVideoPlayParam

class DhConfigView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.scene_config_widget_n011, this, true)
    }

    fun setData(param: CloudVideoPlayParam.Config) {
    }

}
