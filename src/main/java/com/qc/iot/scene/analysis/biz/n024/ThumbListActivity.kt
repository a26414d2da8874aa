package com.qc.iot.scene.analysis.biz.n024

import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.iot.scene.analysis.ui.aty.AbsThumbListActivity
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import com.qcloud.qclib.beans.BaseResponse
import common.support.core.net.error.ErrorInfo
import common.support.core.util.ErrorCodes
import common.support.core.util.StringUtil
import common.toolkit.core.http.callback.ApiCallback
import common.toolkit.core.util.DateUtils

class ThumbListActivity : AbsThumbListActivity<ThumbListActivity.Vm>() {
    class Vm : AbsThumbListActivity.Vm() {
        private val module by lazy {
            createModule(IModule4::class.java)
        }

        override fun loadData(paging: Paging<ThumbnailVo>, key: String?, date: String?) {
            module.getList(
                paging.size,
                paging.number,
                StringUtil.orDefault(key),
                if (date.isNullOrEmpty()) {
                    // A null or empty date is replaced by today's date as yyyy-MM-dd, so the
                    // request always carries a day.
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
            private val model: BasicListViewModel
        ) : ApiCallback<BaseResponse<D5>> {
            override fun onSuccess(response: BaseResponse<D5>) {
                // The data can be null. The page then gets no items and a total of 0.
                val result = response.data

                val dataList = Resp.List.A<ThumbnailVo>();
                // Each item keeps only its url and time.
                dataList.list = result?.list?.map { ThumbnailVo(it.url, it.time) }
                dataList.total = result?.total ?: 0

                paging.total = dataList.total
                paging.list.run {
                    // Cleared first so that an empty result replaces the previous page's items
                    // rather than keeping them.
                    clear()
                    (dataList.list ?: emptyList()).takeIf {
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
                    // Handled codes post nothing, so the page keeps its last state.
                    return
                }
                paging.error = ErrorInfo(code, message)
                model.onLoadFailed()
                model.postPaging(paging)
            }
        }
    }
}
