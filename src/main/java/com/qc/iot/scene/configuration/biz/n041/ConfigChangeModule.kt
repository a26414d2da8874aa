/*
 * Sends a device's new configuration JSON to the ChengshishoubuApi change-config call, keyed by
 * deviceSn and newConfig. It also adds the target device serials when that JSON lists any.
 */
package com.qc.iot.scene.configuration.biz.n041

import app.iot.scene.configuration.remote.api.chengshishoubu.ChengshishoubuApi
import app.helper2.ImagePickerUtils
import app.network.ApiFactory
import app.util2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {
  private val mApi by lazy { ApiFactory.instance().create(ChengshishoubuApi::class.java) }

  override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> = mApi.changeConfig(
    hashMapOf<String, Any>().apply {
      this["deviceSn"] = sn
      this["newConfig"] = config

      var targetDeviceSns: String? = null
      // If the JSON fails to parse, the exception is printed and the request goes out without
      // target serials. A devSnList of "A" and "B" joins to "A,B", and a missing devSnList leaves
      // the value null.
      try {
        targetDeviceSns =
          Gson().fromJson(config, BusinessConfig::class.java)?.devSnList?.let {
            StringUtils.join(it, ",")
          }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      ImagePickerUtils.putIfNotEmpty(this, "targetDeviceSns", targetDeviceSns)
    }
  )
}
