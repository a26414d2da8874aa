package com.qcloud.qclib.callback

import java.io.File

/**
 * The older framework's download listener (existed nowhere: written from DownloadApkDialog's use and
 * BaseApi.disposeDownload): the answer accepted, bytes written of the total, the saved file, then complete; or an error.
 */
interface DownloadCallback {
    fun onAccept(acceptStr: String)
    fun onProgress(progress: Long, total: Long)
    fun onError(errMsg: String)
    fun onComplete(completeMsg: String)
    fun onSuccess(file: File)
}
