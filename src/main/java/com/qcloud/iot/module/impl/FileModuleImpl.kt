/*
 * Uploads images after compressing them off the main thread, and downloads an APK, reporting
 * results through the qclib callbacks. Each image path goes through ExtensionUtils.compressToMaxKb
 * on the io scheduler. The bytes then arrive on the main thread, where they are wrapped as
 * image/png multipart parts and passed, together with the upload call, to BaseApi.disposeUpload.
 * The single upload sends one part. The batch upload collects every part into one map and makes
 * one request, only after the last image has been compressed.
 */
package com.qcloud.iot.module.impl

import com.qcloud.iot.beans.UploadPicBean
import com.qcloud.iot.module.IFileModule
import com.qcloud.iot.net.IFileApi
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.callback.DownloadCallback
import com.qcloud.qclib.callback.UploadCallback
import com.qcloud.qclib.network.BaseApi
import app.network.ApiFactory
import app.util2.ExtensionUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import timber.log.Timber

class FileModuleImpl : IFileModule{
	private val mApi = ApiFactory.instance.create(IFileApi::class.java)

    override fun uploadPicture(path: String, callback: UploadCallback<ReturnDataBean<UploadPicBean>>) {
		Observable.just(path).map {
			Timber.e("filePath = $it")
			// Any exception thrown while compressing goes to onError, which reports a fixed
			// message to the callback instead of passing on the exception.
			ExtensionUtils.compressToMaxKb(path, 1024)
		}.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Observer<ByteArray>{
					override fun onComplete() {}

					override fun onSubscribe(d: Disposable) {}

					override fun onNext(t: ByteArray) {
						val file = File(path)
						Timber.e("size = ${t.size}")
						val partMap = ApiFactory.newParams()
						// The key closes the quoted part name and appends a filename attribute.
						// For example, a file named a.png gives the key file"; filename="a.png.
						partMap["file\"; filename=\"" + file.name] =
								RequestBody.create(MediaType.parse("image/png"), t)
						BaseApi.disposeUpload(mApi.uploadPicture(partMap), callback)
					}

					override fun onError(e: Throwable) {
						callback.onError("图片打开失败")
					}
				})
    }

	override fun uploadPictures(list: List<String>, callback: UploadCallback<ReturnDataBean<UploadPicBean>>) {
		val partMap = ApiFactory.newParams()
		var fileName = "picture.png"
		var i = 0
		Observable.fromIterable(list).flatMap {
			Timber.e("filePath $i = $it")
			val file = File(it)
			fileName = file.name
			Observable.just(ExtensionUtils.compressToMaxKb(it, 1024))
		}.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Observer<ByteArray> {
					// The request is made once, after every image has been added to partMap, so a
					// failure on any one image reaches onError and prevents the upload.
					override fun onComplete() {
						BaseApi.disposeUpload(mApi.uploadPicture(partMap), callback)
					}

					override fun onSubscribe(d: Disposable) {}

					override fun onNext(t: ByteArray) {
						// i counts the arrays received. Each inner Observable.just emits
						// synchronously, so flatMap keeps list order, and the i-th array belongs
						// to list[i]; this yields the parts file0, file1 and so on.
						partMap["file$i\"; filename=\"" + File(list[i]).name] =
								RequestBody.create(MediaType.parse("image/png"), t)
						i++
					}

					override fun onError(e: Throwable) {
						callback.onError("图片打开失败")
					}
				})
	}

	override fun downloadApk(fileName:String, apkUrl: String, callback: DownloadCallback) {
		// A new proxy is created here instead of reusing mApi.
		val api = ApiFactory.instance.create(IFileApi::class.java)
        BaseApi.disposeDownload(api.downloadApk(apkUrl), fileName, callback)
	}
}
