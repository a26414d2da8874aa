/*
 * Fetches one page of thumbnails through IModule4 and writes the result into the Paging object the
 * view model passed in. loadData sends the page number and size, the key through
 * StringUtils.orDefault, a false flag and a date, then enqueues a PageLoadCallback tied to that
 * paging and this view model. On success the callback copies the response into a Resp.List.A,
 * fills the page from it and posts it. On error it sets an ErrorInfo, calls loadPrevPage and
 * posts, unless TokenUtils.handleTokenExpired returns true.
 */
package com.qc.iot.scene.analysis.biz.n024

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.iot.scene.analysis.ui.aty.AbsThumbListActivity
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import com.qcloud.qclib.beans.BaseResponse
import app.model.result.ErrorInfo
import app.helper2.TokenUtils
import app.helper2.StringUtils
import app.module.base.ModuleCallback
import app.util2.DateUtils

class ThumbListActivity : AbsThumbListActivity<ThumbListActivity.Vm>() {
    class Vm : AbsThumbListActivity.Vm() {
        private val module by lazy {
            obtain(IModule4::class.java)
        }

        override fun loadData(paging: Paging<ThumbnailVo>, key: String?, date: String?) {
            module.getList(
                paging.number,
                paging.size,
                StringUtils.orDefault(key),
                false,
                if (date.isNullOrEmpty()) {
                    DateUtils.formatNow("yyyy-MM-dd")
                } else {
                    date
                }
            ).enqueue(
                PageLoadCallback(paging, this)
            )
        }

        class PageLoadCallback(
            private val paging: Paging<ThumbnailVo>,
            private val model: BasicListViewModel<ThumbnailVo>
        ) : ModuleCallback<Resp.List.B<MediaThumbVo>> {
            override fun onSuccess(response: Resp.List.B<MediaThumbVo>) {
                val result = response

                val dataList = Resp.List.A<ThumbnailVo>();
                // Each item keeps only its url and des.
                dataList.list = result.list?.map { ThumbnailVo(it.url, it.des) }
                dataList.total = result.totalRow

                paging.total = dataList.total
                paging.list.run {
                    clear()
                    (dataList.list ?: emptyList()).takeIf {
                        it.isNotEmpty()
                    }?.let {
                        addAll(it)
                    }
                }
                model.postPage(paging)
            }

            override fun onError(code: Int, message: String) {
                // Codes that are already handled elsewhere are not reported on the page
                if (TokenUtils.handleTokenExpired(code)) {
                    return
                }
                paging.error = ErrorInfo(code, message)
                // Runs before postPage, so the page carrying the error is posted only after
                // loadPrevPage has been called.
                model.loadPrevPage()
                model.postPage(paging)
            }
        }
    }
}
