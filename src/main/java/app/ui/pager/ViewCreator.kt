/*
 * Builds carousel page views with createView, then fills each with an item through bindView.
 */
package app.ui.pager

import android.content.Context
import android.view.View

/**
 * 轮播图 创建者和绑定者
 */
interface ViewCreator<T> {

    fun createView(context: Context, position: Int): View

    fun bindView(context: Context, view: View, position: Int, item: T)

}
