/*
 * Builds the view model for this thumbnail list, which requests one page through IModule5 and lets
 * ThumbPageCallback fill and post the paging.
 */
package com.qc.iot.scene.analysis.biz.n028

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.iot.scene.analysis.ui.aty.AbsThumbListActivity
import com.qc.support.entity.Paging
import app.helper2.orDefault

/**
 * 缩略图列表页面
 */
class ThumbListActivity : AbsThumbListActivity<ThumbListActivity.Vm>() {

    /**
     * 缩略图列表ViewModel
     */
    class Vm : AbsThumbListActivity.Vm() {

        val module: IModule5 by lazy { obtain(IModule5::class.java) }

        /**
         * 获取缩略图列表
         */
        override fun loadData(paging: Paging<ThumbnailVo>, key: String?, date: String?) {
            // The date goes through exactly as given, so null or empty reaches getList unchanged.
            module.getList(paging.number, paging.size, key.orDefault(), false, date)
                .enqueue(ThumbPageCallback(paging, this))
        }
    }

}
