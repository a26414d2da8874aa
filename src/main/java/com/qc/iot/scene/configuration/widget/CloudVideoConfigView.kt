/*
 * Edits a cloud video play config through four text fields: video type, video domain, snapshot
 * type and snapshot domain, in that order. The config getter builds a new Config from the fields
 * each time it is read, and setConfig writes one back in the same order.
 */
package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.basic.entity.CloudVideoPlayParam

/**
 * The camera stream settings of a page (video and snapshot type and domain), one text field each;
 * an empty field reads as null.
 */
class CloudVideoConfigView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val fields = listOf("视频类型", "视频域名", "抓拍类型", "抓拍域名").map { hint ->
        AppCompatEditText(context).also {
            it.hint = hint
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    init {
        orientation = VERTICAL
    }

    val config: CloudVideoPlayParam.Config
        get() = CloudVideoPlayParam.Config().apply {
            // Empty input becomes null, so an empty video domain field gives videoDomain null. The
            // indexes follow the hint list above.
            val values = fields.map { it.text?.toString()?.takeIf { s -> s.isNotEmpty() } }
            videoType = values[0]
            videoDomain = values[1]
            snapType = values[2]
            snapDomain = values[3]
        }

    fun setConfig(config: CloudVideoPlayParam.Config) {
        listOf(config.videoType, config.videoDomain, config.snapType, config.snapDomain)
            .forEachIndexed { i, value -> fields[i].setText(value) }
    }
}
