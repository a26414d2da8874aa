/*
 * Observes a message string and switches the given empty layout into its empty state, showing that
 * message; a null layout leaves the message unused.
 */
package com.qcloud.iot.ui.data.widget

import androidx.lifecycle.Observer
import com.qcloud.qclib.widget.customview.EmptyLayout

internal class RelCamListEmptyObserver<T>(
    private val emptyLayout: EmptyLayout?
) : Observer<String> {

    override fun onChanged(t: String) {
        emptyLayout?.showEmpty()
        emptyLayout?.setEmptyText(t)
    }
}
