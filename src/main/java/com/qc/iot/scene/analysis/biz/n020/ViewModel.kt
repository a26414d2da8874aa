/*
 * Fetches a device's note nodes and its track points through IModule3 and posts each outcome to
 * its own observable as a TypedResult. Requests run asynchronously, so results arrive through
 * postValue at some later point. Failures carry an ErrorInfo built from the callback's code and
 * message, and successes carry a list that may be null.
 */
package com.qc.iot.scene.analysis.biz.n020

import android.os.Bundle
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.viewmodel.ObservableValue
import app.module.base.ModuleCallback
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

class ViewModel : ThemeViewModel() {
    /**
     * Obtained lazily, so the module is resolved on the first load call.
     */
    val module by lazy { obtain(IModule3::class.java) }

    val noteLiveData by lazy { ObservableValue<TypedResult<List<NoteDto.NoteNode>>>() }
    val trajectoryLiveData by lazy { ObservableValue<TypedResult<List<TrackPoint>>>() }

    fun loadNotes(sn: String) {
        // The getDeviceList response is read as a NoteDto, and only its dataList is kept.
        module.getDeviceList(sn).enqueue(object : ModuleCallback<BaseResponse<NoteDto>> {
            override fun onError(code: Int, message: String) {
                noteLiveData.postValue(TypedResult(false, error = ErrorInfo(code, message)))
            }

            override fun onSuccess(t: BaseResponse<NoteDto>) {
                // A missing body or list still counts as success, with null data.
                noteLiveData.postValue(TypedResult(true, t.data?.dataList))
            }
        })
    }

    /**
     * The sDate and eDate strings go to the module unchanged; nothing here checks their format.
     */
    fun loadTrajectory(sn: String, sDate: String, eDate: String, extra: Bundle?) {
        module.getTrajectory(sn, sDate, eDate).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<TrackPoint>>> {
            override fun onError(code: Int, message: String) {
                trajectoryLiveData.postValue(TypedResult(false, error = ErrorInfo(code, message)))
            }

            override fun onSuccess(t: BaseResponse<ReturnDataBean<TrackPoint>>) {
                // The caller's Bundle is returned untouched in extras, beside the points.
                trajectoryLiveData.postValue(TypedResult(true, t.data?.list, extras = extra))
            }
        })
    }
}
