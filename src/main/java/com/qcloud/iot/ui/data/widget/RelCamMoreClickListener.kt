/*
 * Click listener that forwards every click to an optional callback and does nothing when no
 * callback was supplied; the other constructor values are only held.
 */
package com.qcloud.iot.ui.data.widget

import android.content.Context
import android.view.View
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.widget.customview.EmptyLayout

internal class RelCamMoreClickListener(
    private val ctx: Context,
    private val adapter: CommonRecyclerAdapter<*>?,
    private val emptyLayout: EmptyLayout?,
    private val onMoreClickListener: (() -> Unit)?
): View.OnClickListener {

    override fun onClick(v: View?) {
        onMoreClickListener?.invoke()
    }
}
