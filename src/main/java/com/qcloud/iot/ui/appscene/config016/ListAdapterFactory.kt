package com.qcloud.iot.ui.appscene.config016

class ListAdapterFactory(
    private val aty: AllowListAty
) : () -> ListAdapter2 {
    /**
     * Each call builds a new adapter. Handlers given this get the adapter itself; the rest get
     * only the factory and screen.
     */
    override fun invoke() = ListAdapter2(aty).apply {
        // 绑定事件
        mOnPreviewClickListener = PreviewClickHandler(this, this@ListAdapterFactory, aty)
        mOnEditClickListener = EditClickHandler(this, this@ListAdapterFactory, aty)
        mOnNotifyClickListener = NotifyClickHandler(this@ListAdapterFactory, aty)
        mOnDeleteClickListener = DeleteClickHandler(this@ListAdapterFactory, aty)
        mOnStatusChangeClickListener = StatusChangeClickHandler(this, this@ListAdapterFactory, aty)
    }
}
