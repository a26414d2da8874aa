/*
 * Moves a point along a polyline of TrackPoint coordinates on its own thread. run calls advance
 * whenever running is set; advance walks one segment from points[index] to its neighbour, and
 * walkSegment steps along that segment's line, sleeping delayMs between positions passed to
 * onStep. onProgress gets the index at each new segment and onFinish fires at the end of the list;
 * a mid-segment pause keeps the index and currentPoint, so resumeRunning continues from there.
 */
package app.analysis.trace

import com.qc.iot.scene.analysis.biz.n020.TrackPoint
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.sqrt

/**
 * 一个不停歇的线程, 动画步进实现是带有斜率公式的,
 */
class PathAnimator(private val points: List<TrackPoint>) : Thread() {
    @Volatile
    private var alive: Boolean = true
    @Volatile
    var running: Boolean = false
    @Volatile
    private var backward = false

    /**
     * Set when the start's component 1 (movingUp) or component 0 (movingRight) exceeds the end's,
     * so a positive step is subtracted to head toward the end.
     */
    private var movingUp = false //上去
    private var movingRight = false //右来/左去

    //动画参数 y = kx +b
    private var k = 0.toDouble()
    private var b = 0.toDouble()
    private var stepY = 0.toDouble()
    private var stepX = 0.toDouble()
    /**
     * 越小动画越流畅
     */
    @Volatile
    private var stepSize = 0.00002

    @Volatile
    private var delayMs = 100

    /**
     * currentPoint is the last position computed inside a segment; previousPoint is the start of
     * the last walked segment, compared in advance to tell a resumed segment from a new one.
     */
    private var currentPoint: DoubleArray? = null
    private var previousPoint: DoubleArray? = null

    /**
     * Intercept for the line point[0] = k * point[1] + b, so k is the slope of component 0 against
     * component 1.
     */
    private fun b(k: Double, point: DoubleArray): Double {
        return point[0] - k * point[1]
    }

    private val indexCounter by lazy { AtomicInteger(0) }
    val index:Int get() = indexCounter.get()

    /**
     * For start (0,0) and end (3,4) this gives 3/4 = 0.75.
     */
    private fun k(start: DoubleArray, end: DoubleArray): Double {
        return if (end[1] == start[1]) {
            Double.MAX_VALUE//正无限大
        } else {
            (end[0] - start[0]) / (end[1] - start[1])
        }
    }

    private fun yStepFor(k: Double): Double {
        return if (k == Double.MAX_VALUE || k == 0.0) {
            stepSize
        } else {
            val abs = Math.abs(stepSize * 1 / k / sqrt(1 + (1 / (k * k))))
            abs
        }
    }

    /**
     * Share of stepSize on component 0, so each step covers stepSize along the segment: with k =
     * 0.75, 0.75 / sqrt(1.5625) = 0.6 of stepSize; yStepFor gives 0.8 for component 1.
     */
    private fun xStepFor(k: Double): Double {
        return if (k == Double.MAX_VALUE || k == 0.0) {
            stepSize
        } else {
            val abs = Math.abs(stepSize * k / sqrt(1 + (k * k)))
            abs
        }
    }

    private fun advance() {
        // 所有点连续运行
         val index = indexCounter.get()
        val startPoint = points[index].latLng!!
        val endPoint = if (backward) points[index - 1].latLng!! else points[index + 1].latLng!!
        // 同一个索引中点移动复用, 一直走直线, 重用 currentPoint
        if (currentPoint == null || previousPoint == null) {
            walkSegment(startPoint, endPoint, true)
        }
        else{
            // A matching start means this segment was cut short by a pause, so the walk continues
            // from currentPoint with the slope and steps already computed.
            if (startPoint[0] == previousPoint!![0] && startPoint[1] == previousPoint!![1]) {
                walkSegment(currentPoint!!, endPoint, false)
            } else {
                walkSegment(startPoint, endPoint, true)
            }
        }
        previousPoint = startPoint

        if (backward) {
            indexCounter.set(index - 1)
            if (index == 1) { //走到0, 全部结束
                finish()
            }
        } else {
            // The index ends on the last point, so the final call has already walked the segment
            // into it.
            if (indexCounter.addAndGet(1) == points.size - 1) {
                finish()
            }
        }
    }

    /**
     * 每一小段的固定计算参数
     */
    private fun walkSegment(startPoint: DoubleArray, endPoint: DoubleArray, calculation: Boolean) {
        if (!running) return
        if (calculation) {
            onStep?.invoke(startPoint, endPoint)
            k = k(startPoint, endPoint)

            movingUp = startPoint[1] > endPoint[1]
            movingRight = startPoint[0] > endPoint[0]

            b = b(k, startPoint)
            stepY = if (movingUp) {
                yStepFor(k)
            } else {
                -1 * yStepFor(k)
            }
            stepX = if (movingRight) {
                xStepFor(k)
            } else {
                -1 * xStepFor(k)
            }

            onProgress?.invoke(indexCounter.get())
        }
        var x = startPoint[0]
        var y = startPoint[1]
        var attr: DoubleArray?
        while (alive && (x > endPoint[0]).xor(movingRight).not() && (y > endPoint[1]).xor(movingUp).not()) {
            if (!running) {
                indexCounter.addAndGet(-1) //避免+2
                break
            }
            when {
                //斜率无穷大情况, 正无穷 Double.MAX_VALUE 其实就是竖着走
                k == Double.MAX_VALUE -> {
                    attr = doubleArrayOf(x, y)
                    x -= stepX
                }
                k == 0.0 -> {
                    attr = doubleArrayOf(x, y - stepY)
                    y -= stepY
                }
                else -> {
                    attr = doubleArrayOf(x, (x - b) / k)
                    x -= stepX
                }
            }
            currentPoint = attr
            // A point at exactly (0,0) is stored but neither reported nor waited on.
            if (attr[0] == 0.0 && attr[1] == 0.0) continue
            onStep?.invoke(attr, null)
            try {
                sleep(delayMs.toLong())
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    private fun finish() {
        running = false
        onFinish?.invoke()
    }

    fun pause() {
        running = false
    }

    fun resumeRunning() {
        running = true
    }

    fun setSpeed(position: Int) {
        // Integer division: position 0 gives 70/6 = 11, so 89 ms and stepSize 0.000075; position 5
        // gives 70, so 30 ms and 0.00037; position 6 divides by zero.
        val speedInterval = 70/(6-position)
        delayMs = 100 - speedInterval
        stepSize = 0.00002 + (speedInterval * 0.000005)
    }

    fun setIndex(index: Int) {
        indexCounter.set(Math.max(0, index))
    }

    fun release() {
        alive = false
        onFinish = null
        onProgress = null
        onStep = null
    }

    /**
     * 直接在动画线程中处理UI事件
     */
    fun setOnFinish(onFinish:(() -> Unit)?) {
        this.onFinish = onFinish
    }

    fun setOnProgress(onProgress:((Int)-> Unit)?) {
        this.onProgress = onProgress
    }

    fun setOnStep(onStep: ((currentPosition:DoubleArray, prevPosition:DoubleArray?) -> Unit)?) {
        this.onStep = onStep
    }

    private var onFinish:(() -> Unit)? = null
    private var onProgress:((Int)-> Unit)? = null

    private var onStep:((currentPosition:DoubleArray, prevPosition:DoubleArray?) -> Unit)? = null

    /**
     * 动画过程
     */
    override fun run() {
        // Exceptions from advance, such as an index past either end of points, are printed and the
        // loop tries again on the next pass.
        while (alive) {
            if (running) {
                try {
                    advance()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
