/*
 * Runs as its own thread and animates a map marker along a list of trace points, forward or in
 * reverse. run keeps calling invoke while playing. invoke takes the point at mPosition and its
 * neighbour, then move steps from one to the other. Each step is mDistance long and is followed by
 * a sleep of mSleepTime, and each stepped position goes to the listeners. Afterwards invoke
 * advances mPosition and calls onDone at the final index. Other threads steer playback only
 * through the volatile flags and setters. All callbacks run on this player thread. Call start()
 * first; nothing moves until resumePlayback is called.
 */
package com.qcloud.iot.ui.data.scene019

import com.baidu.mapapi.model.LatLng
import com.qcloud.iot.ext.getInterception
import com.qcloud.iot.ext.getSlope
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.sqrt

class TracePlayer(
    private val mDataList: List<Data.TracePoint>
) : Thread() {
    /**
     * Called on the player thread, not on the caller's thread.
     */
    var mOnPositionChange: ((index: Int) -> Unit)? = null
    var mOnDoneListener: (() -> Unit)? = null
    var mOnMarkerMoveListener: ((point: LatLng, offset: LatLng?) -> Unit)? = null

    private val mPosition: AtomicInteger by lazy {
        AtomicInteger(0)
    }

    @Volatile
    private var isRunning = true
    @Volatile
    private var isPlaying = false
    @Volatile
    private var isReverse = false
    @Volatile
    private var mDistance = 0.00002
    @Volatile
    private var mSleepTime = 100

    /**
     * mLatLng1 is the last stepped position. mLatLng2 is the start point of the previous segment,
     * which lets a paused segment resume.
     */
    private var mLatLng1: LatLng? = null
    private var mLatLng2: LatLng? = null

    /**
     * Set once per segment in move; a slope of Double.MAX_VALUE marks a vertical segment.
     */
    private var mSlope = 0.0
    private var mIntercept = 0.0

    //y = b + mx
    private fun getYMoveDistance(slope:Double):Double{
        // Returns the latitude part of a step of length d along slope m, which is d·|m|/√(1+m²).
        // For m=1 and d=0.00002 this gives about 0.0000141.
        return if (slope == Double.MAX_VALUE || slope == 0.0){
            mDistance
        }else{
            abs(mDistance * slope / sqrt(1 + slope * slope))
        }
    }

    //y = b + mx
    private fun getXMoveDistance(slope:Double):Double{
        // Works out to d/√(1+m²) in magnitude, the longitude part of the same step. For m=1 it
        // also gives about 0.0000141.
        return if (slope == Double.MAX_VALUE || slope == 0.0){
            mDistance
        }else{
            val xDist = mDistance * 1 / slope
            val moveDist = sqrt(1 + 1 / (slope * slope))
            abs(xDist / moveDist)
        }
    }

    private fun onDone() {
        isPlaying = false
        mOnDoneListener?.invoke()
    }

    //add up distance
    private var mXMoveDistance = 0.0
    private var mYMoveDistance = 0.0
    private var isXReverse = false
    private var isYReverse = false
    private fun move(currPoint: LatLng, nextPoint: LatLng, isUseStart: Boolean) {
        if (!isPlaying) {
            return
        }
        //change slope if use start
        if (isUseStart) {
            // Only at a new segment: the listener gets both ends, then the line and the step signs
            // are recomputed.
            mOnMarkerMoveListener?.invoke(currPoint,nextPoint)

            //calculate slope
            mSlope = getSlope(currPoint, nextPoint)
            isXReverse = currPoint.longitude > nextPoint.longitude
            isYReverse = currPoint.latitude > nextPoint.latitude

            mIntercept = getInterception(mSlope, currPoint)

            // Steps are subtracted from the current coordinates, so they are positive when that
            // coordinate decreases and negative when it increases.
            mXMoveDistance = if (isXReverse){
                getXMoveDistance(mSlope)
            }else{
                -1 * getXMoveDistance(mSlope)
            }
            mYMoveDistance = if (isYReverse){
                getYMoveDistance(mSlope)
            }else{
                -1 * getYMoveDistance(mSlope)
            }
            mOnPositionChange?.invoke(mPosition.get())
        }

        var mCurrLat = currPoint.latitude
        var mCurrLng = currPoint.longitude
        // The loop steps until the point passes nextPoint on either axis. xor flips each
        // comparison for decreasing coordinates. Going north from 30.0 to 30.1, it runs while lat
        // ≤ 30.1.
        while (isRunning && !((mCurrLat > nextPoint.latitude) xor isYReverse) && !((mCurrLng > nextPoint.longitude) xor isXReverse)) {
            if (!isPlaying) {
                // Cancels the increment invoke makes after move returns, so the same segment is
                // picked up again on resume.
                mPosition.addAndGet(-1)
                return
            }
            //moving method
            when {
                mSlope == Double.MAX_VALUE -> {//ax+by+c=0, vertical line, x is same
                    //y = b + mx
                    mLatLng1 = LatLng(mCurrLat, mCurrLng)
                    mCurrLat -= mYMoveDistance
                }
                mSlope == 0.0 -> {//horizontal line, y is same
                    mLatLng1 = LatLng(mCurrLat, mCurrLng - mXMoveDistance)
                    mCurrLng -= mXMoveDistance
                }
                else -> {//non-vertical or horizontal line(like y=x+10)
                    //y = b + ax
                    mLatLng1 = LatLng(mCurrLat, (mCurrLat - mIntercept) / mSlope)
                    mCurrLat -= mYMoveDistance
                }
            }
            //delay, move a little distance
            //skip empty point
            if (mLatLng1!!.latitude == 0.0 && mLatLng1!!.longitude == 0.0){
                continue
            }
            mOnMarkerMoveListener?.invoke(mLatLng1!!,null)
            try {
                sleep(mSleepTime.toLong())
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    private fun invoke() {
        val currIndex = mPosition.get()
        val currPoint = mDataList[currIndex].latLng!!
        val nextPoint = if (isReverse) {
            mDataList[currIndex - 1].latLng!!
        } else {
            mDataList[currIndex + 1].latLng!!
        }

        val temp1 = mLatLng1
        val temp2 = mLatLng2

        // Without a previous step and segment start, a fresh segment begins.
        if (temp1 == null || temp2 == null) {
            //init
            move(currPoint, nextPoint, true)
        } else {
            // The current point matches the last segment start only when that segment was
            // interrupted. Movement then continues from mLatLng1 and the line is kept.
            if (currPoint.latitude == temp2.latitude && currPoint.longitude == temp2.longitude) {
                move(temp1, nextPoint, false)
            } else {
                move(currPoint, nextPoint, true)
            }
        }

        mLatLng2 = currPoint
        if (isReverse) {
            mPosition.set(currIndex - 1)
            // Reverse play ends once index 0 is reached; forward play ends when the index becomes
            // the last one.
            if (currIndex == 1){
                onDone()
            }
        } else {
            if (mPosition.addAndGet(1) == mDataList.size - 1) {
                onDone()
            }
        }
    }

    override fun run() {
        // Loops even while paused; exceptions from invoke are printed and do not end the thread.
        while (isRunning) {
            if (isPlaying) {
                try {
                    invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun resumePlayback() {
        isPlaying = true
    }

    fun pausePlayback() {
        isPlaying = false
    }

    fun stopPlayback() {
        // Ends both run's loop and move's stepping loop, and drops the callbacks so none fire
        // afterwards.
        isRunning = false
        mOnDoneListener = null
        mOnPositionChange = null
        mOnMarkerMoveListener = null
    }

    fun setMultiSpeed(multi: Int) {
        // Integer math: multi 1 gives 14, so the sleep is 86 ms and the distance 0.00009. multi 5
        // gives 70, so 30 ms and 0.00037. multi 6 divides by zero.
        val sleepRelated = 70 / (6 - multi)
        mSleepTime = 100 - sleepRelated
        mDistance = 0.00002 + sleepRelated * 0.000005
    }

    fun isPlaying(): Boolean {
        return isPlaying
    }

    fun setPosition(pos: Int) {
        mPosition.set(if (pos < 0) 0 else pos)
    }
    fun getPosition(): Int {
        return mPosition.get()
    }
}
