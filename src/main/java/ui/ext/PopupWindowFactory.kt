/*
 * Creates a ListPopupWindow backed by a BaseListAdapter built from layoutId, list and convert. The
 * height is set only when size is given; otherwise the window keeps its default.
 */
package ui.ext

import android.content.Context
import androidx.appcompat.widget.ListPopupWindow
import app.ui.adapter.BaseListAdapter
import com.qc.iot.basic.R

/**
 * 构造一个弹出窗
 */
fun <T> Context.createPopupWindow(
    size: Int? = null,
    layoutId: Int = R.layout.bs_item007,
    list: List<T>?,
    convert: ((T) -> String)?
): ListPopupWindow {
    val adapter = BaseListAdapter(this@createPopupWindow, layoutId, list, convert)
    val window = ListPopupWindow(this@createPopupWindow)
    window.setAdapter(adapter);
    if (size != null) { window.height = size }
    return window
}
