/*
 * A ListPopupWindow item listener that passes the clicked label to an optional callback and then
 * dismisses the window. A position outside the list skips the callback but still dismisses.
 */
package com.qc.iot.scene.configuration.biz.n028

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow

class PopupItemClickListener(
    private val list: List<String?>,
    private val callback: ((String?) -> Unit)?,
    private val window: ListPopupWindow
) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(view: AdapterView<*>, v: View?, i: Int, l: Long) {
        if (i in list.indices)
            callback?.invoke(list[i])
        window.dismiss()
    }
}
