package com.qcloud.iot.module

import com.qcloud.qclib.callback.DataCallback
import org.json.JSONObject

/**
 * The older app's push model (existed nowhere: written from PushModelImpl, its one implementation): tells the
 * server the phone's push channel and token.
 */
interface IPushModel {

    fun setPushType(pushType: Int, deviceToken: String, callback: DataCallback<JSONObject>)
}
