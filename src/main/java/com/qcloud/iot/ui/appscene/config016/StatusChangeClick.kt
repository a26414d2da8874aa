/*
 * Shows loading, then sends a status change with the row's SceneDto.PersonInfo and its position.
 */
package com.qcloud.iot.ui.appscene.config016

/**
 * 状态变更
 */
internal class StatusChangeClick(
        private val adapter: ListAdapter2,
        private val outer: ListAdapterFactory,
        private val aty: AllowListAty
) : Function2<Int, Int, Unit>{
    override fun invoke(position: Int, status: Int) {
        outer.aty.startLoadingDialog()
        // The cast throws if the row is not a SceneDto.PersonInfo.
        outer.aty.mViewModel?.changStatus(outer.aty.mDeviceSn, status, adapter.mList[position] as SceneDto.PersonInfo, position)
    }
}
