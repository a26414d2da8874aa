package com.qc.iot.scene.analysis.biz.n025

import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.iot.scene.analysis.ui.aty.AbsThumbListActivity
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import common.support.core.net.error.ErrorInfo
import common.support.core.util.ErrorCodes
import common.support.core.util.StringUtil
import common.toolkit.core.http.callback.ApiCallback

class ThumbListActivity : AbsThumbListActivity<ThumbListActivity.Vm>() {
    class Vm : AbsThumbListActivity.Vm() {
        /**
         * The module is created on the first load, not when the view model is built.
         */
        private val module: IModule5 by lazy {
            createModule(IModule5::class.java)
        }

        /**
         * The date is passed through as given, including null.
         */
        override fun loadData(paging: Paging<ThumbnailVo>, key: String?, date: String?) {
            module.getList(
                paging.size,
                paging.number,
                StringUtil.orDefault(key),
                date
            ).enqueue(
                PageLoadCallback(paging, this)
            )
        }

        class PageLoadCallback(
            private val paging: Paging<ThumbnailVo>,
            private val model: BasicListViewModel
        ) : ApiCallback<Resp.List.A<ThumbnailVo>> {
            override fun onSuccess(response: Resp.List.A<ThumbnailVo>) {
                paging.total = response.total
                paging.list.run {
                    // Cleared first so that a null or empty response shows an empty page, not the
                    // previous page's items.
                    clear()
                    (response.list ?: emptyList()).takeIf {
                        it.isNotEmpty()
                    }?.let {
                        addAll(it)
                    }
                }
                model.postPaging(paging)
            }

            override fun onError(code: Int, message: String) {
                // Codes that are already handled elsewhere are not reported on the page
                if (ErrorCodes.isHandled(code)) {
                    // Returns without posting, so observers get no update and the page keeps its
                    // last state.
                    return
                }
                paging.error = ErrorInfo(code, message)
                model.onLoadFailed()
                model.postPaging(paging)
            }
        }
    }
}
