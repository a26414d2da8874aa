/*
 * Declares the calls this screen makes and binds them to Module. It adds getOptions for the
 * threshold items to the region and device lookups that RegionView uses.
 */
package com.qc.iot.scene.configuration.biz.n020

import android.os.Bundle
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.iot.scene.configuration.widget.RegionView
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module::class)
interface IModule : ModuleMarker, RegionView.RegionApi {
  override fun getDeviceOpt(sn: String, region: String, params: Bundle?): ModuleCall<BaseResponse<Resp.List.A<com.qc.iot.basic.entity.Option.Device.A>>>

  /**
   * Returns an enqueueable call. ConfigActivity.Vm.loadOptions treats null data in its response as
   * an empty option list.
   */
  fun getOptions(): ModuleCall<BaseResponse<OptionList>>

  override fun getRegionOpt(params: Bundle?): ModuleCall<BaseResponse<RegionOpts>>
}
