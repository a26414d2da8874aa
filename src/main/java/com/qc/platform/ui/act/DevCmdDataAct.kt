/*
 * Shows the details of one sent device command passed in through an Intent, and lets the user copy
 * long fields, resend the command or terminate it. newIntent packs a device name and a Parcelable
 * under "deviceName" and "data", and bindCmdData reads them back into the binding. Button clicks
 * call the nested Vm, which shows loading and enqueues a module request with a callback. That
 * callback hides loading and posts a Result to a LiveData that initView observes. A successful
 * terminate returns RESULT_OK and closes the screen, while a successful resend only shows a
 * message.
 */
package com.qc.platform.ui.act

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.Html
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.platform.databinding.PfAct007Binding
import com.qc.platform.entity.Cell
import com.qc.platform.module.IModule1
import com.qcloud.qclib.beans.BaseResponse
import app.viewmodel.ControllerViewModel
import app.model.result.ErrorInfo
import app.model.result.Result
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import ui.ext.DialogHelper
import ui.ext.UiUtils
import ui.ext.setVisibleOrGone
import app.module.base.ModuleCallback

class DevCmdDataAct : ThmDataAct<PfAct007Binding, DevCmdDataAct.Vm>() {

    override fun initView() {
        // A successful resend leaves the screen open, so the same command can be resent again.
        viewModel.resendResult.observe(this){ result ->
            if (result.isSuccess) {
                showMessage("操作成功")
            } else {
                showMessage(result.getErrorMessage(this))
            }
        }
        viewModel.terminateResult.observe(this){ result ->
            if (result.isSuccess) {
                showMessage("操作成功")
                // The empty Intent signals success to a screen that started this one for a result,
                // but it carries no extras.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                showMessage(result.getErrorMessage(this))
            }
        }
        toolbar.setTitle("命令详情")
        newBinding.constraintLayout1.setBackground(UiUtils.createSolidBackground(this, Color.WHITE))
        // Data comes from the Intent rather than a load, so pull-to-refresh is disabled and
        // content is shown at once.
        refreshLayout.setEnableRefresh(false)
        emptyLayout.showContent()
        bindCmdData()
    }

    fun copyToClipboard(text: String) {
        val clipmanager: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label "acme" is only the clip's description; pasting uses the text.
        val clipData = ClipData.newPlainText("acme", text)
        clipmanager.setPrimaryClip(clipData)
        showMessage("内容已复制")
    }

    fun bindCmdData() {
        // If the extra is missing or of another type, data is null and the let block is skipped,
        // so fields keep their layout defaults and the buttons get no listeners.
        val data: Cell.CmdSent? = intent?.getParcelableExtra("data")
        data?.let { cmd ->
            newBinding.apply {
                tvContent1.setText(intent?.getStringExtra("deviceName").orDefault())
                tvContent2.setText(cmd.deviceSn.orDefault())
                tvContent3.setText(cmd.cmdName.orDefault())
                tvContent4.setText(cmd.cmdCode.orDefault())
                tvContent5.setText(cmd.cmdSeq.orDefault())
                tvContent6.setText(cmd.cmdRemarks.orDefault())
                tvContent7.setText(cmd.createDate.orDefault())
                tvContent8.setBackground(UiUtils.createContentBackground(this@DevCmdDataAct))
                tvContent8.setText(cmd.attrStr.orDefault())
                // Empty text hides the whole box, so a missing attribute string leaves no blank
                // framed area.
                tvContent8.setVisibleOrGone(tvContent8.text.length > 0)
                tvContent9.setBackground(UiUtils.createContentBackground(this@DevCmdDataAct))
                // fromHtml parses the value as HTML and toString drops the spans, so "a&amp;b<br>"
                // displays and copies as plain "a&b" plus a newline, not the raw sendBytes.
                tvContent9.setText(Html.fromHtml(cmd.sendBytes.orDefault()).toString())
                tvContent9.setVisibleOrGone(tvContent9.text.length > 0)
                tvCopy9.setOnClickListener {
                    copyToClipboard(tvContent9.text.toString())
                }
                // The copy button follows the same visibility as its text, so an empty field can't
                // be copied.
                tvCopy9.setVisibleOrGone(tvContent9.text.length > 0)
                tvContent10.setText(cmd.sendStatusStr.orDefault())
                tvContent11.setText(cmd.fellbackDate.orDefault())
                tvContent12.setBackground(UiUtils.createContentBackground(this@DevCmdDataAct))
                tvContent12.setText(cmd.commentStr.orDefault())
                tvContent12.setVisibleOrGone(tvContent12.text.length > 0)
                tvCopy12.setOnClickListener {
                    copyToClipboard(tvContent12.text.toString())
                }
                tvCopy12.setVisibleOrGone(tvContent12.text.length > 0)
                // Traced values: resend-only gives updateVisibility(true, false), stop-only gives
                // (true, true), and neither gives (false, false).
                val resendEnabled = cmd.isResentEnable
                val terminateEnabled = cmd.isStopEnable
                buttonLayout.setPrimaryClickListener {
                    // The id goes through orDefault, so a null id is still sent as a string.
                    viewModel.resendCmd(cmd.id.orDefault())
                }.setSecondaryClickListener {
                    // Terminate asks for confirmation first, and the request starts only from the
                    // confirm listener; resend fires immediately.
                    DialogHelper.createDialog(this@DevCmdDataAct)
                        .setContent("确认终止当前设备的待发送指令？")
                        .setConfirmListener {
                            viewModel.terminateCmd(cmd.id.orDefault())
                        }
                        .show()

                }.updateVisibility(resendEnabled || terminateEnabled, terminateEnabled)
            }
        }
    }

    companion object{
        /**
         * These keys must match those read in bindCmdData, which only accepts a Cell.CmdSent even
         * though any Parcelable can be passed here.
         */
        fun newIntent(context: Context, deviceName: String?, data: Parcelable?): Intent {
            return Intent(context, DevCmdDataAct::class.java)
                .putExtra("deviceName", deviceName)
                .putExtra("data", data)
        }
    }

    class Vm : ThmVm(){

        /**
         * The module is obtained on first access of module, not when the Vm is created.
         */
        private val moduleDelegate = lazy { obtain(IModule1::class.java) }
        val module: IModule1 by moduleDelegate

        /**
         * The LiveData is created on first access, which happens when initView observes
         * resendResult.
         */
        private val resendLiveData = lazy { MutableLiveData<Result>() }
        val resendResult: MutableLiveData<Result> by resendLiveData
        fun resendCmd(id: String){
            module.cmdResend(id).apply {
                // Loading is shown before enqueue, so a callback can't hide it before it appears.
                showLoading()
                // Passing this Vm as controller lets the callback hide loading, and both handlers
                // are null, so results reach only resendResult.
                enqueue(ResendCallback(this@Vm, null, resendResult, null))
            }
        }
        private val terminateLiveData = lazy { MutableLiveData<Result>() }
        val terminateResult: MutableLiveData<Result> by terminateLiveData
        fun terminateCmd(id: String){
            module.cmdTerminate(id).apply {
                showLoading()
                enqueue(TerminateCallback(this@Vm, null, terminateResult, null))
            }
        }

        /**重发指令回调处理*/
        class ResendCallback(
            private val controller: ControllerViewModel?,
            private val successHandler: ((Any?) -> Unit)?,
            private val liveData: MutableLiveData<Result>?,
            private val errorHandler: ((ErrorInfo) -> Unit)?
        ) : ModuleCallback<BaseResponse<Any>> {
            /**
             * Loading is hidden before the token check, so it clears even when an expired token
             * returns early; in that case no Result is posted and the screen shows no message.
             */
            override fun onError(errorCode: Int, errorMessage: String) {
                controller?.hideLoading()
                if (handleTokenExpired(errorCode)) return
                val errorInfo = ErrorInfo(errorCode, errorMessage)
                when {
                    errorHandler != null -> errorHandler.invoke(errorInfo)
                    // An errorHandler takes precedence, and liveData is used only when none is
                    // given, which is the case for every instance this Vm creates.
                    liveData != null -> liveData.postValue(Result(false, errorInfo))
                }
            }

            override fun onSuccess(data: BaseResponse<Any>) {
                controller?.hideLoading()
                when {
                    // The response payload reaches only successHandler, while liveData gets just a
                    // success flag.
                    successHandler != null -> successHandler.invoke(data.data)
                    // postValue can be called from any thread, and the value reaches observers on
                    // the main thread.
                    liveData != null -> liveData.postValue(Result(true))
                }
            }
        }
        /**终止指令回调处理*/
        class TerminateCallback(
            private val controller: ControllerViewModel?,
            private val successHandler: ((Any?) -> Unit)?,
            private val liveData: MutableLiveData<Result>?,
            private val errorHandler: ((ErrorInfo) -> Unit)?
        ) : ModuleCallback<BaseResponse<Any>> {
            /**
             * Same flow as ResendCallback, but it is given terminateResult, whose success closes
             * the screen in initView.
             */
            override fun onError(errorCode: Int, errorMessage: String) {
                controller?.hideLoading()
                if (handleTokenExpired(errorCode)) return
                val errorInfo = ErrorInfo(errorCode, errorMessage)
                when {
                    errorHandler != null -> errorHandler.invoke(errorInfo)
                    liveData != null -> liveData.postValue(Result(false, errorInfo))
                }
            }

            override fun onSuccess(data: BaseResponse<Any>) {
                controller?.hideLoading()
                when {
                    successHandler != null -> successHandler.invoke(data.data)
                    liveData != null -> liveData.postValue(Result(true))
                }
            }
        }

    }

}
