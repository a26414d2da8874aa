package com.qc.iot.scene.analysis.source

import com.qc.iot.scene.analysis.entity.PercentViewVo

/**
 * A view PercentView shows over its list next to the row the user taps, filled with that row's value.
 */
interface PercentPreview {
    fun setData(data: PercentViewVo)
}
