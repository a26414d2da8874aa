/*
 * Turns a paged thumbnail response into the Paging that the list view model posts. On success it
 * sets the total and replaces the items with url/des pairs. On error it stores an ErrorInfo, calls
 * loadPrevPage and posts anyway, unless the token-expiry check consumes the code.
 */
package com.qc.iot.scene.analysis.biz.n027

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import app.model.result.ErrorInfo
import app.helper2.TokenUtils
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleCallback

/**
 * 缩略图列表分页接口回调
 */
class ThumbPageWrapCallback(
    private val paging: Paging<ThumbnailVo>,
    private val model: BasicListViewModel<ThumbnailVo>
) : ModuleCallback<Resp.List.B<MediaThumbVo>> {

    /**
     * 请求异常
     */
    override fun onError(code: Int, msg: String) {
        // When handleTokenExpired returns true, nothing is posted and the paging keeps its old
        // state.
        if (TokenUtils.handleTokenExpired(code)) return
        paging.error = ErrorInfo(code, msg)
        model.loadPrevPage()
        model.postPage(paging)
    }

    /**
     * 请求成功
     */
    override fun onSuccess(t: Resp.List.B<MediaThumbVo>) {
        val it = t
        // The album page is mapped into a Resp.List.A, keeping only url and des per item.
        val data = Resp.List.A<ThumbnailVo>().apply {
            this.list = it.list?.map { ThumbnailVo(it.url, it.des) }
            // A null list becomes an empty page below.
            this.total = it.totalRow
        }
        paging.total = data.total
        paging.list.apply {
            // Clearing first makes each post carry only this response's items, never an append to
            // earlier pages.
            clear()
            addAll(data.list.orEmpty())
        }
        model.postPage(paging)
    }
}
