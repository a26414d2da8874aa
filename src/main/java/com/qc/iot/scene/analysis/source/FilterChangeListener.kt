package com.qc.iot.scene.analysis.source

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto

/**
 * Tells a chart whether a new filter is the same as the one it shows, so that it need not load again.
 */
interface FilterChangeListener {
    fun isSameFilter(cur: FilterCriteriaDto, dto: FilterCriteriaDto?): Boolean
}
