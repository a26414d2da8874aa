/*
 * Drives a live video screen: it loads live-group data for the id in the launching intent, shows
 * the group's counts in the toolbar and plays the first device's stream, while a text field lets
 * any URL be played directly. Load results flow from Vm.loadLive through liveData2 to the observer
 * set up in initView. The refresh layout starts each load, and autoRefresh starts the first.
 * Joystick directions and the two zoom buttons send command strings to liveView through sendCmd.
 */
package com.qc.platform.ui.act

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.live.widget.JoystickView1
import com.qc.live.widget.LiveControlView
import com.qc.platform.databinding.PfAct022Binding
import com.qc.platform.entity.Det
import com.qc.platform.module.IModule1
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.setGradientBackground
import ui.ext.createInputBackground
import app.error.layout.ErrorLayoutRetryConfigurer
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.module.base.ModuleCallback
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener

class LiveAct : ThmDataAct<PfAct022Binding, LiveAct.Vm>() {
    private val lazyId by lazy {
        // A missing id falls back to orDefault's default.
        intent?.getStringExtra("id").orDefault()
    }
    /**
     * Set to the first device each time a load returns a device list.
     */
    private var selectedDevice: Det.Live.Device? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // On success, pull-to-refresh is turned off so the loaded screen stays put. On failure,
        // the error layout gets a retry configurer bound to the refresh layout.
        viewModel.liveData2.observe(this) {
            val lc = emptyLayout
            val dc = refreshLayout
            // Runs for both outcomes so the refresh indicator stops either way.
            dc.finishRefresh()
            if (it.isSuccess) {
                dc.setEnableRefresh(false)
                lc.showContent()
                updateLiveInfo(it.data)
            } else {
                lc.displayErrorLayout(it.getErrorMessage(this))
                lc.invokeErrorLayoutFunction(ErrorLayoutRetryConfigurer(dc))
            }
        }
        toolbar.setTitle("视频播放")
        newBinding.apply {
            etSearch.background = this@LiveAct.createInputBackground()
            tvStart.setOnClickListener { playUrlInput() }
            tvStop.setOnClickListener { resetPlayer() }
            ivShadow.setGradientBackground()
            ivMore.setOnClickListener { reserved() }
            // Vm extends LiveControlView.Vm, and its postOpenFlowResult override supplies the
            // stream address for a serial number.
            liveView.setVm(Vm::class.java)
            // The response data must be a non-empty String URL. A non-string, null or empty value
            // is treated as a failure, and the player is stopped.
            liveView.setOnOpenFlowRespListener {
                if (it.isSuccess) {
                    val url = it.data as? String
                    if (url.isNullOrEmpty()) {
                        showMessage("请求失败")
                        resetPlayer()
                    } else {
                        liveView.apply {
                            setUrl(url)
                            // play is posted so it runs after setUrl, on a later pass of the
                            // view's message queue.
                            post { play() }
                        }
                    }
                } else {
                    showMessage(it.getErrorMessage(this@LiveAct))
                    resetPlayer()
                }
            }
            joystickView.apply {
                setEnableDistance(200f)
                setIsFromFingerWithClick(true)
                setOnWheelTouchListener(object : JoystickView1.OnWheelTouchListener {
                    // Releasing the joystick sends "stop", which ends the movement started by a
                    // direction callback.
                    override fun onRelease() {
                        sendCmd("stop")
                    }

                    override fun onTouch(me: MotionEvent?) {

                    }
                })
                setOnDirectionLsn(object : JoystickView1.OnDirectionListener {
                    override fun onLeft() {
                        sendCmd("left")
                    }

                    override fun onUp() {
                        sendCmd("up")
                    }

                    override fun onRight() {
                        sendCmd("right")
                    }

                    override fun onDown() {
                        sendCmd("down")
                    }
                })
            }
            // Zoom lasts only while the button is held: down sends "zoomin", and up or cancel
            // sends "stop". Returning true consumes the gesture, so the matching up or cancel
            // event still arrives.
            ivLeft.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> sendCmd("zoomin")
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> sendCmd("stop")
                }
                return@setOnTouchListener true
            }
            // Mirrors ivLeft, but sends "zoomout".
            ivRight.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> sendCmd("zoomout")
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> sendCmd("stop")
                }
                return@setOnTouchListener true
            }
        }
        refreshLayout.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.loadLive(lazyId)
                }
            })
            // autoRefresh triggers the listener above, which makes the first loadLive call.
            autoRefresh()
        }
    }

    /**
     * Every joystick and zoom command passes through here to liveView.sendAction.
     */
    private fun sendCmd(cmd: String) {
        newBinding.liveView.sendAction(cmd)
    }

    private fun playUrlInput() {
        newBinding.apply {
            val url = etSearch.text.toString()
            // Only an empty field is rejected. Any other text goes to setUrl unchecked.
            if (url.isEmpty()) {
                showMessage("请输入URL地址")
                return
            } else {
                liveView.apply {
                    setUrl(url)
                    post { play() }
                }
            }
        }
    }

    private fun updateLiveInfo(live: Det.Live?) {
        // Example: a group with online 3 and offline 2 shows total 5, online 3, offline 2. A null
        // live or null count is read as 0, so a null live shows all counts as 0.
        toolbar.setTitle(
            "视频播放-%s（总数：%s   在线：%s    离线：%s）".format(
                live?.group?.name.orDefault(),
                ((live?.online ?: 0) + (live?.offline ?: 0)).toString(),
                (live?.online ?: 0).toString(),
                (live?.offline ?: 0).toString(),
            )
        )
        newBinding.apply {
            // Only the first device is played. A null or empty list stops the player instead.
            val device = live?.deviceList?.firstOrNull()
            if (null != device) {
                selectedDevice = device
                liveView.setSn(device.serialNumber.orDefault())
                liveView.post { liveView.play() }
            } else {
                liveView.stop()
            }
        }
    }

    private fun resetPlayer() {
        newBinding.liveView.stop()
    }

    /**更多按钮功能预留*/
    private fun reserved() {

    }

    class Vm : LiveControlView.Vm() {
        val module1 by lazy { obtain(IModule1::class.java) }
        val liveData2 by lazy { MutableLiveData<TypedResult<Det.Live>>() }

        /**
         * The result is posted under the caller's key so it reaches the matching request. When
         * handleTokenExpired handles the code, nothing is posted.
         */
        override fun postOpenFlowResult(key: String, sn: String) {
            module1.getRtmp(sn).enqueue(object : ModuleCallback<BaseResponse<String>> {
                override fun onError(code: Int, message: String) {
                    if (handleTokenExpired(code)
                    ) return
                    postResponse(
                        key,
                        TypedResult.failure(ErrorInfo(code, message))
                    )
                }

                override fun onSuccess(data: BaseResponse<String>) {
                    postResponse(key, TypedResult.success(data.data))
                }
            })
        }

        /**
         * postValue lets the network callback deliver results from any thread, and the observer in
         * initView receives them on the main thread.
         */
        fun loadLive(id: String) {
            module1.getLiveData(id).enqueue(object : ModuleCallback<BaseResponse<Det.Live>> {
                override fun onError(code: Int, message: String) {
                    // A token-expired error is handled by handleTokenExpired and never reaches
                    // liveData2, so the screen shows no error for it.
                    if (handleTokenExpired(code)
                    ) return
                    liveData2.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }

                override fun onSuccess(data: BaseResponse<Det.Live>) {
                    liveData2.postValue(TypedResult.success(data.data))
                }
            })
        }
    }

    companion object
}
