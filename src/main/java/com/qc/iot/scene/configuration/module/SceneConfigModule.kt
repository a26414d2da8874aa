package com.qc.iot.scene.configuration.module

import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import app.module.base.BaseModule
import app.api3.PersonSceneApi
import io.reactivex.Observable

class SceneConfigModule : BaseModule() {

    /**
     * The API client is created once per module instance.
     */
    private val mApi: PersonSceneApi =
        ApiFactory.getInstance().create(PersonSceneApi::class.java)

    /**
     * 请求服务器更新 sceneConfig
     *
     * @param id: 人员的 id
     * @param config: sceneConfig 的 body
     */
    fun saveConfig(id: String, config: String): Observable<BaseResponse<Any>> {
        // The whole config travels as one string field named sceneConfig beside the person id, in
        // a single updatePersonScene body.
        val map = hashMapOf<String, Any>(
            "id" to id,
            "sceneConfig" to config
        )
        return mApi.updatePersonScene(map)
    }

}
