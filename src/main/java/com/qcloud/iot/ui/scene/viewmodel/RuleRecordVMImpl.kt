/*
 * Pages through a scene's rule records, 20 at a time. pageIndex persists between calls. A
 * first-page load resets it to 1 and each later call moves it forward. A failed later page moves
 * it back, so the same page is requested again.
 */
package com.qcloud.iot.ui.scene.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Scene
import com.qc.support.entity.Resp
import com.qcloud.iot.module.ISceneModule
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean

import com.qcloud.qclib.base.module.ModuleCallback

class RuleRecordVMImpl : ThemeViewModel() {

    private val sceneModule = obtain(ISceneModule::class.java)

    val ruleRecordPageLiveData = MutableLiveData<PageBean<Scene.Rule.Record>>()

    var sceneId: String = ""

    private var pageIndex = 1

    fun loadRuleRecords(isFirstPage: Boolean) {
        // Example: the first load asks for page 1, and two load-more calls ask for pages 2 and 3.
        // If page 3 fails, pageIndex returns to 2, so the next load-more asks for page 3 again.
        pageIndex = if (isFirstPage) 1 else pageIndex + 1

        sceneModule.listRuleRecord(sceneId, pageIndex, 20)
                .enqueue(object : ModuleCallback<Resp.List.B<Scene.Rule.Record>>() {

                    override fun onSuccess(response: Resp.List.B<Scene.Rule.Record>) {
                        if (response.results != null) {
                            ruleRecordPageLiveData.setValue(PageBean.builder<Scene.Rule.Record>()
                                    .isFirstPage(isFirstPage).noMore(response.noMoreData(20)).list(response.results
                                            ?: mutableListOf()).build()
                            )
                        } else {
                            if (!isFirstPage) pageIndex -= 1
                            // isHandle carries isFirstPage, so the flag is true only when the
                            // first page fails.
                            loadResLiveData.setValue(LoadResBean.builder().isHandle(isFirstPage).message("加载失败").build())
                        }
                    }

                    override fun onError(code: Int, message: String) {
                        if (!isFirstPage) pageIndex -= 1
                        loadResLiveData.setValue(LoadResBean.builder().isHandle(isFirstPage).message(message).build())
                    }
                })
    }

}
