package com.qcloud.qclib.callback

import app.net.callback.NetListener

/**
 * The older framework's upload listener (existed nowhere under this name): the program's [NetListener] with the
 * older onAccept. The program's request helper reports a failed upload to onStart: here it reaches onError.
 */
abstract class UploadCallback<T> : NetListener<T> {

    abstract fun onAccept(acceptStr: String)

    override fun onStart(msg: String) = onError(msg)
}
