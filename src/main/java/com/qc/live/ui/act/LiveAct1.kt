/*
 * Plays a camera stream for a device serial number and URL, and sends pan and zoom commands
 * through the live view from a joystick and two press-and-hold buttons. When the Intent carries a
 * LiveRecAction, the player's retry button calls Vm.refresh, which runs that module's refresh call
 * and posts a TypedResult. initView observes that result, and handleResult either plays the
 * returned URL or shows the error. newIntent writes the extras that the properties read. In
 * landscape, Back rotates the screen instead of closing it.
 */
package com.qc.live.ui.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.live.databinding.LiveAct001Binding
import com.qc.live.entity.LiveRecAction
import com.qc.live.widget.JoystickView1
import com.qc.live.widget.player1.LiveView
import com.qcloud.qclib.beans.BaseResponse

class LiveAct1 : ThmAct<LiveAct001Binding, LiveAct1.Vm>() {

    /**
     * These are read from the Intent once, on first access, and then cached.
     */
    val sn by lazy { intent?.getStringExtra("sn").orDefault() }
    val url by lazy { intent?.getStringExtra("url").orDefault() }
    /**
     * This is a getter, so each access reads the extra from the Intent again; the retry lambda
     * reads it when the button is clicked.
     */
    val action get() = intent?.getParcelableExtra<LiveRecAction?>("action")

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The observer is registered before any refresh can post, so every result reaches
        // handleResult.
        viewModel.resultLiveData.observe(this@LiveAct1, ::onResultChanged)
        val binding = this.binding
        // Views inside the root can now find this activity as their ViewModelStoreOwner through
        // the view tree.
        ViewTreeViewModelStoreOwner.set(binding.root, this)
        binding.toolbar.title = intent?.getStringExtra("title") ?: "摄像头监控"
        binding.liveView.setSn(sn)
        binding.liveView.setUrl(url)
        // With no action, no retry listener is installed here.
        if (action != null) {
            binding.liveView.setOnRetryClickListener {
                viewModel.refresh(action)
            }
        }
        // post runs the first refresh from the view's message queue instead of during initView.
        binding.liveView.post { retryPlayer(binding) }
        binding.joystickView.setEnableDistance(200f)
        binding.joystickView.setIsFromFingerWithClick(true)
        binding.joystickView
            .setOnWheelTouchListener(object : JoystickView1.OnWheelTouchListener {
                // Releasing the joystick sends "stop", which ends the movement started by a
                // direction command.
                override fun onRelease() {
                    sendCommand("stop")
                }

                override fun onTouch(event: MotionEvent?) {

                }
            })
        binding.joystickView.setOnDirectionLsn(object : JoystickView1.OnDirectionListener {
            override fun onLeft() {
                sendCommand("left")
            }

            override fun onUp() {
                sendCommand("up")
            }

            override fun onRight() {
                sendCommand("right")
            }

            override fun onDown() {
                sendCommand("down")
            }

        })
        // ivLeft zooms in and ivRight zooms out, and each sends its command only while the button
        // is held.
        binding.ivLeft.setOnTouchListener { view, event ->
            onZoomInTouch(view, event)
        }
        binding.ivRight.setOnTouchListener { view, event ->
            onZoomOutTouch(view, event)
        }
    }

    private fun onResultChanged(result: TypedResult<String?>) {
        handleResult(result)
    }

    private fun retryPlayer(binding: LiveAct001Binding) {
        binding.liveView.refresh()
    }

    /**
     * ACTION_DOWN starts the zoom, and ACTION_UP or ACTION_CANCEL stops it. Returning true for
     * every event keeps the later UP events coming to this listener.
     */
    private fun onZoomInTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> sendCommand("zoomin")
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> sendCommand("stop")
        }
        return true
    }

    private fun onZoomOutTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> sendCommand("zoomout")
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> sendCommand("stop")
        }
        return true
    }

    /**
     * Every joystick and zoom command goes through liveView.sendAction.
     */
    fun sendCommand(command: String) {
        binding.liveView.sendAction(command)
    }

    /**
     * On success, the returned data becomes the new URL, with a default if it is null, and the
     * player restarts through post. On failure, the error message is shown.
     */
    fun handleResult(result: TypedResult<String?>) {
        when {
            result.isSuccess -> {
                with(binding.liveView) {
                    setUrl(result.data.orDefault())
                    post { retryLiveView(this) }
                }
            }
            else -> showMessage(result.getErrorMessage(this))
        }
    }

    private fun retryLiveView(liveView: LiveView) {
        liveView.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.liveView.stop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only a Back key-down in landscape is consumed. For example, the first Back in landscape
        // switches to portrait and returns true, and the next Back goes to super.
        val keyBackDown = keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN
        val liveView = binding.liveView
        if (keyBackDown
                && liveView.isLandscape()) {
            liveView.toggleOrientation()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    class Vm : ThmVm() {
        val resultLiveData by lazy { MutableLiveData<TypedResult<String?>>() }

        /**
         * A null action still posts a failure, with an empty ErrorInfo, so the observer always
         * gets a result.
         */
        fun refresh(action: LiveRecAction?) {
            if (action != null) {
                val call = obtain(action.api)
                        .refresh(action.param)
                // Loading is shown before enqueue, and both callbacks hide it.
                showLoading()
                call.enqueue(object : ModuleCallback<BaseResponse<String>> {
                    override fun onError(code: Int, message: String) {
                        hideLoading()
                        // If the expired-token handler takes the code, no failure is posted, so no
                        // message is shown.
                        if (TokenUtils.handleTokenExpired(code)) {
                            return
                        }
                        resultLiveData.postValue(TypedResult.failure(ErrorInfo(code, message)))
                    }

                    override fun onSuccess(t: BaseResponse<String>) {
                        hideLoading()
                        resultLiveData.postValue(TypedResult.success(t.data))
                    }
                })
            } else {
                resultLiveData.postValue(TypedResult.failure(ErrorInfo()))
            }
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones the activity's properties read back.
         */
        fun newIntent(context: Context, title: String?, sn: String?, url: String?, action: LiveRecAction?): Intent {
            return Intent(context, LiveAct1::class.java)
                    .putExtra("title", title)
                    .putExtra("sn", sn)
                    .putExtra("url", url)
                    .putExtra("action", action)
        }
    }
}
