package com.qc.iot.scene.analysis.biz.n033

import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.iot.scene.analysis.ui.aty.AbsThumbListActivity
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import app.model.result.ErrorInfo
import lib.core.base.util.ErrorCodes
import app.helper2.orDefault
import lib.kit.base.net.callback.ApiCallback

class ThumbListActivity : AbsThumbListActivity<ThumbListActivity.Vm>() {
    class Vm : AbsThumbListActivity.Vm() {
        class ThumbListLoadCallback(
            private val paging: Paging<ThumbnailVo>, private val model: BasicListViewModel<ThumbnailVo>
        ) : ApiCallback<Resp.List.A<ThumbnailVo>> {
            override fun onError(code: Int, message: String) {
                // Codes that ErrorCodes reports as handled return early, so paging keeps no error,
                // onLoadFailed is not called and nothing is posted for this load.
                if (ErrorCodes.isHandled(code)) {
                    return
                }
                paging.error = ErrorInfo(code, message)
                model.onLoadFailed()
                model.postResult(paging)
            }

            override fun onSuccess(t: Resp.List.A<ThumbnailVo>) {
                paging.total = t.total
                val list = paging.list
                // The page list is replaced, not appended, so paging only ever holds the latest
                // response; a null list from the server posts an empty page.
                list.clear()
                list.addAll(t.list ?: emptyList())
                model.postResult(paging)
            }
        }

        override fun loadData(paging: Paging<ThumbnailVo>, key: String?, date: String?) {
            val s = key
            val d = date
            module.getList(paging.size, paging.number, s.orDefault(), d).enqueue(
                ThumbListLoadCallback(
                    paging, this
                )
            )
        }

        val module by lazy { createModule(IModule4::class.java) }
    }
}
