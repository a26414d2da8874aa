/*
 * Sends the user's push type and device token to the server: setPushType puts both into a query
 * map and passes the IPushApi call and the callback to BaseApi.dispose.
 */
package com.qcloud.iot.module.impl

import com.qcloud.iot.module.IPushModel
import com.qcloud.iot.net.IPushApi
import com.qcloud.qclib.callback.DataCallback
import com.qcloud.qclib.network.BaseApi
import app.network.ApiFactory
import java.util.HashMap
import org.json.JSONObject

class PushModelImpl  : IPushModel {

    private val mApi = ApiFactory.getInstance().create(IPushApi::class.java)

    override fun setPushType(pushType: Int,deviceToken: String,callback: DataCallback<JSONObject>) {
        val params = HashMap<String, Any>()
        params["pushType"] = pushType
        params["deviceToken"] = deviceToken
        BaseApi.dispose(mApi.setPushType(params), callback)
    }
}
