/*
 * Fills the list view model's Paging from a paged thumbnail response. Success sets the total from
 * totalRow and replaces the items with url/des pairs, and a null list gives an empty page. Errors
 * store an ErrorInfo, call loadPrevPage and post, unless the token-expiry check handles the code.
 */
package com.qc.iot.scene.analysis.biz.n028

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import app.model.result.ErrorInfo
import app.helper2.TokenUtils
import app.module.base.ModuleCallback

/**
 * 缩略图列表分页接口回调
 */
class ThumbPageCallback(
    private val paging: Paging<ThumbnailVo>,
    private val model: BasicListViewModel<ThumbnailVo>
) : ModuleCallback<Resp.List.B<MediaThumbVo>> {

    /**
     * 请求异常
     */
    override fun onError(code: Int, msg: String) {
        if (TokenUtils.handleTokenExpired(code)) return
        paging.error = ErrorInfo(code, msg)
        model.loadPrevPage()
        model.postPage(paging)
    }

    /**
     * 请求成功
     */
    override fun onSuccess(data: Resp.List.B<MediaThumbVo>) {
        paging.total = data.totalRow
        paging.list.apply {
            // Clearing before adding keeps exactly one fetched page in the list.
            clear()
            addAll(data.list.orEmpty().map { ThumbnailVo(it.url, it.des) })
        }
        model.postPage(paging)
    }
}
