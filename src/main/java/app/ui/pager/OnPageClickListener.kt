/*
 * Callback receiving the item index and the item of a clicked carousel page.
 */
package app.ui.pager

/**
 * 轮播图点击回调
 */
interface OnPageClickListener<T> {
    fun onPageClick(position: Int, item: T)
}
