/*
 * Plays a camera video, with a prior step that opens the stream when the source needs one.
 * initView loads the player libraries, configures the player view and calls openStream, which
 * shows the loading animation and asks Vm whether playback can begin. Vm reports QC-platform
 * sources as playable at once; for other sources it first opens a stream and keeps its liveId. The
 * observer then starts the player or shows a retry button. Once the player is prepared, a
 * one-minute timer pauses it. Errors trigger a delayed reset. The prepared flag and
 * timerDisposable are shared across these steps. onDestroy closes the stream and releases the
 * player.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.entity.Media
import com.qc.iot.entity.ThirdSn
import com.qc.iot.module.IDeviceModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActVideoPlayerBinding
import com.qcloud.qclib.beans.BaseResponse

import app.helper2.orDefault
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.player.callback.IjkLibraryLoader
import ui.ext.UiUtils
import ui.ext.setGone
import ui.ext.setVisible

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import timber.log.Timber

import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * 视频播放页面
 * QC平台的视频直接播放，其它视频需要先开启视频流
 */
class VideoPlayerAct : ThmAct<ActVideoPlayerBinding, VideoPlayerAct.Vm>() {

    /**
     * Holds the one-minute auto-pause subscription; every new start and every stop disposes the
     * previous one, so only one timer is pending.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Set by the prepared listener and never cleared here; pausePlayback and resumePlayback do
     * nothing until it is true.
     */
    private var prepared = false

    /**
     * Parsed from the KEY_JSON extra on first access; a missing extra yields a default-constructed
     * CloudVideoPlayParam rather than null.
     */
    val param by lazy {
        val json = intent?.getStringExtra(KEY_JSON)
        json?.let {
            Gson().fromJson(json, CloudVideoPlayParam::class.java)
        } ?: CloudVideoPlayParam()
    }

    /**
     * 加载动画
     */
    private val loadingDrawable by lazy { binding.secondImage.drawable as AnimationDrawable }

    /**
     * Read from the current configuration on each access, so it reflects the state after a
     * rotation.
     */
    private val orientation get() = resources.configuration.orientation

    /**
     * 请求视频流
     */
    private fun openStream() {
        // The loading animation shown here is hidden again by the stateLiveData observer once Vm
        // answers.
        setLoadingVisible(true)
        viewModel.requestStreamOpen(param)
    }

    override fun initView() {
        // The native player libraries are loaded before setupPlayer configures the player view.
        IjkLibraryLoader.loadLibraries()
        setupPlayer()
        openStream()
    }

    /**
     * 开启视频流按钮是否显示
     */
    private fun setButtonVisible(visible: Boolean) {
        binding.button.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupPlayer() {
        with(binding) {
            // Falls back to the camera-monitor title when the start call passed no name.
            toolbar.setTitle(intent?.getStringExtra(KEY_NAME) ?: getString(R.string.title_camera_monitor))
            toolbar.rightBtn.apply {
                setImageResource(R.mipmap.ic_rotate_screen_white)
                // Passes the orientation at click time; toggleOrientation requests the opposite
                // one.
                setOnClickListener { toggleOrientation(orientation) }
            }

            playerView.apply {
                //设置渲染视图
                setRender(2)
                //设置视频布局比例
                setAspectRatio(4)
                // The URI is set now, but playback starts only when stateLiveData reports true.
                setVideoURI(Uri.parse(param.getUrl().orDefault()))
                setOnPreparedListener {
                    Timber.d("on prepared")
                    // From here on pause and resume are allowed, and the rotate button becomes
                    // visible.
                    prepared = true
                    toolbar.rightBtn.setVisible()

                    //停止Loading
                    setLoadingVisible(false)

                    // 自动播放开启1分钟定时器
                    startAutoPauseTimer()
                }
                setOnErrorListener { _, what, extra ->
                    Timber.e("on error : $what , $extra")
                    // 错误重置播放
                    resetAndRestart()
                    // Returning true marks the error as handled by this listener.
                    true
                }
                setOnInfoListener { _, what, extra ->
                    Timber.d("on info : $what , $extra")
                    // 信息回调
                    false
                }
                setOnCompletionListener {
                    Timber.d("on complete")
                    // 播放完成 重置播放
                    playerView.apply {
                        release(true)
                        resume()
                    }
                }
            }
            // Tapping the pause overlay resumes playback; resumePlayback ignores the tap until the
            // player is prepared.
            firstImage.setOnClickListener { resumePlayback() }

            button.apply {
                background = GradientDrawable().apply {
                    cornerRadius = 10F
                    setStroke(3, Color.WHITE) //设置边框线
                }
                // Hides the retry button and repeats the request, which shows the loading
                // animation again.
                setOnClickListener { setButtonVisible(false); openStream() }
            }
        }
    }

    /**
     * 持续点亮屏幕
     */
    private fun keepScreenOn(enable: Boolean) {
        if (enable) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onViewModelBound() {
        super.onViewModelBound()

        // false is posted only from Vm's onError, so the retry button appears only when opening a
        // non-QC stream fails.
        viewModel.stateLiveData.observe(this) { playable ->
            // 请求结束 关闭Loading
            setLoadingVisible(false)
            if (playable) {
                // 开始播放
                setLoadingVisible(true)
                Timber.d("start")
                binding.playerView.start()
            } else {
                // 需要开启视频流
                setButtonVisible(true)
            }
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged")

        // Re-sizes the player for the new orientation; updateLayout reads the orientation from the
        // current configuration.
        runOnUiThread { updateLayout() }
    }


    override fun onDestroy() {
        super.onDestroy()

        // 关闭视频流
        viewModel.closeStream()

        // 释放播放器
        binding.playerView.let {
            // Releases the player before endProfile runs, the counterpart of the loadLibraries
            // call in initView.
            it.release(true)
        }

        IjkLibraryLoader.endProfile()

        // 关闭定时器
        timerDisposable?.takeIf { !it.isDisposed }?.let { it.dispose() }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Lets the screen sleep while the activity is in the background; onResume turns
        // keep-screen-on back on.
        keepScreenOn(false)

    }

    override fun onResume() {
        super.onResume()
        keepScreenOn(true)
        // Sizing the player here covers the first display as well as returns from other screens.
        updateLayout()
    }


    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
        // Leaving the screen cancels the auto-pause timer and pauses the player; the stream stays
        // open until onDestroy closes it.
        stopPlayback()
    }

    /**
     * 视频播放器暂停
     */
    private fun pausePlayback() {
        if (!prepared) return
        Timber.d("暂停播放")
        // 暂停的时候显示暂停图标 点击继续播放
        binding.firstImage.setVisible()
        binding.playerView.pause()
    }

    /**
     * 视频播放器停止
     *
     * 停止定时暂停的timer，暂停播放
     */
    private fun stopPlayback() {
        // Disposing before pausing stops the timer from firing a second pause later.
        timerDisposable?.dispose()
        pausePlayback()
    }

    private fun updateLayout() {
        val dm = resources.displayMetrics
        // Example: on a 1080x1920 display min is 1080, so in portrait the player is 1080 wide and
        // 1080*3/4 = 810 high, a 4:3 box.
        val min = min(dm.widthPixels, dm.heightPixels)
        val layoutParams = binding.playerView.layoutParams
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams?.width = min
            layoutParams?.height = min * 3 / 4
            binding.toolbar.background = UiUtils.createGradientBackground(this@VideoPlayerAct)
            binding.toolbar.rightBtn.setImageResource(R.mipmap.ic_rotate_screen_white)
        } else {
            // In landscape the player fills the screen, and the toolbar turns transparent so it
            // lies over the video.
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this@VideoPlayerAct, R.color.color_transparent))
            binding.toolbar.rightBtn.setImageResource(R.mipmap.ic_rotate_screen_white_small)
        }
        // Reassigning the params makes the view lay itself out again with the new size.
        binding.playerView.layoutParams = layoutParams
    }

    /**
     * 视频播放器继续播放
     *
     * 隐藏暂停图标 播放器继续播放
     */
    private fun resumePlayback() {
        // Resuming before preparation is ignored, matching the guard in pausePlayback.
        if (!prepared) return
        binding.firstImage.setGone()
        binding.playerView.start()
    }

    /**
     * 切换视频播放视频旋转方向
     */
    private fun toggleOrientation(currentOrientation: Int) {
        // Only requests the rotation; the new size is applied by updateLayout from
        // onConfigurationChanged or onResume.
        requestedOrientation = if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * 播放器Loading
     */
    private fun setLoadingVisible(isLoading: Boolean) {
        if (isLoading) {
            binding.secondImage.visibility = View.VISIBLE
            // The AnimationDrawable must be started explicitly; making the view visible alone
            // would show a still frame.
            loadingDrawable.start()
        } else {
            binding.secondImage.visibility = View.GONE
            loadingDrawable.stop()
        }
    }

    private fun startAutoPauseTimer() {
        Timber.d("定时一分钟暂停播放")
        timerDisposable?.dispose()
        // Fires once, 60 seconds after each prepared callback, on the main thread, and pauses
        // playback, which shows the resume overlay.
        timerDisposable =
            Observable.timer(1, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread()).subscribe { pausePlayback() }
    }

    /**
     * 重置和开始播放
     */
    private fun resetAndRestart() {
        // The release and resume are posted first and the restart 500 ms later, so the player is
        // reset before it gets its settings and URI again.
        binding.apply {
            playerView.post {
                // 重置
                playerView.apply {
                    release(true)
                    resume()
                }
            }
            playerView.postDelayed({
                // 重新设置参数 重新播放
                playerView.run {
                    setRender(2)
                    setAspectRatio(1)
                    setVideoURI(Uri.parse(param.getUrl().orDefault()))
                    Timber.d("start")
                    start()
                }
            }, 500L)
        }
    }

    /**
     * Decides whether the stream can be played, reporting through stateLiveData; it also keeps the
     * liveId that closeStream needs.
     */
    class Vm : ThemeViewModel() {

        private val deviceModule by lazy { obtain(IDeviceModule::class.java) }

        /**
         * Set only from a successful open response; it stays null for QC-platform params, and
         * closeStream then sends nothing.
         */
        private var liveId : String? = null
        /**
         * 视频是否可以播放
         */
        val stateLiveData by lazy { MutableLiveData<Boolean>() }

        /**
         * 厂商的sn
         */
        val thirdSnLiveData by lazy { MutableLiveData<TypedResult<ThirdSn>>() }

        /**
         * The result of the close call is only logged; nothing waits for it.
         */
        fun closeStream() {
            liveId?.takeIf { it.isNotEmpty() }?.let { liveId ->
                deviceModule.videoStreamClose(liveId).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                    override fun onError(code: Int, message: String) {
                        Timber.w("stream close fail, $code $message")
                    }

                    override fun onSuccess(t: BaseResponse<Any>) {
                        Timber.d("stream close success")
                    }
                })
            }
        }
        /**
         * 请求开启视频流
         */
        fun requestStreamOpen(param: CloudVideoPlayParam) {
            if (param.isQcPlatform()) {
                // postValue lets the network callbacks post from any thread; the observer still
                // receives the value on the main thread.
                stateLiveData.postValue(true)
            } else {
                deviceModule.videoStreamOpen(param.getUrl().orDefault())
                    .enqueue(object : ModuleCallback<BaseResponse<Media.VideoStreamOpenResp>> {
                        override fun onError(code: Int, message: String) {
                            stateLiveData.postValue(false)
                        }
                        override fun onSuccess(t: BaseResponse<Media.VideoStreamOpenResp>) {
                            // liveId is null when the response has no data, but playback is still
                            // reported as possible.
                            liveId = t.data?.liveId
                            Timber.d("live id $liveId")
                            stateLiveData.postValue(true)
                        }
                    })
            }
        }
    }

    companion object {

        /**
         * Extra keys shared by start2 and the activity when it reads its intent.
         */
        private const val KEY_JSON = "KEY_JSON"
        private const val KEY_NAME = "KEY_NAME"

        /**
         * 启动VideoPlayer
         *
         * @param context context
         * @param name 标题
         * @param param 携带播放地址 JSON字符串
         */
        fun start2(context: Context, name: String?, param: String?) {
            // name and param may be null; the activity then uses the default title and a
            // default-constructed param.
            val intent = Intent(context, VideoPlayerAct::class.java).apply {
                putExtra(KEY_NAME, name)
                putExtra(KEY_JSON, param)
            }
            context.startActivity(intent)
        }
    }
}
