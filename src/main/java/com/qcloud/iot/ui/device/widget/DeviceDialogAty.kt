/*
 * Shows one device's details in a translucent full-screen window drawn as a centred card, which
 * closes when the user taps outside the card or taps either button. Callers build the launch
 * Intent with actionStart, which stores the device ID under KEY_ID. initViewAndData prepares the
 * window, the card width and the buttons, and shows the loading state. It then subscribes to the
 * nested ViewModel's success and error LiveData and asks the ViewModel to fetch the device. The
 * ViewModel posts the module callback's result into those two LiveData, which switch the
 * EmptyLayout.
 */
package com.qcloud.iot.ui.device.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseActivity
import com.qc.iot.entity.Device.Data2
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import app.util2.ScreenUtils
import com.qcloud.qclib.widget.customview.EmptyLayout

class DeviceDialogAty : BaseActivity<DeviceDialogAty.ViewModel>() {

    companion object {
        private const val KEY_ID = "KEY_ID"
        fun actionStart(ctx: Context, idDevice: String): Intent =
            Intent(ctx, DeviceDialogAty::class.java)
                .putExtra(KEY_ID, idDevice)
    }

    /**
     * This is null when the activity was started without the extra; initViewAndData then makes no
     * request and the layout stays in its loading state.
     */
    private val idDevice by lazy {
        intent?.getStringExtra(KEY_ID)
    }

    private val vInfoLayout by lazy {
        // The !! throws at first access if the layout has no vInfoLayout view.
        findViewById<EmptyLayout>(R.id.vInfoLayout)!!
    }

    override fun initViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun getLayoutId(): Int = R.layout.aty_device_dialog

    override fun initViewAndData() {
        setFinishOnTouchOutside()
        setWindowSize()
        setClickEvent()
        vInfoLayout.showLoading()
        mViewModel?.deviceInfoRes?.observe(this, Observer { vInfoLayout.showContent() })
        mViewModel?.deviceInfoError?.observe(this, Observer {
            vInfoLayout.showError()
            vInfoLayout.setErrorText(it)
        })
        idDevice?.let { mViewModel?.getDevice(it) }
    }

    private fun setFinishOnTouchOutside() {
        // The window covers the whole screen, so the container can catch taps outside the card.
        this.window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        findViewById<View?>(R.id.container)?.setOnClickListener {
            finish()
        }
        findViewById<View?>(R.id.card_view)?.setOnClickListener {
            // Consume clicks so taps inside the card don't close the dialog
        }
    }

    private fun setWindowSize() {
        findViewById<View?>(R.id.card_view)?.apply {
            val params = layoutParams
            // The card width is 7/8 of the screen in integer math; for example, a screen 1080
            // pixels wide gives 1080 * 7 / 8 = 945.
            params.width = ScreenUtils.getScreenWidth(this@DeviceDialogAty) * 7 / 8
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
    }

    private fun setClickEvent() {
        findViewById<View?>(R.id.tvCancel)?.setOnClickListener {
            finish()
        }

        findViewById<View?>(R.id.tvConnect)?.setOnClickListener {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations removes the exit transition, so the dialog disappears
        // at once.
        overridePendingTransition(0, 0);
    }

    class ViewModel : BaseViewModel() {

        private val module by lazy { getModule(IDeviceModule::class.java) }
        val deviceInfoRes by lazy { MutableLiveData<Data2>() }
        /**
         * Both LiveData are created lazily on first access, which happens when the activity
         * observes them in initViewAndData.
         */
        val deviceInfoError by lazy { MutableLiveData<String>() }
        fun getDevice(id: String) {
            module.getDeviceInfo(id).enqueue(object : ModuleCallback<BaseResponse<Data2>>() {
                override fun onSuccess(t: BaseResponse<Data2>) {
                    // A response with null data posts nothing, so the layout stays in its loading
                    // state.
                    t.data?.run {
                        deviceInfoRes.postValue(this)
                    }
                }
                override fun onError(status: Int, message: String) {
                    // Only the message is forwarded, and initViewAndData shows it as the error
                    // text.
                    deviceInfoError.postValue(message)
                }
            })
        }
    }
}
