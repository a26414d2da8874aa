/*
 * Plays one video stream described by a CloudVideoPlayParam that arrives as JSON in the intent.
 * initView loads the native libraries, wires the toolbar and player, then play() shows the loading
 * animation and asks the view model to open the stream. The booleanLiveData result observed in
 * initData either starts the player or reveals the retry button. The prepared flag gates pausing
 * and resuming: once the player reports ready, a one-minute interval pauses playback behind a
 * cover image that resumes on tap. Player errors release and rebuild the player. The toolbar's
 * right icon flips orientation, and updateLayout resizes the player on resume and on every
 * configuration change.
 */
package com.qcloud.iot.ui.device.widget

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import com.google.gson.Gson
import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.widgets.toolbar.CustomToolbar
import com.qc.iot.basic.widget.player.QCPlayerView
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.PlayerVMImpl
import app.player.callback.IjkLibraryLoader
import app.helper2.orDefault
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.min

class PlayerActivity: BaseActivity<PlayerVMImpl>() {

    companion object {
        /**
         * Both extras may be null: a missing KEY_JSON makes param fall back to a default
         * CloudVideoPlayParam, and a missing KEY_NAME makes initViews use the camera monitor
         * title.
         */
        fun start2(context: Context, name: String?, json: String?) {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.putExtra("KEY_NAME", name)
            intent.putExtra("KEY_JSON", json)
            context.startActivity(intent)
        }

        /** Plays the stream at [url] (not one of the QC platform's, so it is opened first), titled [name]. */
        fun openActivity(context: Context, name: String?, url: String?) =
            start2(context, name, Gson().toJson(CloudVideoPlayParam(url = url)))
    }

    /**
     * Parsed once on first access, so later changes to the intent are not seen; a default param
     * yields a null URL that orDefault turns into the URI at 165.
     */
    private val param by lazy {
        intent?.getStringExtra("KEY_JSON")?.let {
            Gson().fromJson(it, CloudVideoPlayParam::class.java)
        } ?: CloudVideoPlayParam()
    }
    private val toolbar by lazy { findViewById<CustomToolbar>(R.id.toolbar) }
    private val coverView by lazy { findViewById<AppCompatImageView>(R.id.iv_pause) }
    private val loadingView by lazy { findViewById<AppCompatImageView>(R.id.iv_loading) }
    private val playerView by lazy { findViewById<QCPlayerView>(R.id.player) }
    /**
     * Requires iv_loading to hold an AnimationDrawable; a missing view throws on the !!, and
     * another drawable type fails the cast.
     */
    private val loadingAnimation by lazy {
        loadingView!!.drawable as AnimationDrawable
    }

    /**
     * Read from the current configuration on each access, so it already reflects a rotation by the
     * time onConfigurationChanged runs.
     */
    private val orientation: Int get() =
        resources.configuration.orientation
    /**
     * 预览准备就绪
     */
    private var prepared = false
    /**
     * 定时暂停播放
     */
    private var timerDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.activity_player
    override fun getViewModelClass(): Class<PlayerVMImpl> = PlayerVMImpl::class.java

    private fun setControlsVisible(visible: Boolean) {
        findViewById<View>(R.id.btn_retry)?.isVisible = visible
    }

    /**
     * Visibility and animation are switched together so the frames do not keep running while
     * hidden.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            loadingView?.isVisible = true
            loadingAnimation.start()
        } else {
            loadingView?.isVisible = false
            loadingAnimation.stop()
        }
    }

    private fun setKeepScreenOn(keep: Boolean) {
        if (keep) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Before onPrepared there is nothing to pause; once prepared, the cover image is shown so a
     * tap on it can resume through startPlayback.
     */
    private fun pausePlayback() {
        if (!prepared) { // 还没有准备好，不予处理
            return
        }
        Timber.d("暂停播放")
        coverView?.isVisible = true
        playerView?.pause()
    }

    /**
     * The timer is disposed first so no later tick pauses the player again after it is released or
     * left in the background.
     */
    private fun stopPlayback() {
        timerDisposable?.dispose()
        pausePlayback()
    }

    private fun updateLayout() {
        val displayMetrics = resources.displayMetrics
        // The shorter screen side is used so portrait sizing ignores the status of the display's
        // rotation, e.g. 1080x1920 gives 1080.
        val minSize = min(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val layoutParams = playerView?.layoutParams
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // 竖屏
                layoutParams?.width = minSize
                // Integer 4:3 box: 1080 * 3 / 4 = 810 pixels high.
                layoutParams?.height = minSize * 3 / 4
                toolbar?.setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                toolbar?.setRightIcon(R.drawable.player_scaling_to_full_screen)
            }
            else -> {
                // 横屏
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                toolbar?.setBarBackground(ContextCompat.getColor(this, R.color.black1))
                toolbar?.setRightIcon(R.drawable.player_scaling_to_window)
            }
        }
        // The params were changed in place, and assigning them back is what makes the view lay out
        // again with the new size.
        playerView?.layoutParams = layoutParams
    }

    /**
     * Resuming restarts the one-minute countdown, so each tap on the cover buys another full
     * minute.
     */
    private fun startPlayback() {
        if (!prepared) { // 还没有准备好，不予处理
            return
        }
        coverView?.isVisible = false
        playerView?.start()
        scheduleAutoPause()
    }

    private fun initViews() {
        // 工具栏
        toolbar?.apply {
            setTitleText(intent?.getStringExtra("KEY_NAME") ?: getString(R.string.title_camera_monitor))
            // The right icon toggles orientation; any other toolbar button closes the screen.
            onBtnClickListener = CustomToolbar.OnBtnClickListener { view, keyword ->
                    when (view.id) {
                        R.id.iv_right -> {
                            switchOrientation(this@PlayerActivity.resources.configuration.orientation)
                        }
                        else -> {
                            androidx.core.app.ActivityCompat.finishAfterTransition(this@PlayerActivity)
                        }
                    }
            }
            // Hidden until onPrepared shows it, so orientation can't be switched before the video
            // is ready.
            isRightIcon(false)
        }
        // 播放器
        playerView?.apply {
            // The same render and aspect settings are reapplied in retryPlayback when the player
            // is rebuilt.
            setRender(2)
            setAspectRatio(4)
            setVideoURI(Uri.parse(param.getUrl().orDefault()))
            // Marks the player ready so pause and start take effect, then ends the loading state
            // and starts the auto-pause countdown.
            setOnPreparedListener {
                Timber.d("on prepared")
                prepared = true
                toolbar?.isRightIcon(true)
                setLoading(false)
                scheduleAutoPause()
            }
            // Returning true marks the error as handled by the retry.
            setOnErrorListener { _, what, extra ->
                Timber.e("on error : $what , $extra")
                retryPlayback()
                true
            }
            // Returning false leaves info events unconsumed.
            setOnInfoListener { _, what, extra ->
                Timber.d("on info : $what , $extra")
                false
            }
            setOnCompletionListener {
                Timber.d("on complete")
                playerView?.apply {
                    stopPlayback()
                    release(true)
                }
            }
        }
        // 封面图
        findViewById<View>(R.id.iv_pause)?.setOnClickListener {
            startPlayback()
        }
        // 重试按钮
        findViewById<View>(R.id.btn_retry)?.apply {
            background = GradientDrawable().apply {
                cornerRadius = 10f
                setStroke(3, Color.WHITE)
            }
            setOnClickListener {
                setControlsVisible(false)
                play()
            }
        }
    }

    /**
     * The loading animation stays up until the stream result arrives through booleanLiveData in
     * initData.
     */
    private fun play() {
        setLoading(true)

        viewModel?.openStream(param)
    }

    /**
     * 设置自动暂停
     */
    private fun scheduleAutoPause() {
        // Disposing the previous timer keeps at most one countdown alive; the interval first fires
        // after one minute and then every minute, observed on the main thread because pausing
        // touches views.
        Timber.d("定时一分钟暂停播放")
        timerDisposable?.let {
            it.dispose()
        }
        timerDisposable = Observable.interval(1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                pausePlayback()
            }
    }

    /**
     * 切换方向
     */
    private fun switchOrientation(orientation: Int) {
        // Requests the opposite of the given orientation; the resulting configuration change
        // reaches onConfigurationChanged and so updateLayout.
        requestedOrientation = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> { ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
            else -> {ActivityInfo.SCREEN_ORIENTATION_PORTRAIT}
        }
    }

    /**
     * 重试播放
     */
    private fun retryPlayback() {
        // Both blocks go to the player view's message queue, so the release runs before the
        // delayed reconnect 500 ms later.
        playerView?.post {
            // 重置播放器
            playerView?.apply {
                stopPlayback()
                release(true)
            }
        }
        playerView?.postDelayed(500) {
            // 重新连接
            coverView?.isVisible = false
            playerView?.apply {
                setRender(2)
                setAspectRatio(4)
                setVideoURI(Uri.parse(param.getUrl().orDefault()))
                Timber.d("start")
                // Restarts on the same URL directly, without asking the view model to open the
                // stream again.
                start()
            }
        }
    }

    override fun initView() {
        // Native libraries must be loaded before initViews configures the player.
        IjkLibraryLoader.loadLibraries()
        initViews()
        play()
    }

    override fun initData() {
        super.initData()
        // Loading is cleared and shown again for a successful result, so the animation keeps
        // running until onPrepared hides it; a failure leaves it hidden and offers the retry
        // button.
        viewModel?.booleanLiveData?.observe(this) { playing ->
            setLoading(false)
            if (playing) {
                setLoading(true)
                Timber.d("start")
                playerView?.start()
            } else {
                setControlsVisible(true)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged")
        runOnUiThread {
            updateLayout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stream is closed through the view model before the player itself is released.
        viewModel?.closeStream()
        // No player plays on in the background here: the player is stopped and released with its listeners.
            playerView?.apply {
                stopPlayback()
                release(true)
            }
        // tearDown pairs with setUp in initView and runs after the player has been released.
        IjkLibraryLoader.endProfile()
        // The timer is disposed only when still live.
        timerDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // The screen is kept on only while the activity is in the foreground.
        setKeepScreenOn(false)
    }

    override fun onResume() {
        super.onResume()
        setKeepScreenOn(true)
        // The player is sized for the current orientation on each return to the foreground.
        updateLayout()
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
        // Leaving the screen pauses a prepared player behind the cover, so coming back waits for a
        // tap.
        stopPlayback()
    }

}
