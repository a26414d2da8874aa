/*
 * Holds a chart's filter state as key/value selections for device, element and time range, plus
 * extra options in a bundle. The data class's copy is shallow, so copies share the same
 * mOtherDevice list.
 */
package com.qc.iot.scene.analysis.entity

import android.os.Bundle
import app.ui.contract.KeyValuePair
import app.helper2.StringUtils

data class FilterCriteriaDto(
    var mDevice: KeyValuePair? = null,
    var mDeviceChildren: List<KeyValuePair>? = null,
    var mElement: KeyValuePair? = null,
    val mOtherDevice: ArrayList<KeyValuePair> = ArrayList(0),
    var mDate: KeyValuePair? = null,
    var mMonth: KeyValuePair? = null,
    var mHour: KeyValuePair? = null,
    var isRecently30: Boolean = false,
    var mRecentlyOpt: KeyValuePair? = null,

    /**额外数据，如单选按钮选中的选项*/
    var mExtra: Bundle? = null

) {
    /**
     * Reads the "RADIO_GROUP_OPT" string from the extras; a null bundle or a missing entry falls
     * back to the helper's default.
     */
    val radioGroupOptKey: String
        get() = StringUtils.orDefault(mExtra?.getString("RADIO_GROUP_OPT"))
}
