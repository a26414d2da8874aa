/*
 * Loads device media, live stream addresses and camera control through the stat and RTMP services.
 * refreshList builds one Package for a screen. With no serial number, it first picks a device from
 * the mount list, then fetches six thumbnails, the overview info and the stream address together.
 * getMediaList and getList both query the media list and turn each Media into a MediaThumbVo; they
 * differ in how the type is passed and in the shape of the response.
 */
package com.qc.iot.scene.analysis.biz.n034

import android.annotation.SuppressLint
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.analysis.parser.DeviceOptionParser1
import com.qc.live.ext.rtmpMapString
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import app.network.ApiFactory
import model.Level
import chart.click.StatApi
import app.camera.api.RtmpService
import com.qc.support.ext.valid
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class Module : BaseModule() {

    private val api: StatApi = ApiFactory.getInstance().create(StatApi::class.java)

    private val mLiveApi: RtmpService by lazy {
        ApiFactory.getInstance().create(RtmpService::class.java)
    }


    @SuppressLint("CheckResult")
    fun refreshList(sn: String?): Observable<BaseResponse<Package>> =
        Observable.create { emitter ->
            val data = Package()
            val rsp = BaseResponse<Package>()
            rsp.data = data
            val disposables = CompositeDisposable()
            // Registering the composite means that disposing the subscriber also cancels any inner
            // requests still running.
            emitter.setDisposable(disposables)
            // Each of the three requests falls back to an empty response on error, so zip still
            // gets one item from each, and a single failure only leaves its own field empty.
            // imageOrVideo 1 is the value getList sends for false.
            val next: (sn: String) -> Unit = { sn ->
                val thumb =
                    api.getDeviceMediaList(
                        hashMapOf<String, Any>(
                            "searchSerialNumber" to sn,
                            "imageOrVideo" to 1,
                            "pageNo" to 1,
                            "pageSize" to 6
                        )
                    )
                        .onErrorResumeNext(Observable.just(Resp.List.B<Media>()))
                val info =
                    api.getOverview(hashMapOf<String, Any>("deviceSn" to sn))
                        .onErrorResumeNext(Observable.just(BaseResponse<Info>()))
                val video =
                    mLiveApi.getRtmp(sn)
                        .rtmpMapString()
                        .onErrorResumeNext(Observable.just(BaseResponse<String>()))
                disposables.add(Observable.zip(
                    thumb,
                    info,
                    video,
                    Function3<Resp.List.B<Media>, BaseResponse<Info>, BaseResponse<String>, Unit> { t1, t2, t3 ->
                        data.thumbnailList = t1.results
                        data.info = t2.data
                        data.video = t3.data
                        // This emission runs on the main thread because of the observeOn call
                        // below.
                        emitter.onNext(rsp)
                        emitter.onComplete()
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, {
                        // An error that still reaches this point, such as one thrown inside the
                        // zip function, delivers the package as filled so far instead of failing.
                        emitter.onNext(rsp)
                        emitter.onComplete()
                    }))
            }
            /**
             * 获取设备列表
             */
            if (sn.isNullOrEmpty()) {
                disposables.add(api.getMountList(HashMap())
                    .map {
                        // Wraps the list in Resp.List.B so the parser receives it as results.
                        val results = Resp.List.B<Any>()
                        results.results = it.data?.list
                        results
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // A null parse result becomes an empty list, which leads to the
                            // no-device branch.
                            val list = DeviceOptionParser1().invoke(it.results).orEmpty().filterNotNull()
                            list.firstOrNull { data -> data is Option.Device.B && data.isChild == Level.III.code }
                                .apply {
                                    // Inside apply, this is the matched option or null; data here
                                    // is the outer Package, because the firstOrNull parameter
                                    // named data is out of scope.
                                    if (this == null) {
                                        emitter.onNext(rsp)
                                        emitter.onComplete()
                                    } else {
                                        data.first = this
                                        data.opts = list
                                        next((this as? Option.Device.B)?.deviceSn.valid())
                                    }
                                }
                        },
                        { emitter.onError(it) }
                    ))
            } else next(sn)
        }


    fun getMediaList(
        sn: String,
        type: String,
        pageNo: Int,
        pageSize: Int,
        date: String? = null
    ): Observable<Resp.List.A<MediaThumbVo>> {
        val params = hashMapOf<String, Any>(
            "searchSerialNumber" to sn,
            "imageOrVideo" to type,
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        // searchImgDate is sent only when a date is given.
        date?.run {
            params["searchImgDate"] = date
        }
        return api.getDeviceMediaList(params)
            .map {
                val r = Resp.List.A<MediaThumbVo>()
                // Each record maps to its url (image preferred) and its createDate; a null results
                // list stays null.
                r.list = it.results?.map { media -> MediaThumbVo(media.url, media.createDate) }
                r.total = it.totalRow
                r
            }
    }


    /**
     * 获取实时视频
     */
    fun getRtmp(sn: String) =
        mLiveApi.getRtmp(sn)
            .rtmpMapString()

    /**
     * Sends the command text unchanged, together with the device serial number.
     */
    fun action(sn: String, action: String) =
        api.openPtz(hashMapOf<String, Any>("deviceSn" to sn, "command" to action))

    fun getList(
        pageNo: Int,
        pageSize: Int,
        sn: String?,
        imageOrVideo: Boolean,
        searchImgDate: String?
    ): Observable<Resp.List.B<MediaThumbVo>> {
        val params = hashMapOf<String, Any>(
            "searchSerialNumber" to sn.valid(),
            "imageOrVideo" to if (imageOrVideo) "2" else "1",
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        searchImgDate?.run {
            params["searchImgDate"] = searchImgDate
        }
        return api.getDeviceMediaList(params)
            .map {
                val r = Resp.List.B<MediaThumbVo>()
                r.results = it.results?.map { media -> MediaThumbVo(media.url, media.createDate) }
                r.totalRow = it.totalRow
                r
            }
    }


}
