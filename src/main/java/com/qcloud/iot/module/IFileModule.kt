package com.qcloud.iot.module

import com.qcloud.iot.beans.UploadPicBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.callback.DownloadCallback
import com.qcloud.qclib.callback.UploadCallback

/**
 * The older app's file module (existed nowhere: written from FileModuleImpl, its one implementation): picture
 * uploads to app/file/add and the apk download.
 */
interface IFileModule {

    fun uploadPicture(path: String, callback: UploadCallback<ReturnDataBean<UploadPicBean>>)

    fun uploadPictures(list: List<String>, callback: UploadCallback<ReturnDataBean<UploadPicBean>>)

    fun downloadApk(fileName: String, apkUrl: String, callback: DownloadCallback)
}
