package com.qc.iot.scene.analysis.entity

import com.qcloud.qclib.base.BasePopupWindow
import app.ui.contract.KeyValuePair

/**
 * 下拉选择列表
 */
class SelectorConfigDto {
    /**
     * 选项
     */
    var mOptList: List<KeyValuePair>? = null

    /**
     * 具体下拉选择界面
     */
    var mSelector: BasePopupWindow? = null

    /**
     * 下拉列表标题
     */
    var mTitle: String? = null

    /**
     * 未选中提示
     */
    var mHint: String? = null
}
