/*
 * Mirrors ApiCallback's hooks as an interface, but onSuccess accepts a null result.
 */
package app.net.callback

import com.qcloud.qclib.beans.ProgressBean

interface NetListener<T> {
    fun onStart(msg: String)
    fun onError(msg: String)
    fun onProgress(progressBean: ProgressBean)
    fun onComplete(msg: String)
    fun onSuccess(data: T?)
}
