/*
 * Shows the device command screen with a toolbar title and an empty-state message only; it loads
 * no data.
 */
package com.qc.iot.scene.digital.act

import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.databinding.ScDgActConfigBinding

/**
 * 设备命令列表
 */
class ConfigAct : ThmAct<ScDgActConfigBinding, ThemeViewModel>() {

    override fun initView() {
        binding.toolbar.setTitle("设备命令")
        binding.emptyLayout.displayEmptyLayout("暂无设备命令")
    }
}
