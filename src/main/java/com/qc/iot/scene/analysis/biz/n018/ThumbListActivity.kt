/*
 * Fetches one page of thumbnails for a list screen through IModule5 and writes the result back
 * into the same Paging object the view model passed in. loadData sends the page number and size,
 * the key through StringUtils.orDefault, a false flag and the date unchanged, then enqueues a
 * PageLoadCallback bound to that paging and this view model. A success fills the page and posts
 * it. A failure records an ErrorInfo, calls loadPrevPage and then posts, unless
 * TokenUtils.handleTokenExpired returns true for the code.
 */
package com.qc.iot.scene.analysis.biz.n018

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.iot.scene.analysis.ui.aty.AbsThumbListActivity
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import app.model.result.ErrorInfo
import app.helper2.TokenUtils
import app.helper2.StringUtils
import app.module.base.ModuleCallback

class ThumbListActivity : AbsThumbListActivity<ThumbListActivity.Vm>() {
    class Vm : AbsThumbListActivity.Vm() {
        private val module: IModule5 by lazy {
            obtain(IModule5::class.java)
        }

        override fun loadData(paging: Paging<ThumbnailVo>, key: String?, date: String?) {
            module.getList(paging.number, paging.size, StringUtils.orDefault(key), false, date).enqueue(
                PageLoadCallback(paging, this)
            )
        }

        class PageLoadCallback(
            private val paging: Paging<ThumbnailVo>,
            private val model: BasicListViewModel<ThumbnailVo>
        ) : ModuleCallback<Resp.List.B<MediaThumbVo>> {
            override fun onSuccess(response: Resp.List.B<MediaThumbVo>) {
                paging.total = response.totalRow
                paging.list.run {
                    // Clearing before adding means a null or empty response list leaves the page
                    // empty instead of keeping the previous items.
                    clear()
                    (response.list?.map { ThumbnailVo(it.url, it.des) } ?: emptyList()).takeIf {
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
                model.loadPrevPage()
                model.postPage(paging)
            }
        }
    }
}
