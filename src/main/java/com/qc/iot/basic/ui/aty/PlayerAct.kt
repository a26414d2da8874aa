/*
 * Plays a camera stream and lets the user steer the camera with a joystick and zoom buttons,
 * posting each command to the ptzOpen endpoint. All touches end in Vm.sendAction, which passes the
 * serial number and command string to IModule; Module implements that call with the Retrofit
 * PtzApi. Joystick commands share lastAction, lastCommandTime and delayTask, so they go out about
 * 800 ms apart and a held direction is resent on that interval until stop. Lifecycle callbacks
 * toggle keep-screen-on, pause on stop, and re-lay out the player and controls for portrait or
 * landscape.
 */
package com.qc.iot.basic.ui.aty

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.module.base.BaseModule
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleMarker
import app.network.ApiFactory
import com.qc.iot.basic.R
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.widget.CustomToolbar
import com.qc.iot.basic.widget.player.QCPlayerView
import com.qc.live.widget.JoystickView1
import com.qcloud.qclib.beans.BaseResponse
import com.shared.app.base.ui.screen.ScreenUtil
import app.helper2.dispose
import app.helper2.orDefault
import app.helper2.timer2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.concurrent.TimeUnit
import kotlin.math.min

class PlayerAct : BaseActivity<PlayerAct.Vm>() {

    /**
     * Fire-and-forget sender: both callbacks are empty, so neither a success nor an error changes
     * the screen.
     */
    class Vm : ThemeViewModel() {
        /**
         * Resolved once, on first use, through obtain.
         */
        val module: IModule by lazy { obtain(IModule::class.java) }

        fun sendAction(sn: String, action: String) {
            module.doAction(sn, action).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                }
            })
        }
    }

    /**
     * Declared with a ModuleCall return while Module.doAction returns an Observable for the same
     * arguments; the annotation ties the two together.
     */
    @ModuleBinding(Module::class)
    interface IModule : ModuleMarker {
        fun doAction(sn: String, action: String): ModuleCall<BaseResponse<Any>>
    }

    /**
     * The map goes out as URL query parameters on the POST, not as a body.
     */
    interface PtzApi {
        @POST("app/cloudcamera/stat/ptzOpen")
        fun sendPtzCommand(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>
    }

    class Module : BaseModule() {
        private val api: PtzApi = ApiFactory.getInstance().create(PtzApi::class.java)

        /**
         * Builds the two query parameters deviceSn and command from the arguments.
         */
        fun doAction(sn: String, action: String): Observable<BaseResponse<Any>> {
            return api.sendPtzCommand(
                hashMapOf(
                    "deviceSn" to sn,
                    "command" to action
                )
            )
        }
    }

    companion object {

        /**
         * Both extras may be null; readers apply orDefault when they take "sn" and "url" back out.
         */
        fun newIntent(context: Context, sn: String?, url: String?): Intent {
            return Intent(context, PlayerAct::class.java).apply {
                putExtra("sn", sn)
                putExtra("url", url)
            }
        }
    }

    /**
     * Set only by the prepared listener; pause and resume do nothing until it is true.
     */
    private var prepared = false

    /**
     * Starts at 0, so the first joystick command always passes the interval check.
     */
    private var lastCommandTime = 0L
    private val serialNumber by lazy { intent?.getStringExtra("sn").orDefault() }
    /**
     * Requires the iv_loading view's drawable to be an AnimationDrawable; the cast runs on the
     * first setLoading call.
     */
    private val loadingAnimation by lazy {
        loadingIcon!!.drawable as AnimationDrawable
    }
    /**
     * Single pending timer shared by the throttle and the repeat loop; every assignment disposes
     * the previous one first, so at most one send is queued.
     */
    private var delayTask: Disposable? = null

    private val toolbar by lazy { findViewById<CustomToolbar>(R.id.toolbar) }
    private val playerView by lazy { findViewById<QCPlayerView>(R.id.player) }
    private val pauseIcon by lazy { findViewById<AppCompatImageView>(R.id.iv_pause) }
    private val loadingIcon by lazy { findViewById<AppCompatImageView>(R.id.iv_loading) }

    /**
     * Read on each access, so it reflects the configuration at call time.
     */
    private val orientation get() = resources.configuration.orientation

    private val logTag = "--> POST https://iot.example/app/cloudcamera/stat/ptzOpen?"
    private val commandIntervalMs = 800L
    /**
     * Latest requested joystick command; a delayed send reads it when it fires, not when it was
     * scheduled.
     */
    private var lastAction = "stop"

    /**
     * Returns true when more than 800 ms have passed since the last send; otherwise queues a send
     * for the remaining time. Example: last send 300 ms ago gives 800 - 300 = 500 ms delay,
     * replacing any queued send.
     */
    private fun isIntervalElapsed(): Boolean {
        val nowTime = System.currentTimeMillis()
        val intervalMs = nowTime - lastCommandTime
        if (intervalMs > commandIntervalMs) {
            return true
        }

        Timber.tag(logTag).d("指令调用太频繁，稍后执行")
        val delayMs = commandIntervalMs - intervalMs

        delayTask.dispose()
        delayTask = timer2(delayMs, TimeUnit.MILLISECONDS) {
            sendLastActionDelayed()
        }
        return false
    }

    /**
     * The timestamp is taken when the request is dispatched, not when a response arrives.
     */
    private fun sendCommand(action: String) {
        getViewModel()?.sendAction(serialNumber, action)
        lastCommandTime = System.currentTimeMillis()
    }

    /**
     * Rapid direction changes only overwrite lastAction; whichever send fires next carries the
     * newest one.
     */
    private fun handleAction(action: String) {
        lastAction = action
        if (isIntervalElapsed()) {
            sendLastActionDelayed()
        }
    }

    /**
     * Sends the current lastAction and, unless it is stop, queues itself again 800 ms later, so a
     * held direction repeats. A stop sends once and leaves no timer, which ends the loop.
     */
    private fun sendLastActionDelayed() {
        val action = lastAction
        sendCommand(action)

        delayTask.dispose()
        // 非 stop 指令按间隔重复发送
        if ("stop" != action) {
            delayTask = timer2(commandIntervalMs, TimeUnit.MILLISECONDS) {
                sendLastActionDelayed()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bas_act_player
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Paired with ScreenUtil.detach in onDestroy.
        ScreenUtil.attach()

        initViews()

        // Starts playback of the URI set in initViews.
        playerView?.start()

        setResult(RESULT_OK, Intent())

        // Zoom commands skip the throttle: press sends zoomin at once, release or cancel sends
        // stop. Returning true keeps the later events of the gesture coming to this listener.
        findViewById<ImageView>(R.id.iv_zoom_in1)?.setOnTouchListener { _, ev ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    getViewModel()?.sendAction(serialNumber, "zoomin")
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    getViewModel()?.sendAction(serialNumber, "stop")
                }
            }
            return@setOnTouchListener true
        }

        findViewById<ImageView>(R.id.iv_zoom_out1)?.setOnTouchListener { _, ev ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    getViewModel()?.sendAction(serialNumber, "zoomout")
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    getViewModel()?.sendAction(serialNumber, "stop")
                }
            }
            return@setOnTouchListener true
        }

        // onTouch is empty; only release and the four directions produce commands, all through
        // handleAction.
        findViewById<JoystickView1>(R.id.joystick_view1)?.run {
            setEnableDistance(200f)
            setIsFromFingerWithClick(true)
            setOnWheelTouchListener(object : JoystickView1.OnWheelTouchListener {
                override fun onTouch(event: MotionEvent?) {

                }

                override fun onRelease() {
                    Timber.tag(logTag).d("stop")
                    handleAction("stop")
                }
            })

            setOnDirectionLsn(object : JoystickView1.OnDirectionListener {
                override fun onLeft() {
                    Timber.tag(logTag).d("←")
                    handleAction("left")
                }

                override fun onUp() {
                    Timber.tag(logTag).d("↑")
                    handleAction("up")
                }

                override fun onRight() {
                    Timber.tag(logTag).d("→")
                    handleAction("right")
                }

                override fun onDown() {
                    Timber.tag(logTag).d("↓")
                    handleAction("down")
                }

            })
        }
    }

    /**
     * FLAG_KEEP_SCREEN_ON is set while resumed and cleared on pause.
     */
    private fun setKeepScreenOn(flag: Boolean) {
        if (flag) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        setKeepScreenOn(false)
    }

    /**
     * Pausing here shows the pause icon; playback resumes only when the user taps it.
     */
    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
        stopPlayback()
    }

    /**
     * Re-applies the layout for whatever orientation the activity has on return.
     */
    override fun onResume() {
        super.onResume()
        setKeepScreenOn(true)
        updateLayout()
    }

    /**
     * A player that is not playing is stopped and released with true; a playing one is released
     * with false. If playerView is null the else branch runs and its calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (playerView?.isPlaying() == false) {
            playerView?.stopPlayback()
            playerView?.release(true)
        } else {
            playerView?.release(false)
        }

        ScreenUtil.detach()
        // Cancels any queued joystick send so no command fires after the screen is gone.
        delayTask.dispose()
    }

    override fun getViewModelClass(): Class<Vm> {
        return Vm::class.java
    }

    /**
     * Re-sizes the player and moves the controls for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged")
        runOnUiThread {
            updateLayout()
        }
    }

    private fun initViews() {
        toolbar?.setTitleText("摄像头监控")
        toolbar?.setOnBtnClickListener(object : CustomToolbar.OnBtnClickListener {
            // The right icon flips the orientation; any other toolbar button finishes the
            // activity.
            override fun onClick2(iv:View, keyword: String) {
                if (iv.id == R.id.iv_right) {
                    setOrientation(resources.configuration.orientation)
                } else {
                    ActivityCompat.finishAfterTransition(this@PlayerAct)
                }
            }
        })

        // The orientation button stays hidden until the stream is prepared.
        toolbar?.setRightIconVisible(false)

        // The render and aspect-ratio values here are repeated in retryPlayback, so both must
        // change together.
        playerView?.setRender(2)

        playerView?.setAspectRatio(4)

        playerView?.setVideoURI(Uri.parse(intent?.getStringExtra("url").orDefault()))

        playerView?.setOnPreparedListener {
            Timber.d("on prepared")
            prepared = true

            toolbar?.setRightIconVisible(true)
            setLoading(false)
        }

        // Returning true marks the error as handled while retryPlayback rebuilds the stream.
        playerView?.setOnErrorListener { iMediaPlayer, what, extra ->
            Timber.e("on error : $what , $extra")
            retryPlayback()
            true
        }

        // Info events are only logged; returning false leaves them to the player's default
        // handling.
        playerView?.setOnInfoListener { iMediaPlayer, what, extra ->
            Timber.d("on info : $what , $extra")
            false
        }

        // After completion the player is stopped and released with true, the same teardown
        // retryPlayback uses.
        playerView?.setOnCompletionListener {
            Timber.d("on complete")
            playerView?.stopPlayback()
            playerView?.release(true)
        }

        findViewById<View>(R.id.iv_pause)?.setOnClickListener {
            resumePlayback()
        }

        // Gives the retry button a white 3 px outline with 10 px rounded corners; a click only
        // hides it.
        findViewById<View>(R.id.btn_retry)?.apply {
            val cornerRadius = 10f
            val strokeWidth = 3

            // 创建一个圆角矩形背景
            val gd = GradientDrawable()
            gd.cornerRadius = cornerRadius
            // 设置边框颜色
            gd.setStroke(strokeWidth, Color.WHITE)

            background = gd
            setOnClickListener {
                setRetryVisible(false)
            }
        }
    }

    /**
     * Only pauses; the player is released in onDestroy.
     */
    private fun stopPlayback() {
        pausePlayback()
    }

    /**
     * Teardown is posted, then setup runs 500 ms later on the same view, so the new URI is set
     * after the old one is released.
     */
    private fun retryPlayback() {
        playerView?.post {
            playerView?.stopPlayback()
            playerView?.release(true)
        }

        playerView?.postDelayed({
            playerView?.setRender(2)
            playerView?.setAspectRatio(4)

            playerView?.setVideoURI(Uri.parse(intent?.getStringExtra("url").orDefault()))

            Timber.d("start")
            playerView?.start()
        }, 500)
    }

    private fun setRetryVisible(flag: Boolean) {
        findViewById<View>(R.id.btn_retry)?.visibility = if (flag) View.VISIBLE else View.GONE
    }

    private fun setLoading(flag: Boolean) {
        if (flag) {
            loadingIcon?.visibility = View.VISIBLE
            loadingAnimation.start()
        } else {
            loadingIcon?.visibility = View.GONE
            loadingAnimation.stop()
        }
    }

    /**
     * Without prepared set, the pause icon stays hidden and the player is left alone.
     */
    private fun pausePlayback() {
        if (!prepared) {
            return
        }
        Timber.d("暂停播放")
        pauseIcon?.visibility = View.VISIBLE
        playerView?.pause()
    }

    private fun resumePlayback() {
        if (!prepared) {
            return
        }
        pauseIcon?.visibility = View.GONE
        playerView?.start()
    }

    /**
     * Portrait sizes the player to the shorter screen side at 16:9, e.g. 1080x2340 gives 1080 x
     * 1080*9/16 = 607 px by integer division, and stacks the controls below it. Landscape fills
     * the parent and parks the controls in the bottom-end corner.
     */
    private fun updateLayout() {
        val metrics = resources.displayMetrics
        val stackWidth = min(metrics.widthPixels, metrics.heightPixels)
        var params = playerView?.layoutParams

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            params?.width = stackWidth
            params?.height = stackWidth * 9 / 16

            toolbar?.setBarBackground(ContextCompat.getColor(this, R.color.color_4ECFC0))
            toolbar?.setRightIcon(R.mipmap.icon_to_big)

            val root = findViewById<ConstraintLayout>(R.id.parent_layout)
            val constraints = ConstraintSet().apply {
                // The clone keeps every existing constraint in the parent layout; only the
                // control_layout links below are changed.
                clone(root)
                connect(R.id.control_layout, ConstraintSet.TOP, R.id.player, ConstraintSet.BOTTOM)
                connect(R.id.control_layout, ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(R.id.control_layout, ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.control_layout, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END)
            }

            constraints.applyTo(root)
        } else {
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT

            toolbar?.setBarBackground(ContextCompat.getColor(this, R.color.transparent))
            toolbar?.setRightIcon(R.mipmap.icon_to_small)

            val root = findViewById<ConstraintLayout>(R.id.parent_layout)
            val constraints = ConstraintSet().apply {
                clone(root)

                // Top and start are cleared so only the bottom and end anchors hold the controls
                // in the corner.
                clear(R.id.control_layout, ConstraintSet.TOP)
                clear(R.id.control_layout, ConstraintSet.START)

                connect(R.id.control_layout, ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(R.id.control_layout, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END)
            }

            constraints.applyTo(root)
        }

        // Setting layoutParams again is what applies the changed width and height to the view.
        playerView?.layoutParams = params
    }

    /**
     * Takes the current orientation and requests the opposite one: portrait becomes landscape, any
     * other value becomes portrait.
     */
    private fun setOrientation(orientation: Int) {
        requestedOrientation = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
