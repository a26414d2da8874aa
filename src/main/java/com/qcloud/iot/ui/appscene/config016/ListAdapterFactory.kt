/*
 * Builds a new ListAdapter2 for an AllowListAty on each call and wires its five click callbacks to
 * handler objects that share this factory and the activity.
 */
package com.qcloud.iot.ui.appscene.config016

class ListAdapterFactory(
    val aty: AllowListAty
) : () -> ListAdapter2 {
    /**
     * Handlers given this adapter act on this particular instance.
     */
    override fun invoke() = ListAdapter2(aty).apply {
        // 绑定事件
        mOnPreviewClickListener = PreviewPictureClick(this, this@ListAdapterFactory, aty)
        mOnEditClickListener = EditItemClick(this, this@ListAdapterFactory, aty)
        mOnNotifyClickListener = ResetConfirmClick(this@ListAdapterFactory, aty)
        mOnDeleteClickListener = DeleteConfirmClick(this@ListAdapterFactory, aty)
        mOnStatusChangeClickListener = StatusChangeClick(this, this@ListAdapterFactory, aty)
    }
}
