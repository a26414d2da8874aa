/*
 * Builds the thumbnail list's view model, which requests one page through IModule4 and lets
 * ThumbPageWrapCallback fill and post the paging.
 */
package com.qc.iot.scene.analysis.biz.n027

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.iot.scene.analysis.ui.aty.AbsThumbListActivity
import com.qc.support.entity.Paging
import app.helper2.orDefault
import app.util2.DateUtils

/**
 * 缩略图列表页面
 */
class ThumbListActivity : AbsThumbListActivity<ThumbListActivity.Vm>() {

    /**
     * 缩略图列表ViewModel
     */
    class Vm : AbsThumbListActivity.Vm() {

        val module: IModule4 by lazy { obtain(IModule4::class.java) }

        /**
         * 获取缩略图列表，未指定日期时取当天
         */
        override fun loadData(paging: Paging<ThumbnailVo>, key: String?, date: String?) {
            // A null or empty date becomes today's date formatted yyyy-MM-dd. Any other date is
            // passed unchanged.
            module.getList(paging.number, paging.size, key.orDefault(), false, if (date.isNullOrEmpty()) DateUtils.formatNow("yyyy-MM-dd") else date)
                .enqueue(ThumbPageWrapCallback(paging, this))
        }
    }

}
