/*
 * Binds the base chart view to a concrete view model that loads one series for the selected
 * device. createViewModel looks up a ViewModelStoreOwner from the view tree and returns null when
 * the view has none. requestData posts an empty success when no device is chosen and a failed
 * result when the state has no loader. Otherwise it enqueues the loader call, and a successful
 * response is paired with the device as a single series and passed to loadChartData.
 */
package com.qc.iot.scene.analysis.widget.style1

import android.content.Context
import android.util.AttributeSet
import app.model.holder.Pair
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.ui.contract.KeyValuePair
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.widget.CoverView
import com.qcloud.qclib.beans.BaseResponse

open class ChartView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseChartView<ChartView.Vm>(context, attrs, defStyleAttr) {

    override fun createViewModel(): Vm? {
        val owner: ViewModelStoreOwner? = ViewTreeViewModelStoreOwner.get(this)
        // The provider uses the default class-based key, so every ChartView under the same owner
        // gets the same Vm instance.
        return if (owner != null) ViewModelProvider(owner).get(Vm::class.java) else null
    }

    class Vm : BaseChartView.Vm() {

        override fun requestData(
            separate: CoverView.ChartState<List<ChartDataDto>>,
            filterCriteriaDto: FilterCriteriaDto
        ) {
            val device = filterCriteriaDto.mDevice
            if (device == null) {
                postEmptyData(separate.liveData)
                return
            }
            val loader = separate.loader
            if (loader == null) {
                // A missing loader is reported as a failure with no data and no message.
                separate.liveData.postValue(
                    TypedResult(
                        false, null, null
                    )
                )
                return
            }
            loader.getData(filterCriteriaDto)
                .enqueue(object : ModuleCallback<BaseResponse<Any>> {
                    override fun onError(code: Int, message: String) {
                        separate.liveData.postValue(
                            TypedResult(
                                false, null, message
                            )
                        )
                    }

                    override fun onSuccess(t: BaseResponse<Any>) {
                        val item = Pair<KeyValuePair, BaseResponse<Any>>().apply {
                            // The device pair becomes the series key, so its value names any DTO
                            // that the parser left unnamed.
                            this.first = device
                            this.second = t
                        }
                        loadChartData(separate, filterCriteriaDto, listOf(item))
                    }
                })
        }
    }
}
