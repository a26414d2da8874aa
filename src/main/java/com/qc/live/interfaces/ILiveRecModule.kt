/*
 * A module contract whose refresh turns an untyped parameter into a deferred string-response call.
 */
package com.qc.live.interfaces

import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qcloud.qclib.beans.BaseResponse

interface ILiveRecModule : ModuleMarker {

    fun refresh(param: Any?): ModuleCall<BaseResponse<String>>
}
