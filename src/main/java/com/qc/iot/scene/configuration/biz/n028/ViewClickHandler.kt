/*
 * A row click callback that forwards the tapped view and row position to ConfigActivity.showPopup,
 * together with the FormItemAdapter it was built for.
 */
package com.qc.iot.scene.configuration.biz.n028

import android.view.View
import app.config.adapter.FormItemAdapter

class ViewClickHandler(
    private val activity: ConfigActivity,
    private val adapter: FormItemAdapter
) :
    Function2<View, Int, Unit> {

    override fun invoke(view: View, position: Int) {
        activity.showPopup(adapter, view, position)
    }
}
