/*
 * Lists scenes page by page, filtered by statusFilter, and changes the status of or deletes a
 * single scene. Page results go to scenePageLiveData and page failures to the inherited
 * errorValue. Status changes and deletes report on loadResultLiveData, with isHandle true on
 * success and false on error. statusFilter is read on every load, so a changed filter takes effect
 * from the next loadScenes(true).
 */
package com.qcloud.iot.ui.scene.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qc.iot.entity.Scene
import com.qc.support.entity.Resp
import com.qcloud.iot.module.ISceneModule
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean

import com.qcloud.qclib.base.module.ModuleCallback

import org.json.JSONObject

//场景列表ViewModel实现
class SceneListVMImpl : BaseViewModel() {

    /**
     * Unlike the other scene view models, this class extends BaseViewModel and gets its module
     * through getModule.
     */
    private val sceneModule = getModule(ISceneModule::class.java)

    val scenePageLiveData = MutableLiveData<PageBean<Scene.Data>>()

    val loadResultLiveData = MutableLiveData<LoadResBean>()

    private var pageIndex = 1

    /**
     * Sent unchanged as the filter of every list request; the default is -1.
     */
    var statusFilter: Int = -1


    /**
     * Reports only the outcome; this method does not reload scenePageLiveData, so the list keeps
     * its old status until loadScenes runs again.
     */
    fun changeSceneStatus(id: String, status: Int) {
        sceneModule.changeStatus(id, status).enqueue(object : ModuleCallback<BaseResponse<JSONObject>>() {
            override fun onSuccess(response: BaseResponse<JSONObject>) {
                loadResultLiveData.setValue(LoadResBean.builder().isHandle(true).message("操作成功").build())
            }

            override fun onError(code: Int, message: String) {
                loadResultLiveData.setValue(LoadResBean.builder().isHandle(false).message(message).build())
            }
        })
    }

    /**
     * Like changeSceneStatus, this method does not remove the scene from scenePageLiveData itself.
     */
    fun deleteScene(id: String) {
        sceneModule.delete(id).enqueue(object : ModuleCallback<BaseResponse<JSONObject>>() {
            override fun onSuccess(response: BaseResponse<JSONObject>) {
                loadResultLiveData.setValue(LoadResBean.builder().isHandle(true).message("删除成功").build())
            }

            override fun onError(code: Int, message: String) {
                loadResultLiveData.setValue(LoadResBean.builder().isHandle(false).message(message).build())
            }
        })
    }

    fun loadScenes(isFirstPage: Boolean) {
        // Example: the first load uses page 1 and a load-more uses page 2. If page 2 comes back
        // with null results or an error, pageIndex drops back to 1, so the next load-more asks for
        // page 2 again.
        pageIndex = if (isFirstPage) 1 else pageIndex + 1

        // The page size 20 must match noMoreData(20). The index is stepped back if a later page
        // fails.
        sceneModule.list(statusFilter, pageIndex, 20)
                .enqueue(object : ModuleCallback<Resp.List.B<Scene.Data>>() {
                    override fun onSuccess(response: Resp.List.B<Scene.Data>) {
                        if (response.results != null) {
                            scenePageLiveData.setValue(PageBean.builder<Scene.Data>()
                                    .isFirstPage(isFirstPage).noMore(response.noMoreData(20)).list(response.results
                                            ?: mutableListOf()).build()
                            )
                        } else {
                            if (!isFirstPage) pageIndex -= 1
                            // isHandle is true only when the first page failed; a failed later
                            // page sends false.
                            errorValue.setValue(LoadResBean.builder().isHandle(isFirstPage).message("加载失败").build())
                        }
                    }

                    override fun onError(code: Int, message: String) {
                        if (!isFirstPage) pageIndex -= 1
                        errorValue.setValue(LoadResBean.builder().isHandle(isFirstPage).message(message).build())
                    }
                })
    }


}
