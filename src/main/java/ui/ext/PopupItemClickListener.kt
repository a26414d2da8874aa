/*
 * Passes the tapped string to the listener when the position lies within items. It then dismisses
 * the popup every time, even for an out-of-range position or when there is no listener.
 */
package ui.ext

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow

/**
 * 列表项点击监听器
 */
class PopupItemClickListener(
    private val items: List<String>,
    private val onItemSelectListener: ((String) -> Unit)?,
    private val popup: ListPopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if(position in items.indices && onItemSelectListener != null) { // 越界检查
            onItemSelectListener.invoke(items[position])
        }
        popup.dismiss()
    }

}
