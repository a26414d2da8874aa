package com.qcloud.iot.ext

import androidx.lifecycle.Observer
import com.qc.support.ext.valid
import com.qcloud.qclib.widget.customview.EmptyLayout

/**
 * The related-camera panel's answer to a failed picture request: its empty layout shows the error.
 */
class RelCamErrorObserver(private val emptyLayout: EmptyLayout?) : Observer<String> {
    override fun onChanged(value: String) {
        emptyLayout?.showError()
        emptyLayout?.setErrorText(value.valid())
    }
}
