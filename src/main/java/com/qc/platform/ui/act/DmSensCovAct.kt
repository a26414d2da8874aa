/*
 * Screen that picks a device group, or a catch-all entry, and asks the server to cover the target
 * sensor onto it. Tapping the input calls showGroupPicker, whose default callback makes Vm load
 * groups; bindGroupOpts fills groupItems and posts optionsResult, whose observer calls
 * showGroupPicker(null) to fill and show the dialog. Confirm reads the selected item's key and
 * calls coverDevice, and the coverResult observer either finishes with RESULT_OK or shows the
 * error. Vm's groupItems and the dialog's own items are the state shared between these steps.
 */
package com.qc.platform.ui.act

import app.helper2.orDefault
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.helper2.TokenUtils
import app.dialog.selector.ChoiceDialog
import ui.ext.UiUtils
import app.module.base.ModuleCallback
import app.toast.ToastManager
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.platform.databinding.PfAct010Binding
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule4
import com.qcloud.qclib.beans.BaseResponse

/**
 * 覆盖到指定设备Activity
 */
class DmSensCovAct : ThmAct<PfAct010Binding, DmSensCovAct.Vm>() {
    companion object Launcher {
        /** 创建Intent */
        fun createIntent(context: Context, id: String?): Intent {
            return Intent(context, DmSensCovAct::class.java)
                .putExtra("", id)
        }
    }

    /** 目标传感器ID */
    val targetId: String
        get() = intent?.getStringExtra("").orDefault()

    // >>>>>> ui >>>>>>
    /** 分组选取框 */
    val groupPicker by lazy {
        ChoiceDialog(this).apply {
            // 选中后把选项的值回填到输入框
            setOnSelected { this@DmSensCovAct.binding.item1.setValue(it?.value) }
        }
    }
    // <<<<<< ui <<<<<<

    override fun initView() {
        // Passing null here means an empty list shows a toast instead of starting another load, so
        // this observer cannot loop into repeated requests.
        viewModel.optionsResult.observe(this) {
            // 分组数据已加载，显示选择器
            showGroupPicker(null)
        }
        viewModel.coverResult.observe(this) {
            if (it.isSuccess) {
                // 提示成功并关闭页面
                showMessage("")
                // Returns RESULT_OK so the calling screen knows the cover request succeeded.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                // 提示错误消息
                showMessage(it.getErrorMessage(this@DmSensCovAct))
            }
        }
        // >>>>>> 顶部信息 >>>>>>
        binding.toolbar.title = "覆盖到指定设备"
        // <<<<<< 顶部信息 <<<<<<
        // >>>>>> 输入框 >>>>>>
        binding.linearLayout.background = UiUtils.createSolidBackground(this, Color.WHITE)
        // Uses the default onDone, so the first tap triggers a network load rather than showing an
        // empty dialog.
        binding.item1.textView.setOnClickListener { showGroupPicker() }
        binding.item1.setHint("将对选定的设备组或公司中的传感器进行覆盖")
        // <<<<<< 输入框 <<<<<<
        // >>>>>> 底部按钮 >>>>>>
        binding.saveButton
            .setLeftClickListener { finish() }
            .setRightClickListener { onConfirm() }
        // <<<<<< 底部按钮 <<<<<<
    }

    /** 显示分组选择器 */
    fun showGroupPicker(
        onDone: (() -> Unit)? = { viewModel.loadDeviceGroups(targetId) }
    ) {
        groupPicker.also {
            // Once the dialog holds items they are reused as they are, so the groups load only
            // once per dialog instance.
            if (it.getItems().isNotEmpty()) {
                // 选择组件已经初始化完成
                it.show()
                return
            }
            if (viewModel.groupItems.isEmpty()) {
                if (onDone != null) onDone()
                else ToastManager.show(this, "")
                return
            }
            // The dialog gets its own list, separate from groupItems, which bindGroupOpts clears
            // and refills.
            val items = ArrayList<ChoiceDialog.Item>()
            items.addAll(viewModel.groupItems)
            it.setItems(items)
            it.show()
        }
    }

    /** 点击确定按钮  */
    fun onConfirm() {
        groupPicker.let {
            var groupId: String? = null
            val item = it.getSelectedItem()
            if (item != null) {
                val key = item.key
                // A missing selection or a key that is not a String leaves groupId null.
                if (key is String) groupId = key
            }
            // Without a usable group no request is sent.
            if (groupId.isNullOrEmpty()) {
                showMessage("")
                return
            }
            viewModel.coverDevice(targetId, groupId)
        }
    }

    class Vm : ThmVm() {
        /**
         * Resolved lazily through obtain on first use.
         */
        val module: IModule4 by lazy { obtain(IModule4::class.java) }

        /**
         * Refilled on each bindGroupOpts; read by the activity to build the dialog.
         */
        val groupItems: ArrayList<ChoiceDialog.Item>
                by lazy { ArrayList<ChoiceDialog.Item>() }

        val optionsResult: MutableLiveData<Result> by lazy { MutableLiveData() }
        val coverResult: MutableLiveData<Result> by lazy { MutableLiveData() }

        /** 加载指定设备可用的设备组 */
        fun loadDeviceGroups(deviceId: String) {
            module.getDeviceGroupOpts(deviceId)
                .also { showLoading() }
                .enqueue(object : ModuleCallback<BaseResponse<Opt.DevGrpOpts>> {
                    override fun onError(code: Int, message: String) {
                        hideLoading()
                        // When the token-expiry handler claims the code, no options are bound and
                        // optionsResult is not posted.
                        if (TokenUtils.handleTokenExpired(code)) return
                        // 接口请求失败，清除分组数据并回调
                        bindGroupOpts(null)
                    }

                    override fun onSuccess(data: BaseResponse<Opt.DevGrpOpts>) {
                        hideLoading()
                        bindGroupOpts(data.data)
                    }
                })
        }

        /** 绑定分组数据 */
        fun bindGroupOpts(opts: Opt.DevGrpOpts?) {
            // Null opts or null groups give an empty list, leaving only the catch-all entry.
            val groupOpts = opts?.groups ?: emptyList()
            // >>>>>> 首个元素带注释 >>>>>>
            val items = ArrayList<ChoiceDialog.Item>()
            // Only index 0 gets the section caption; e.g. groups [A, B] become (caption, A) and
            // (null, B), so groupItems ends as [all, A, B] with size 3.
            groupOpts.forEachIndexed { index, item ->
                if (index > 0) items.add(ChoiceDialog.Item(null, item))
                else items.add(
                    ChoiceDialog.Item(
                        "设备组（作用于所选设备组中的设备）", item
                    )
                )
            }
            // <<<<<< 首个元素带注释 <<<<<<
            groupItems.also {
                // Clearing first keeps repeated loads from duplicating entries.
                it.clear()
                it.add(
                    ChoiceDialog.Item(
                        "所有（慎选）", StringPair(
                            "0", "当前型号下的所有设备"
                        )
                    )
                )
                // 添加所有的设备组
                it.addAll(items)
            }
            // 回调数据结果
            optionsResult.postValue(Result.success())
        }

        /** 执行设备组覆盖 */
        fun coverDevice(deviceId: String, groupId: String) {
            module.coverDeviceGroup(deviceId, groupId)
                .also { showLoading() }
                .enqueue(object : ModuleCallback<BaseResponse<Any>> {
                    override fun onError(code: Int, message: String) {
                        hideLoading()
                        // A claimed token-expiry code posts nothing, so the screen stays open with
                        // no message.
                        if (TokenUtils.handleTokenExpired(code)) return
                        coverResult.postValue(
                            Result(
                                false, ErrorInfo(code, message)
                            )
                        )
                    }

                    override fun onSuccess(data: BaseResponse<Any>) {
                        hideLoading()
                        // Any server response reaching onSuccess counts as success; the body is
                        // not inspected.
                        coverResult.postValue(Result(true))
                    }
                })
        }
    }
}
