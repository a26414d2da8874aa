package com.qc.iot.scene.analysis.biz.n027

import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import com.qc.support.network.error.ErrorInfo
import com.qc.support.util.isIgnoredErrorCode
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.network.callback.ApiCallback

/**
 * 缩略图列表分页接口回调
 */
class ThumbPageWrapCallback(
    private val paging: Paging<ThumbnailVo>,
    private val model: BasicListViewModel
) : ApiCallback<BaseResponse<D5>> {

    /**
     * 请求异常
     */
    override fun onError(code: Int, msg: String) {
        // Ignored error codes return early: the paging error stays unset and nothing is posted, so
        // the list keeps its current state.
        if (isIgnoredErrorCode(code)) return
        paging.error = ErrorInfo(code, msg)
        model.notifyLoadError()
        model.postPaging(paging)
    }

    /**
     * 请求成功
     */
    override fun onSuccess(t: BaseResponse<D5>) {
        val it = t.data
        // The D5 body is mapped into a Resp.List.A, keeping only url and time per item.
        val data = Resp.List.A<ThumbnailVo>().apply {
            this.list = it?.list?.map { ThumbnailVo(it.url, it.time) }
            // A null data body gives a null list and a total of 0, which becomes an empty page
            // below.
            this.total = it?.total ?: 0
        }
        paging.total = data.total
        paging.list.apply {
            // Clearing first makes each response replace the page contents instead of appending to
            // them.
            clear()
            addAll(data.list.orEmpty())
        }
        model.postPaging(paging)
    }
}
