/*
 * Base module whose subclasses supply refresh as an Rx stream of string responses.
 */
package com.qc.live.interfaces

import app.module.base.BaseModule
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

abstract class LiveRecModule : BaseModule() {

    abstract fun refresh(param: Any?): Observable<BaseResponse<String>>
}
