/*
 * Loads the rules of one scene page by page through ISceneModule, and also sends status changes
 * and deletes for single rules. Pages go to listValue, load failures to the inherited errorValue,
 * and the outcome of a change or delete to submitRes. Callers set id and status before calling
 * loadData(true), and later call loadData(false) for each next page. A next page that fails to
 * load rolls pageNo back, so the retry asks for the same page again.
 */
package com.qcloud.iot.ui.scene.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.support.entity.Resp
import com.qcloud.iot.beans.SceneRuleBean
import com.qcloud.iot.module.ISceneModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import org.json.JSONObject

class SceneRuleVMImpl : BaseViewModel() {

    private val mModule: ISceneModule = getModule(ISceneModule::class.java)

    val listValue = MutableLiveData<PageBean<SceneRuleBean>>()
    val submitRes = MutableLiveData<LoadResBean>()

    /**
     * Both are sent unchanged to listRule as the scene id and the status filter.
     */
    var id = ""
    var status = -1

    /**
     * This is the 1-based number of the last page requested.
     */
    private var pageNo = 1

    /**
     * Example: after pages 1 and 2, pageNo is 2, so loadData(false) asks for 3, and if that fails
     * it goes back to 2.
     */
    fun loadData(isPush: Boolean) {
        pageNo = if (isPush) {
            1
        } else {
            pageNo + 1
        }
        // The page size of 20 is also passed to noMoreData below, so the two must stay equal.
        mModule.listRule(id, status, pageNo, 20)
            .enqueue(object : ModuleCallback<Resp.List.B<SceneRuleBean>>() {
                override fun onSuccess(t: Resp.List.B<SceneRuleBean>) {
                    // A null result list counts as a failure and follows the same rollback as
                    // onError.
                    if (t.results != null) {
                        // isFirstPage lets the observer choose between replacing the list and
                        // appending to it.
                        listValue.value = PageBean.builder<SceneRuleBean>()
                            .isFirstPage(isPush)
                            .noMore(t.noMoreData(20))
                            .list(t.results ?: mutableListOf())
                            .build()
                    } else {
                        if (!isPush) pageNo -= 1
                        errorValue.value = LoadResBean.builder()
                            .isHandle(isPush)
                            .message("加载失败")
                            .build()
                    }
                }

                // Here status is the error code from the callback, not the filter field.
                override fun onError(status: Int, message: String) {
                    if (!isPush) pageNo -= 1
                    errorValue.value = LoadResBean.builder()
                        .isHandle(isPush)
                        .message(message)
                        .build()
                }
            })
    }

    /**
     * The id and status are taken from the parameters, not from the fields used for listing.
     */
    fun changeStatus(id: String, status: Int) {
        mModule.changeRuleStatus(id, status)
            .enqueue(object : ModuleCallback<BaseResponse<JSONObject>>() {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    // isHandle true marks success for observers of submitRes, and false marks
                    // failure.
                    submitRes.value = LoadResBean.builder()
                        .isHandle(true)
                        .message("操作成劝")
                        .build()
                }

                override fun onError(status: Int, message: String) {
                    submitRes.value = LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build()
                }
            })
    }

    fun delete(id: String) {
        mModule.deleteRule(id)
            .enqueue(object : ModuleCallback<BaseResponse<JSONObject>>() {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    submitRes.value = LoadResBean.builder()
                        .isHandle(true)
                        .message("删除成劝")
                        .build()
                }

                override fun onError(status: Int, message: String) {
                    submitRes.value = LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build()
                }
            })
    }

}
