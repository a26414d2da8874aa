/*
 * Plays back a recorded trace on a Baidu map. Trace points come from a shared static parameter
 * bundle. Points with a zero latitude or longitude are dropped, and the rest are converted from
 * GPS coordinates to map coordinates. The trace is drawn as a dotted, textured polyline with start
 * and end markers and a flat, rotatable car marker. A TracePlayer moves the car, and its callbacks
 * update the marker's position and heading, the info panel and the step buttons on the UI thread,
 * then pause playback at the end. Play/pause, single steps, press-and-hold stepping and the
 * five-level speed legend all act on the player's shared position and on mFlagState, which is true
 * while paused.
 */
package com.qcloud.iot.ui.data.scene019

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.utils.CoordinateConverter
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.base.AppApplication
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.ext.delay
import com.qcloud.iot.ext.easyDispose
import com.qcloud.iot.ext.getAngle
import com.qcloud.iot.ext.moveCamera
import com.qcloud.iot.ext.setRipple
import com.qcloud.qclib.base.vm.BaseViewModel
import io.reactivex.disposables.Disposable

/**
 * Setup must run in the order initLifecycle, initData, initView, because the lazy point lists and
 * the player capture their data on first use.
 */
@Suppress("Deprecated", "NOTHING_TO_INLINE")
class TraceAty : BaseActivity<TraceAty.ViewModel>() {

    /*** UI ***/
    val mMapView by lazy { findViewById<MapView>(R.id.mapView)!! }
    /**
     * The forward and back-off step buttons look enabled or disabled through their background:
     * ripple over mDrawable1 when enabled, plain mDrawable3 when disabled.
     */
    private val mBtnForward by lazy { findViewById<View>(com.qcloud.iot.R.id.v1)!! }
    private val mBtnBackOff by lazy { findViewById<View>(com.qcloud.iot.R.id.v3)!! }

    /*** 其他 ***/
    private val mBmpCar by lazy(::createBmpCar)
    private val mBmpPoint by lazy(::createBmpPoint)
    private val mTexture by lazy(::createTexture)
    val mDataList by lazy(::createDataList)
    /**
     * Computed only once, on first access, so it must not be read before initData fills mDataList.
     * Its indexes line up with mDataList only while every point has a latLng.
     */
    private val mLatLngList: List<LatLng> by lazy { mDataList.mapNotNull { it.latLng } }

    /*** 轨迹回放模拟器 ***/
    private val mTracePlayer by lazy<TracePlayer> { createTracePlayer() }

    /*** 标记 ***/
    private var mFlagState = true
    /**
     * Stays true until the first play, which calls start(); later plays only resume.
     */
    private var isStarted = true
    /**
     * Makes the first ON_RESUME start playback automatically, but only once.
     */
    private var isFirst = true

    /*** 折线 ***/
    private var mPolyline: Polyline? = null

    /*** 按钮背景 ***/
    private val mDrawable1 by lazy(::createDrawable1)
    private val mDrawable2 by lazy(::createDrawable2)
    private val mDrawable3 by lazy(::createDrawable3)

    /*** Handler & Runnable ***/
    val mHandler by lazy(::createHandler)
    val mRunnable1 by lazy { createRunnable1() }
    val mRunnable2 by lazy { createRunnable2() }

    /*** Disposable ***/
    private var mDisposable1: Disposable? = null
    private var mDisposable2: Disposable? = null

    /*** 移动的车图标 ***/
    private var mMoveMarker: Marker? = null

    /*** 轨迹回放异步回调 ***/
    var mOnMarkerMoveListener: ((LatLng, LatLng) -> Unit)? = null
    var mOnPositionChange: ((Int) -> Unit)? = null
    var mOnDoneListener: (() -> Unit)? = null


    /*** 图例 ***/
    private var mMultiSpeed = 0
    /**
     * The early return means the initial setMultiSpeed(1) takes effect only because mMultiSpeed
     * starts at 0. For example, multi = 3 gives v8 full alpha, v6, v7, v9 and v10 alpha 0.4, and
     * shows only v13 among v11 to v15.
     */
    private fun setMultiSpeed(multi: Int) {
        if (mMultiSpeed == multi) return
        mMultiSpeed = multi

        val css4 = setMultiSpeedStyle1()
        val css5 = setMultiSpeedStyle2()

        // Values outside 1..5 leave the legend unchanged but are still passed to the player.
        if (multi in 1..5) {
            findViewById<AppCompatImageView>(com.qcloud.iot.R.id.v6)?.apply {
                if (1 != multi) css5(this)
                else css4(this)
            }

            findViewById<AppCompatImageView>(R.id.v7)?.apply {
                if (2 != multi) css5(this)
                else css4(this)
            }

            findViewById<AppCompatImageView>(R.id.v8)?.apply {
                if (3 != multi) css5(this)
                else css4(this)
            }

            findViewById<AppCompatImageView>(R.id.v9)?.apply {
                if (4 != multi) css5(this)
                else css4(this)
            }

            findViewById<AppCompatImageView>(R.id.v10)?.apply {
                if (5 != multi) css5(this)
                else css4(this)
            }

            // Index 0 (v11) belongs to speed 1, so index + 1 is compared with multi.
            listOf(
                R.id.v11, R.id.v12, R.id.v13, R.id.v14, R.id.v15
            ).withIndex().forEach {
                findViewById<View>(it.value)?.apply {
                    this.visibility = if (it.index + 1 == multi) View.VISIBLE else View.GONE
                }
            }
        }

        // Takes effect whether or not the legend was updated above.
        mTracePlayer.setMultiSpeed(multi)
    }

    /*** 轨迹信息 ***/
    private fun displayTraceInfo(
        info: String? = null,
        visible: Boolean = true
    ) {
        // Hops onto the UI thread so this can be called from any thread.
        runOnUiThread {
            findViewById<View>(com.qcloud.iot.R.id.v17)?.apply {
                this.visibility = if (visible) View.VISIBLE else View.GONE
            }

            findViewById<AppCompatTextView>(com.qcloud.iot.R.id.v18)?.apply {
                this.text = info
            }
        }
    }

    /**
     * 开始播放
     */
    private fun play() {
        // A player that is already playing is left alone.
        if (mTracePlayer.isPlaying()) return
        // The player moves between two points, so a shorter trace is shown but not played.
        if (mDataList.size < 2) return
        // Resumes before the first start() as well, so a first play goes through both calls.
        mTracePlayer.resumePlayback()
        mFlagState = false

        setPlayButtonUi(true)

        mMoveMarker?.hideInfoWindow()

        mMapView.map.uiSettings?.apply {
            this.setAllGesturesEnabled(false)
        }

        // Only the first play reaches start(); later plays return after resuming.
        if (isStarted) {
            isStarted = false
            mTracePlayer.start()
            return
        }
    }

    /**
     * 暂停播放
     */
    fun pause() {
        // Besides pausing, this restores map gestures, the play icon and mFlagState, so the next
        // play click resumes or rewinds.
        if (!mTracePlayer.isPlaying()) return
        mTracePlayer.pausePlayback()
        mFlagState = true

        setPlayButtonUi(false)

        mMapView.map.uiSettings?.apply {
            this.setAllGesturesEnabled(true)
        }
    }

    /**
     * 设置播放按钮UI
     */
    fun setPlayButtonUi(flag: Boolean) {
        // ic_025 is shown while playing and ic_027 while paused.
        findViewById<AppCompatImageView>(R.id.v4)?.apply {
            setImageResource(if (flag) R.mipmap.ic_025 else R.mipmap.ic_027)
        }
    }

    /**
     * 设置前进按钮是否可用
     */
    fun setBtnForwardEnable(enable: Boolean) {
        // The button is changed only when its state differs, so the background is not reset on
        // every position update. Unlike the back-off version, this does not switch to the UI
        // thread, so callers must already be on it.
        mBtnForward.apply btn@{
            if (enable) {
                if (!this@btn.isEnabled) {
                    this@btn.isEnabled = true
                    this@btn.setRipple(mDrawable1)
                }
            } else {
                if (this@btn.isEnabled) {
                    this@btn.isEnabled = false
                    this@btn.background = mDrawable3
                }
            }
        }
    }

    /**
     * 设置后退按钮是否可用
     */
    fun setBtnBackOffEnable(enable: Boolean) {
        runOnUiThread {
            mBtnBackOff.apply btn@{
                if (enable) {
                    if (!this@btn.isEnabled) {
                        this@btn.isEnabled = true
                        this@btn.setRipple(mDrawable1)
                    }
                } else {
                    if (this@btn.isEnabled) {
                        this@btn.isEnabled = false
                        this@btn.background = mDrawable3
                    }
                }
            }
        }
    }

    /**
     * 点击播放按钮
     */
    private fun onPlayClick() {
        // At the last point, play rewinds to position 0 first. For example, with 10 points and
        // position 9, playback restarts from 0.
        if (mFlagState) {
            val maxSize = mDataList.size - 1
            if (mTracePlayer.getPosition() == maxSize) {
                mTracePlayer.setPosition(0)
            }
            play()
        } else {
            pause()
        }
    }

    /**
     * 移动车Marker
     */
    private fun moveMarker(position: Int) {
        mLatLngList.apply {
            // Positions out of range are ignored. The marker keeps its heading because no next
            // point is known.
            if (position !in 0 until this.size) return
            val lng: LatLng = this[position]
            mMoveMarker.apply marker@{
                this@marker?.position = lng
            }
            // Resets the icon to the car bitmap on every single-point move.
            mMoveMarker.apply marker@{ this@marker?.icon = mBmpCar }
            mMapView.moveCamera(
                latLng = lng,
                withAnim = true
            )
        }
    }

    /**
     * 移动车Marker
     */
    private fun moveMarker(
        position1: Int,
        position2: Int
    ) {
        mLatLngList.apply {
            // Both indexes must be valid. The car is placed at position1 and turned to face
            // position2.
            if (position1 !in 0 until this.size) return
            if (position2 !in 0 until this.size) return
            val lng1: LatLng = this[position1]
            val lng2: LatLng = this[position2]
            mMoveMarker.apply marker@{ this@marker?.position = lng1 }
            mMoveMarker.apply marker@{
                this@marker?.rotate = getAngle(lng1, lng2
                ).toFloat()
            }
            mMapView.moveCamera(
                latLng = lng1,
                withAnim = true
            )
        }
    }

    /**
     * 更新轨迹数据
     */
    private fun updateTraceMessage(position: Int) {
        // Looks up the point by the same index the player reports. Out-of-range indexes change
        // nothing.
        mDataList.apply {
            if (position !in 0 until this.size) return
            val data = this[position]
            updateTraceMessage(
                data = data
            )
        }
    }

    /**
     * 更新轨迹数据
     */
    private fun updateTraceMessage(
        textView: AppCompatTextView? = null,
        data: Data.TracePoint
    ) {
        val date = data.date
        val speed = data.speed
        // The panel shows two lines: the date, then the speed in km/h, each passed through
        // valid().
        val text = "%s\n速度：%skm/h".format(
            date.valid(),
            speed.valid()
        )
        displayTraceInfo(text)
    }

    /**
     * 点击了一次向前按钮
     */
    fun onForwardClick() {
        // Each step pauses playback first. For example, with 5 points (max 4), position 3 gives
        // cur 4: forward is disabled, the last point is shown without turning the car, and any
        // hold-to-repeat stops. Position 2 gives cur 3: back-off is enabled and the car faces
        // point 4. Past the end, nothing happens.
        pause()
        val cur = mTracePlayer.getPosition() + 1
        val max = mDataList.size - 1
        when {
            cur == max -> {
                setBtnForwardEnable(false)
                mTracePlayer.setPosition(cur)
                moveMarker(cur)
                updateTraceMessage(cur)
                stopBtnForwardLongTouch()
            }
            cur < max -> {
                setBtnBackOffEnable(true)
                mTracePlayer.setPosition(cur)
                moveMarker(cur, cur + 1)
                updateTraceMessage(cur)
            }
            else -> {
            }
        }
    }

    /**
     * 点击了一次向前后退按钮
     */
    fun onBackOffClick() {
        pause()
        // For example, position 1 gives cur 0: back-off is disabled and the repeat stops. Position
        // 3 gives cur 2: the car is placed on point 2 and faces point 1, the direction of travel
        // when stepping backwards.
        val cur = mTracePlayer.getPosition() - 1
        when {
            cur == 0 -> {
                setBtnBackOffEnable(false)
                mTracePlayer.setPosition(cur)
                moveMarker(cur)
                updateTraceMessage(cur)
                stopBtnBackOffLongTouch()
            }
            cur > 0 -> {
                setBtnForwardEnable(true)
                mTracePlayer.setPosition(cur)
                moveMarker(cur, cur - 1)
                updateTraceMessage(cur)
            }
            else -> {
            }
        }
    }

    /**
     * 停止向前播放按钮长按
     */
    fun stopBtnForwardLongTouch() {
        // Cancels both the already-posted repeat and the delayed start that has not fired yet.
        mHandler.removeCallbacks(mRunnable1)
        mDisposable1.easyDispose()
    }

    /**
     * 停止向后播放按钮长按
     */
    fun stopBtnBackOffLongTouch() {
        mHandler.removeCallbacks(mRunnable2)
        mDisposable2.easyDispose()
    }

    /**
     * 绘制折线
     */
    private fun drawPolyLine() {
        // With fewer than two points, no car marker is created and mMoveMarker stays null, so
        // every later marker update does nothing.
        val ctTestPoints = mLatLngList
        if (ctTestPoints.size < 2) return

        // add polyLine
        mPolyline = mMapView.map.addOverlay(
            PolylineOptions()
                .points(ctTestPoints)
                .width(10)
                .customTexture(mTexture)
                .dottedLine(true)
        ) as Polyline

        // move camera
        val builder = LatLngBounds.Builder()
        // Fits the whole trace into view with an animation.
        ctTestPoints.forEach { builder.include(it) }
        val update = MapStatusUpdateFactory.newLatLngBounds(
            builder.build()
        )
        mMapView.map.animateMapStatus(update)

        // rotate car
        val points = mPolyline?.points ?: emptyList()
        // The first two points set the car's initial heading.
        val lng1 = points[0]
        val lng2 = points[1]
        mMoveMarker = mMapView.map.addOverlay(
            MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(mBmpCar)
                .position(ctTestPoints[0])
                .rotate(
                    getAngle(lng1, lng2
                    ).toFloat()
                )
        ) as Marker

        // Point markers for the trace's start and end.
        mMapView.map.addOverlay(
            MarkerOptions()
                .icon(mBmpPoint)
                .position(ctTestPoints[0])
        )

        mMapView.map.addOverlay(
            MarkerOptions()
                .icon(mBmpPoint)
                .position(ctTestPoints[ctTestPoints.size - 1])
        )
    }

    /**
     * 初始化View
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Hides the map view's second child when it is an ImageView. The null check covers a map
        // view with only one child.
        if (mMapView.childCount > 0) {
            val child = mMapView.getChildAt(1)
            if (null != child && child is ImageView) {
                child.visibility = View.INVISIBLE
            }
        }
        mMapView.showScaleControl(false)
        mMapView.showZoomControls(false)

        // Rotate gestures stay off. play() turns all gestures off, and pause() turns them back on.
        mMapView.map.apply {
            this.uiSettings?.isRotateGesturesEnabled = false
            this.uiSettings?.isZoomGesturesEnabled = true
            this.uiSettings?.isCompassEnabled = true
            this.uiSettings?.setAllGesturesEnabled(true)
            this.isTrafficEnabled = false
            this.isBuildingsEnabled = false
            this.isIndoorEnable = false
        }

        // A click makes one step, and the touch listener handles holding the button. Because the
        // listener returns false, clicks still arrive.
        mBtnForward.apply btn@{
            this@btn.setRipple(mDrawable1)

            this@btn.setOnClickListener { onForwardClick() }
            this@btn.setOnTouchListener(btnForwardTouchListener(this@btn))
        }

        findViewById<View>(R.id.v2)?.apply {
            setOnClickListener { onPlayClick() }
        }

        findViewById<View>(R.id.v4)?.apply {
            // Only the play icon gets mDrawable2. Clicks are taken by v2.
            this@apply.setRipple(mDrawable2)
        }

        mBtnBackOff.apply btn@{
            // Back-off starts with the disabled look, since playback begins at the first point.
            this@btn.background = mDrawable3

            this@btn.setOnClickListener { onBackOffClick() }
            this@btn.setOnTouchListener(btnBackOffTouchListener(this@btn))
        }

        findViewById<AppCompatImageView>(R.id.v6)?.apply {
            setOnClickListener { setMultiSpeed(1) }
        }
        findViewById<AppCompatImageView>(R.id.v7)?.apply {
            setOnClickListener { setMultiSpeed(2) }
        }
        findViewById<AppCompatImageView>(R.id.v8)?.apply {
            setOnClickListener { setMultiSpeed(3) }
        }
        findViewById<AppCompatImageView>(R.id.v9)?.apply {
            setOnClickListener { setMultiSpeed(4) }
        }
        findViewById<AppCompatImageView>(R.id.v10)?.apply {
            setOnClickListener { setMultiSpeed(5) }
        }

        // This is also the first access to mTracePlayer, so the player is built here, after
        // initData has filled mDataList.
        setMultiSpeed(1)

        drawPolyLine()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // If the bundle or the "trace" list is missing, the trace is empty. The bundle entry is
        // removed on destroy.
        val args = AppApplication
            .mStaticParams["TraceParams"] as? Bundle
        val points = args?.getParcelableArrayList<Data.TracePoint>(
            "trace"
        ) ?: emptyList()

        mDataList.clear()
        mDataList.addAll(
            points.filter {
                // A point is dropped if either coordinate is exactly 0.0.
                it.lat != .0 && it.lng != .0
            }
        )

        // One converter is reused: each loop sets the coordinate and then converts it into the
        // point's latLng.
        val converter = CoordinateConverter()
        converter.from(CoordinateConverter.CoordType.GPS)
        mDataList.forEachIndexed { _, it ->
            converter.coord(
                LatLng(
                    it.lat, it.lng
                )
            )
            it.latLng = converter.convert()
        }
    }

    /**
     * 初始化生命周期
     */
    private fun initLifecycle() {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                when (event) {
                    // The map view is kept in step with the activity lifecycle. Auto-play happens
                    // only on the first resume.
                    Lifecycle.Event.ON_RESUME -> {
                        mMapView.onResume()
                        if (isFirst) {
                            isFirst = false
                            onPlayClick()
                        }
                    }
                    // Leaving the screen always pauses playback and gives map gestures back.
                    Lifecycle.Event.ON_PAUSE -> {
                        mMapView.onPause()
                        pause()
                    }
                    // The long-press handlers are cleared and the callbacks nulled before playback
                    // stops, so any late player callback finds nothing to call.
                    Lifecycle.Event.ON_DESTROY -> {
                        AppApplication.mStaticParams
                            .remove("TraceParams")

                        // 清空handler
                        stopBtnForwardLongTouch()
                        stopBtnBackOffLongTouch()

                        // 释放引用
                        mOnDoneListener = null
                        mOnPositionChange = null
                        mOnMarkerMoveListener = null

                        mBmpCar.recycle()
                        mBmpPoint.recycle()
                        mTexture.recycle()

                        // 清空承载动画的视图
                        mTracePlayer.stopPlayback()
                        mMapView.apply {
                            map.clear()
                            onDestroy()
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    @Suppress("DEPRECATION")
    override fun initViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.aty_trace
    }

    /**
     * initData must come before initView, because drawPolyLine and the player read the filled
     * lists.
     */
    override fun initViewAndData() {
        initLifecycle()
        initData()
        initView()

        // Jumps to the first point at zoom 16. drawPolyLine has already started an animation to
        // the trace bounds.
        mLatLngList.firstOrNull()?.let {
            mMapView.moveCamera(
                latLng = it,
                zoom = 16f
            )
        }
    }

    /**
     * The map view saves its own state together with the activity's.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    /*** 创建：图标、折线纹理、按钮背景、长按连发、轨迹回放模拟器 ***/
    private fun createBmpCar(): BitmapDescriptor = createBmp(R.mipmap.ic_trace_car)

    private fun createBmpPoint(): BitmapDescriptor = createBmp(R.mipmap.ic_trace_point)

    private fun createTexture(): BitmapDescriptor = createBmp(R.mipmap.ic_trace_texture)

    /**
     * Decodes the resource into a bitmap and wraps it for the map. These are recycled on destroy.
     */
    private fun createBmp(resId: Int): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, resId))

    private fun createDataList(): MutableList<Data.TracePoint> = ArrayList()

    /** 1 an enabled step button, 2 the play button, 3 a disabled step button. */
    private fun createDrawable1(): Drawable = createRoundRect(Color.WHITE)

    private fun createDrawable2(): Drawable = createRoundRect(Color.parseColor("#4ECFC0"))

    private fun createDrawable3(): Drawable = createRoundRect(Color.parseColor("#DDDDDD"))

    /**
     * Rounded rectangle with a corner radius of 8 dp.
     */
    private fun createRoundRect(color: Int): Drawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = resources.displayMetrics.density * 8
    }

    /**
     * Uses the main looper, so the repeat runnables and their steps run on the UI thread.
     */
    private fun createHandler() = Handler(Looper.getMainLooper())

    /** A held step button repeats its step until released or at the trace's end. */
    private fun createRunnable1(): Runnable = object : Runnable {
        // Reposts itself before stepping, so a stop inside the step (at the trace's end) can
        // remove this pending repeat.
        override fun run() {
            mHandler.postDelayed(this, LONG_TOUCH_REPEAT)
            onForwardClick()
        }
    }

    private fun createRunnable2(): Runnable = object : Runnable {
        override fun run() {
            mHandler.postDelayed(this, LONG_TOUCH_REPEAT)
            onBackOffClick()
        }
    }

    /**
     * On press of an enabled button, any pending start is disposed and a new one is scheduled.
     * With LONG_TOUCH_START 500 and LONG_TOUCH_REPEAT 200, repeated steps fire at about 500, 700,
     * 900 ms and so on until release or cancel. Returning false lets the click listener still see
     * the touch.
     */
    private fun btnForwardTouchListener(btn: View) = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> if (btn.isEnabled) {
                mDisposable1.easyDispose()
                mDisposable1 = delay(LONG_TOUCH_START) { mHandler.post(mRunnable1) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopBtnForwardLongTouch()
        }
        false
    }

    private fun btnBackOffTouchListener(btn: View) = View.OnTouchListener { _, event ->
        when (event.action) {
            // Works the same way as the forward listener, but for back-off, with its own
            // Disposable and runnable.
            MotionEvent.ACTION_DOWN -> if (btn.isEnabled) {
                mDisposable2.easyDispose()
                mDisposable2 = delay(LONG_TOUCH_START) { mHandler.post(mRunnable2) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopBtnBackOffLongTouch()
        }
        false
    }

    /** The speed legend: the chosen speed's icon at full strength, the others faded. */
    private fun setMultiSpeedStyle1(): (AppCompatImageView) -> Unit = { it.alpha = 1f }

    private fun setMultiSpeedStyle2(): (AppCompatImageView) -> Unit = { it.alpha = 0.4f }

    /** The player moves the car on the map, reports each point reached and stops at the trace's end. */
    private fun createTracePlayer(): TracePlayer {
        // Sets the car's position and, when the next point differs, its heading. A missing next
        // point is replaced by the current one, so the heading is kept.
        mOnMarkerMoveListener = { point, next ->
            runOnUiThread {
                mMoveMarker?.position = point
                if (point != next) mMoveMarker?.rotate = getAngle(point, next).toFloat()
            }
        }
        // For example, with 5 points, position 0 disables back-off and enables forward, and
        // position 4 disables forward.
        mOnPositionChange = { position ->
            runOnUiThread {
                updateTraceMessage(position)
                setBtnBackOffEnable(position > 0)
                setBtnForwardEnable(position < mDataList.size - 1)
            }
        }
        // At the end of the trace, pause() restores the paused state, so the next play click
        // rewinds to 0.
        mOnDoneListener = { runOnUiThread { pause() } }
        // The player shares the mDataList instance. Its callbacks go through the nullable activity
        // fields, so nulling them on destroy silences the player.
        return TracePlayer(mDataList).also { player ->
            player.mOnMarkerMoveListener = { point, next -> mOnMarkerMoveListener?.invoke(point, next ?: point) }
            player.mOnPositionChange = { mOnPositionChange?.invoke(it) }
            player.mOnDoneListener = { mOnDoneListener?.invoke() }
        }
    }

    private companion object {
        /**
         * Times in milliseconds: the press-and-hold delay before repeating starts, and the
         * interval between repeated steps.
         */
        const val LONG_TOUCH_START = 500L
        const val LONG_TOUCH_REPEAT = 200L
    }

    @Suppress("Unused")
    class ViewModel : BaseViewModel()
}
