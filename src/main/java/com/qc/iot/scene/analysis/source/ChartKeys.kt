package com.qc.iot.scene.analysis.source

import app.module.base.ModuleCall
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

/**
 * A scene module that lists the devices of a template and the elements of a device; the filter views keep it as their option source.
 */
interface ChartKeys {
    fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>

    fun getElementOpt(devSn: String): ModuleCall<BaseResponse<Any>>
}
