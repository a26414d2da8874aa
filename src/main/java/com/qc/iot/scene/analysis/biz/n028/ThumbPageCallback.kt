package com.qc.iot.scene.analysis.biz.n028

import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import app.model.result.ErrorInfo
import com.qc.support.util.isIgnoredErrorCode
import com.qcloud.qclib.network.callback.ApiCallback

/**
 * 缩略图列表分页接口回调
 */
class ThumbPageCallback(
    private val paging: Paging<ThumbnailVo>,
    private val model: BasicListViewModel
) : ApiCallback<Resp.List.A<ThumbnailVo>> {

    /**
     * 请求异常
     */
    override fun onError(code: Int, msg: String) {
        // Ignored error codes post nothing, so the list keeps its previous state.
        if (isIgnoredErrorCode(code)) return
        paging.error = ErrorInfo(code, msg)
        model.notifyLoadError()
        model.postPaging(paging)
    }

    /**
     * 请求成功
     */
    override fun onSuccess(data: Resp.List.A<ThumbnailVo>) {
        paging.total = data.total
        // The page list is replaced, not appended. A null list leaves it empty, while the total
        // still comes from the response.
        paging.list.apply {
            clear()
            addAll(data.list.orEmpty())
        }
        model.postPaging(paging)
    }
}
