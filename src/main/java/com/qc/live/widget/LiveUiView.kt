/*
 * Hosts a video player inside a black container frame and drives it through a small state machine
 * kept in mStatus (stop, enter, playing, pause) and a screen mode kept in mScreen. Subclasses
 * supply the player, the root view, an optional placeholder image and two PlayerOverlay covers.
 * getUi picks the landscape or portrait cover from mScreen, so each lifecycle callback reaches
 * only the cover for the current orientation. Player listeners set up in init route errors, info
 * and completion into showError, showPrepared/showEnterLayer and stop. toggleOrientation moves the
 * container between this view and the activity's content view, swaps which cover is visible, and
 * restarts playback afterwards if it was running.
 */
package com.qc.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.qc.iot.basic.widget.player.QCPlayerView

import app.player.callback.IjkLibraryLoader
import app.player.ui.PlayerOverlay
import app.activity.ActivityStack
import app.util2.ScreenUtils
import app.helper2.orDefault
import app.helper2.dispose
import app.helper2.timer2
import io.reactivex.disposables.Disposable
import ui.ext.setGone
import ui.ext.setVisible

/**
 * Construction runs init, which calls the abstract createContainerContentView and getPlayerViewAbs
 * while the superclass is still being built, so subclasses must be able to answer them before
 * their own property initialisers have run.
 */
abstract class LiveUiView<T : androidx.viewbinding.ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only stored and read back through setPosition, setMPosition and getMPosition.
     */
    private var position: Int? = null
    private var url: String? = null
    /**
     * Starts as STATUS_STOP, so the first play() takes the branch that loads url.
     */
    private var mStatus = STATUS_STOP
    private var mScreen = SCREEN_PORTRAIT
    /**
     * Set from outside through setMHideAllDisposable and disposed when the view leaves its window.
     */
    private var hideAllDisposable: Disposable? = null
    private var enterClickListener: (() -> Unit)? = null
    /**
     * When set, retry() invokes this instead of calling play().
     */
    private var retryClickListener: (() -> Unit)? = null

    /**
     * True once showEnterLayer has called the cover's onStart. refreshCover clears it, so the next
     * showEnterLayer call starts the cover again rather than refreshing it.
     */
    var mShowControls = false
    /**
     * Holds the system UI flags captured on entering landscape, which are written back on return
     * to portrait. It is null until the first switch to landscape, and in that case portrait
     * leaves the flags untouched.
     */
    var savedSystemUi: Int? = null
    private var blurCoverEnable = true
    /**
     * Assigned in setupContainerLayout during init. It is the view that toggleOrientation
     * re-parents between this view and the activity content.
     */
    lateinit var mContainer: FrameLayout

    abstract fun createContainerContentView(context: Context): View
    abstract fun getLandscapeCoverView(): PlayerOverlay
    abstract fun getPortraitCoverView(): PlayerOverlay
    abstract fun getPlayerViewAbs(): QCPlayerView
    abstract fun getViewRoot(): View
    abstract fun getPlaceholder(): AppCompatImageView?

    init {
        setupContainerLayout(context)
        IjkLibraryLoader.loadLibraries()
        getPlayerView().apply {
            setRender(2)
            setAspectRatio(4)
            setOnPreparedListener {
                timber.log.Timber.d("on prepared")
            }
            // Returning true marks the error as handled after showError has stopped playback and
            // switched the cover to its error state.
            setOnErrorListener { _, what, extra ->
                timber.log.Timber.d("on error, what: $what, extra: $extra")
                showError()
                true
            }
            setOnInfoListener { _, what, extra ->
                timber.log.Timber.d("on info, what: $what, extra: $extra")
                // Only info code 3 is acted on: the cover is told it is prepared, the placeholder
                // is hidden and the enter layer is shown. Every info callback returns false.
                when (what) {
                    3 -> {
                        showPrepared()
                        showEnterLayer()
                    }
                }
                false
            }
            setOnCompletionListener {
                timber.log.Timber.d("on complete")
                // Completion resets the status to STATUS_STOP, so the next play() reloads the url
                // from the start.
                stop()
            }
        }
    }

    /**
     * Stops first, which calls the cover's onStop, and only then calls hideControls. The landscape
     * cover's onStop hides its error layer and hideControls shows it, so this order leaves the
     * error view visible.
     */
    fun showError() {
        stop()
        getUi().hideControls()
    }

    /**
     * Acts only while entering or playing. It clears mShowControls, and only in landscape also
     * calls onDestroy, which hides the landscape cover's message, control and shadow layers. In
     * portrait it only clears the flag.
     */
    fun refreshCover() {
        if (mStatus != STATUS_PLAYING && mStatus != STATUS_ENTER) {
            return
        }
        mShowControls = false
        if (isLandscape()) {
            getUi().onDestroy()
        }
    }

    @SuppressLint("InflateParams")
    fun setupContainerLayout(context: Context) {
        // The container holds the subclass content centred at full size, and is itself added at
        // full width with its height taken from that content.
        mContainer = FrameLayout(context)
        mContainer.apply {
            setBackgroundColor(Color.BLACK)
            val innerView = createContainerContentView(context)
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
            addView(innerView, params)
        }
        addView(
            mContainer,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    fun isLandscape() = mScreen == SCREEN_LANDSCAPE

    fun isPlaying() = mStatus == STATUS_PLAYING

    /**
     * The status is set to STOP before the player is released, so a later play() reloads from url.
     * The placeholder is then shown and the current cover gets onStop.
     */
    fun stop() {
        mStatus = STATUS_STOP
        IjkLibraryLoader.endProfile()
        getPlayerView().apply {
            stopPlayback()
            release(true)
            stopPlayback()
        }
        getPlaceholder()?.setVisible()
        getUi().onStop()
    }

    fun showPrepared() {
        getUi().onPrepared()
        getPlaceholder()?.setGone()
    }

    /**
     * Repeated calls alternate: the first call while playing sets the flag and calls onStart, and
     * the next finds the flag set and calls refreshCover, which clears it again. Calls made while
     * paused or stopped are ignored.
     */
    fun showEnterLayer() {
        if (mShowControls) {
            refreshCover()
            return
        }
        if (mStatus == STATUS_PAUSE || mStatus == STATUS_STOP) {
            return
        }
        mShowControls = true
        getUi().onStart()
    }

    fun getPlayerView(): QCPlayerView {
        return getPlayerViewAbs()
    }

    /**
     * The result depends on mScreen at the moment of the call, so calls made before
     * toggleOrientation updates mScreen still reach the outgoing cover.
     */
    fun getUi(): PlayerOverlay {
        return if (isLandscape()) {
            getLandscapeCoverView()
        } else {
            getPortraitCoverView()
        }
    }

    override fun onDetachedFromWindow() {
        hideAllDisposable.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * 暂停
     */
    open fun pausePlayback() {
        // The status changes before the cover callback runs. The placeholder is shown with a plain
        // black drawable, replacing any image it had.
        mStatus = STATUS_PAUSE
        getUi().onPause()
        getPlayerView().pause()

        val pauseLayer = GradientDrawable().apply {
            setColor(Color.BLACK)
        }
        getPlaceholder()?.apply {
            setVisible()
            setImageDrawable(pauseLayer)
        }
    }

    /**
     * 开始播放
     */
    fun startPlayback() {
        play()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toggleOrientation() {
        // Returns without changing anything when there is no last activity or it has no content
        // view.
        val activity = ActivityStack.getInstance().LastActivity ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return

        // Pausing happens while mScreen still names the old orientation, so the outgoing cover
        // receives onPause.
        val wasPlaying = isPlaying()
        if (wasPlaying) {
            pausePlayback()
        }

        getPlaceholder()?.setVisible()

        if (isLandscape()) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            savedSystemUi?.let {
                activity.window.decorView.systemUiVisibility = it
            }

            getPortraitCoverView().apply {
                if (this is View) {
                    setVisible()
                }
            }
            getLandscapeCoverView().apply {
                if (this is View) {
                    setGone()
                }
            }

            getViewRoot().apply {
                val params = layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = params
            }

            // The container leaves the activity content and returns to this view, using this
            // view's own layout params.
            content.removeView(mContainer)
            addView(mContainer, layoutParams)

            mScreen = SCREEN_PORTRAIT
        } else {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // The current flags are saved before fullscreen is applied, so the portrait branch can
            // restore them later.
            savedSystemUi = activity.window.decorView.systemUiVisibility
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

            getPortraitCoverView().apply {
                if (this is View) {
                    setGone()
                }
            }
            getLandscapeCoverView().apply {
                if (this is View) {
                    setVisible()
                }
            }

            val screenWidth = ScreenUtils.getScreenWidth(context)
            val screenHeight = ScreenUtils.getScreenHeight(context)

            getViewRoot().apply {
                val params = layoutParams
                // The width is 16:9 of the shorter screen side. For example, on a 1080 x 2340
                // screen, 1080 * 16 / 9 = 1920 with integer division, and the height fills the
                // parent.
                params.width = minOf(screenWidth, screenHeight) * 16 / 9
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = params
            }

            removeView(mContainer)
            // The container is detached from this view and added to the activity content, using
            // this view's layout params.
            content.addView(mContainer, layoutParams)

            mScreen = SCREEN_LANDSCAPE
        }

        // flag is true after returning to portrait and false after entering landscape.
        // LandscapeCoverView builds its joystick the first time it receives false.
        val flag = isLandscape().not()
        getPortraitCoverView().setPlaying(flag)
        getLandscapeCoverView().setPlaying(flag)
        // Playback restarts through timer2(100) only if it was running before. play() then takes
        // the pause branch on the new cover, and showEnterLayer starts that cover.
        if (wasPlaying) {
            this.timer2(100) {
                startPlayback()
                showEnterLayer()
            }
        }
    }

    /**
     * 设置title
     */
    fun setTitle(title: String) {
        // Both covers are updated, whatever the current orientation.
        getPortraitCoverView().setTitle(title)
        getLandscapeCoverView().setTitle(title)
    }

    /**
     * 设置logo
     */
    fun setLogo(drawable: Drawable?) {
        // A null drawable leaves both covers unchanged.
        if (drawable == null) return
        getPortraitCoverView().setLogo(drawable)
        getLandscapeCoverView().setLogo(drawable)
    }

    fun setEnterLayoutVisible(visible: Boolean) {
        getPortraitCoverView().setEnterLayoutVisible(visible)
        getLandscapeCoverView().setEnterLayoutVisible(visible)
    }

    fun setBlurCoverEnable(enable: Boolean) {
        blurCoverEnable = enable
    }

    fun setContent(content: String) {
        getPortraitCoverView().setContent(content)
        getLandscapeCoverView().setContent(content)
    }

    /**
     * 播放总url
     */
    fun setUrl(url: String) {
        this.url = url
    }

    /**
     * 进入监听
     */
    fun setOnEnterClickListener(listener: (() -> Unit)?) {
        this.enterClickListener = listener
    }

    /**
     * 设置失败重试监听
     */
    fun setOnRetryClickListener(listener: (() -> Unit)?) {
        this.retryClickListener = listener
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Only PAUSE and STOP act, so calls made while entering or playing do nothing. Each branch
     * passes through STATUS_ENTER while the cover shows its loading state, then sets
     * STATUS_PLAYING as soon as start() returns, not when the first frame is reported.
     */
    open fun play() {
        when (mStatus) {
            STATUS_PAUSE -> {
                mStatus = STATUS_ENTER
                getUi().showControls()
                getPlayerView().resume()
                getPlayerView().start()
                mStatus = STATUS_PLAYING
            }

            STATUS_STOP -> {
                mStatus = STATUS_ENTER
                getUi().showControls()
                // A null url falls back to orDefault() before it is parsed.
                val videoPath = url.orDefault()
                getPlayerView().apply {
                    setVideoURI(Uri.parse(videoPath))
                    start()
                }
                mStatus = STATUS_PLAYING
            }
        }
    }

    /**
     * A registered retry listener takes over completely, and play() is not called in that case.
     */
    fun retry() {
        if (retryClickListener != null) {
            retryClickListener?.invoke()
        } else {
            play()
        }
    }

    fun setMPosition(mPosition: Int?) {
        position = mPosition
    }

    /**
     * Changes which cover getUi returns without moving any views or switching their visibility.
     */
    fun setMScreen(mScreen: Int) {
        this.mScreen = mScreen
    }

    /**
     * Writes the status directly without touching the player or the covers, so later play and
     * showEnterLayer decisions follow the new value.
     */
    fun setMStatus(mStatus: Int) {
        this.mStatus = mStatus
    }

    fun setMUrl(mUrl: String?) {
        url = mUrl
    }

    fun setMHideAllDisposable(mHideAllDisposable: Disposable?) {
        hideAllDisposable = mHideAllDisposable
    }

    fun getMPosition(): Int? {
        return position
    }

    fun getMScreen(): Int {
        return mScreen
    }

    fun getMStatus(): Int {
        return mStatus
    }

    fun getMUrl(): String? {
        return url
    }

    fun getMHideAllDisposable(): Disposable? {
        return hideAllDisposable
    }

    /**
     * Status and screen codes share one integer space and are only ever compared for equality.
     */
    companion object {
        const val STATUS_ENTER: Int = 1
        const val STATUS_PLAYING: Int = 2
        const val STATUS_PAUSE: Int = 3
        const val STATUS_STOP: Int = 4

        const val SCREEN_PORTRAIT: Int = 5
        const val SCREEN_LANDSCAPE: Int = 6
    }
}
