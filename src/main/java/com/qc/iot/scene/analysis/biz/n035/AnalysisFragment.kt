package com.qc.iot.scene.analysis.biz.n035

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.chart.option.BaseChartOption
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.scene.fragment.BaseAnalysisFragment
import app.scene.analysis.data.ChartListParser
import app.scene.analysis.data.DevLocationParser
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.device.entity.SFJDev
import com.qc.iot.scene.analysis.databinding.SceneAnalysisFragmentN035Binding
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.DialogHelper

/**
 * Smart fertigation (route /zhinengshuifeifenxi): the collected-data chart of a fertigation device, its site
 * information, and its controls (pump and valve states, quick operations, custom tasks), in the form of the
 * neighbouring fertigation pages.
 */
class AnalysisFragment : BaseAnalysisFragment() {

    private var binding: SceneAnalysisFragmentN035Binding? = null
    private var viewModel: Vm? = null

    override fun initData() {
        val view = SceneAnalysisFragmentN035Binding.bind(getChildView(com.qc.iot.scene.analysis.R.layout.scene_analysis_fragment_n035))
        binding = view
        val vm = ViewModelProvider(this).get(Vm::class.java)
        viewModel = vm
        view.tvTitle.setTitle("智能水肥")
        view.v1
            .doWithFilterView {
                setTitle("设备采集数据")
                setOtherDeviceEnable(false)
            }
            .doWithChartView {
                setConverter(BaseChartOption())
            }
            .setModule(IModule1::class.java)
            .setOnChartDataListener { finishLoadMore() }
            .setOnFilterListener { filterData ->
                vm.deviceSn = filterData.mDevice?.key as? String
                view.v2.applyFilterCriteria(filterData)
                fetchControls()
            }
            .setChartDataParser(ChartListParser())
        view.v2.configureCover {
            it.addDevMsgView(ShuifeiView(requireContext()))
        }.setTitle2("设备信息")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(DevLocationParser())
        view.v3.mOnCmdClickListener = { item ->
            confirm("确定" + (if (item.isChecked) "关闭" else "打开") + item.option.value + "吗？") {
                val cmd = "[{\"attrTag\":\"" + item.option.key + "\",\"attrValue\":" + (if (!item.isChecked) 1 else 0) + "}]"
                vm.sendCommand(vm.deviceSn.orDefault(), "status_control", cmd)
            }
        }
        view.v4.mOnCmdClickListener = { item ->
            confirm("确定执行" + item.name + "吗？") {
                vm.sendCommand(vm.deviceSn.orDefault(), "quick_operation", item.cmd.orDefault())
            }
        }
        view.v5.mOnRefreshClickListener = { vm.fetchActionList() }
        view.v5.mOnCmd1ClickListener = { task ->
            confirm("确定执行" + task.name.orDefault() + "吗？") { vm.executeTask(task.id.orDefault()) }
        }
        view.v5.mOnCmd2ClickListener = { state, task -> vm.toggleTask(task.id.orDefault(), state.toString()) }
        vm.statusLiveData.observe(this) { view.v3.updateStats(it.data) }
        vm.actionListLiveData.observe(this) { view.v5.bindData(it) }
        vm.resultLiveData.observe(this) { result ->
            showMessage(if (result.isSuccess) "操作成功" else result.getErrorMessage(requireContext()))
            if (result.isSuccess) fetchControls()
        }
    }

    override fun onRefreshData() {
        binding?.v1?.resetFilter()
        binding?.v2?.resetFilter()
        fetchControls()
    }

    private fun fetchControls() {
        viewModel?.fetchStatus()
        viewModel?.fetchActionList()
    }

    private fun confirm(message: String, onConfirm: () -> Unit) {
        DialogHelper.createDialog(requireContext())
            .setMessage(message)
            .setOnConfirm { onConfirm() }
            .show()
    }

    class Vm : ThemeViewModel() {
        val module: IModule by lazy { obtain(IModule::class.java) }
        val statusLiveData = MutableLiveData<TypedResult<SFJDev.Data1>>()
        val actionListLiveData = MutableLiveData<TypedResult<SFJDev.Data4>>()
        val resultLiveData = MutableLiveData<Result>()
        var deviceSn: String? = null

        fun fetchStatus() {
            val sn = deviceSn ?: return
            module.getStatus(sn).enqueue(object : ModuleCallback<BaseResponse<SFJDev.Data1>> {
                override fun onSuccess(response: BaseResponse<SFJDev.Data1>) {
                    statusLiveData.postValue(TypedResult(true, response.data))
                }

                override fun onError(code: Int, msg: String) {
                    statusLiveData.postValue(TypedResult(false, error = ErrorInfo(code, msg)))
                }
            })
        }

        fun fetchActionList() {
            val sn = deviceSn ?: return
            module.getActionList(sn).enqueue(object : ModuleCallback<BaseResponse<SFJDev.Data4>> {
                override fun onSuccess(response: BaseResponse<SFJDev.Data4>) {
                    actionListLiveData.postValue(TypedResult(true, response.data))
                }

                override fun onError(code: Int, msg: String) {
                    actionListLiveData.postValue(TypedResult(false, error = ErrorInfo(code, msg)))
                }
            })
        }

        fun sendCommand(sn: String, code: String, cmd: String) = module.sendCmd(code, sn, cmd).enqueue(resultCallback())

        fun executeTask(id: String) = module.executeTask(id).enqueue(resultCallback())

        fun toggleTask(id: String, status: String) = module.toggleTask(id, status).enqueue(resultCallback())

        private fun resultCallback() = object : ModuleCallback<BaseResponse<Any>> {
            override fun onSuccess(response: BaseResponse<Any>) {
                resultLiveData.postValue(Result(true))
            }

            override fun onError(code: Int, msg: String) {
                resultLiveData.postValue(Result(false, ErrorInfo(code, msg)))
            }
        }
    }
}
