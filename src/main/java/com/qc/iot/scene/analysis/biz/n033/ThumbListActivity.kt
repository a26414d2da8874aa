/*
 * Loads one page of media thumbnails for the list screen by calling the IModule4 getList endpoint
 * and converting each MediaThumbVo into a ThumbnailVo. Vm.loadData sends the paging number and
 * size, the key (orDefault when null), a false flag and the date. It hands the callback the same
 * Paging object, which the callback fills or marks with an error and posts back through the view
 * model.
 */
package com.qc.iot.scene.analysis.biz.n033

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.iot.scene.analysis.ui.aty.AbsThumbListActivity
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import app.model.result.ErrorInfo
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.module.base.ModuleCallback

class ThumbListActivity : AbsThumbListActivity<ThumbListActivity.Vm>() {
    class Vm : AbsThumbListActivity.Vm() {
        class ThumbListLoadCallback(
            private val paging: Paging<ThumbnailVo>, private val model: BasicListViewModel<ThumbnailVo>
        ) : ModuleCallback<Resp.List.B<MediaThumbVo>> {
            override fun onError(code: Int, message: String) {
                // An expired token is handled by TokenUtils and ends the callback here, so neither
                // a page nor an error is posted.
                if (TokenUtils.handleTokenExpired(code)) {
                    return
                }
                paging.error = ErrorInfo(code, message)
                model.loadPrevPage()
                model.postPage(paging)
            }

            override fun onSuccess(t: Resp.List.B<MediaThumbVo>) {
                paging.total = t.totalRow
                val list = paging.list
                list.clear()
                list.addAll(t.list?.map { ThumbnailVo(it.url, it.des) } ?: emptyList())
                model.postPage(paging)
            }
        }

        override fun loadData(paging: Paging<ThumbnailVo>, key: String?, date: String?) {
            val s = key
            val d = date
            module.getList(paging.number, paging.size, s.orDefault(), false, d).enqueue(
                ThumbListLoadCallback(
                    paging, this
                )
            )
        }

        val module by lazy { obtain(IModule4::class.java) }
    }
}
