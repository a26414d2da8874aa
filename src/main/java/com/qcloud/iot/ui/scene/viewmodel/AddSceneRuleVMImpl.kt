/*
 * Loads one scene rule for editing and saves a new or edited rule through the scene module. ruleId
 * picks the rule to load, and together with sceneId it identifies the rule to save, so both fields
 * must be set before these calls. Results reach the screen through LiveData.
 */
package com.qcloud.iot.ui.scene.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Scene
import com.qcloud.iot.module.ISceneModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean

import com.qcloud.qclib.base.module.ModuleCallback

import org.json.JSONObject

class AddSceneRuleVMImpl : ThemeViewModel() {

    private val sceneModule = obtain(ISceneModule::class.java)


    val ruleDetailLiveData = MutableLiveData<Scene.Rule.Detail>()

    val loadResultLiveData = MutableLiveData<LoadResBean>()

    var ruleId: String = ""
    var sceneId: String = ""


    /**
     * Fetches the rule named by ruleId. A response with null data is handled like an error: it
     * goes to the inherited loadResLiveData with a fixed failure message and isHandle(true), and
     * ruleDetailLiveData is left untouched.
     */
    fun loadRuleDetail() {
        sceneModule.ruleDetail(ruleId).enqueue(object : ModuleCallback<BaseResponse<Scene.Rule.Detail>>() {

            override fun onSuccess(response: BaseResponse<Scene.Rule.Detail>) {
                if (response.data != null) {
                    ruleDetailLiveData.setValue(response.data)
                } else {
                    loadResLiveData.setValue(LoadResBean.builder().isHandle(true).message("加载失败").build())
                }
            }

            override fun onError(code: Int, message: String) {
                loadResLiveData.setValue(LoadResBean.builder().isHandle(true).message(message).build())
            }
        })
    }


    /**
     * isEdit sets both the request mode and the success text. Each outcome goes to
     * loadResultLiveData, with isHandle(true) on success and isHandle(false) plus the server
     * message on error.
     */
    fun saveRule(isEdit: Boolean, name: String, ifContent: String, doContent: String, status: Int) {
        sceneModule.saveRule(isEdit, ruleId, sceneId, name, ifContent, doContent, status)
                .enqueue(object : ModuleCallback<BaseResponse<JSONObject>>() {

                    override fun onError(code: Int, message: String) {
                        loadResultLiveData.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                    }

                    override fun onSuccess(response: BaseResponse<JSONObject>) {
                        loadResultLiveData.setValue(LoadResBean.builder().isHandle(true).message(if (isEdit) "修改成功" else "保存成功").build())
                    }
                })
    }


}
