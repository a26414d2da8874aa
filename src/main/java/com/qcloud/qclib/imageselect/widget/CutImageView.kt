/*
 * Shows a bitmap through an image matrix under a dimmed overlay with a centered rectangular or
 * circular crop window, and lets the user drag and pinch-zoom the image while it keeps covering
 * that window. setCropBitmap (or setImageResource) fixes the crop size and shape, records the
 * bitmap size and calls initTouchState, which builds fresh matrices and posts fitImageToView to
 * run after layout. onLayout places the window at the view center, onTouchEvent edits the shared
 * imageMatrix within the window bounds, and onDraw punches the window out of the dim layer.
 * getCroppedBitmap sets capturing so onDraw leaves out the overlay, then copies the window area
 * from the view's drawing cache.
 */
package com.qcloud.qclib.imageselect.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Xfermode
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.image.BitmapLoader
import app.util2.ScreenUtils
import kotlin.math.sqrt

/**
 * 裁剪图片
 * 1.限定窗口大小
 * 2.缩放图片不小于窗口宽或高
 */
class CutImageView : AppCompatImageView {

    /**
     * Values for shape and for the shapeType argument of setCropBitmap; any other value given
     * there is treated as SHAPE_RECT.
     */
    companion object{
        val SHAPE_RECT = 1
        val SHAPE_CIRCLE = 2
    }

    /**
     * Both constructors start with the default square crop size, which setCropBitmap can replace
     * later.
     */
    constructor(context: Context) : super(context) {
        initCropSize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initCropSize()
    }

    //触点位置
    private var downPoint: PointF? = null
    //双指中点
    private var midPoint: PointF? = null
    //图片矩阵
    private var imageMatrix: Matrix? = null
    //临时矩阵
    private var tempMatrix: Matrix? = null
    //图片真实大小
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0

    /**
     * Gesture state for onTouchEvent, set by DOWN, POINTER_DOWN, POINTER_UP and UP and read on
     * each MOVE.
     */
    private var MODE_NONE = 0
    private val MODE_DRAG = 1
    private val MODE_ZOOM = 2
    private val MODE_POINTER_UP = 3
    private var mode = MODE_NONE
    /**
     * Finger spacing at the last zoom step that was applied; each MOVE scales by the new spacing
     * divided by this value.
     */
    private var oldDistance: Float = 0.toFloat()

    //裁剪后的大小
    private var cropWidth: Int = 0
    private var cropHeight: Int = 0
    private var cropRect: Rect? = null
    private var xfermode: Xfermode? = null
    private var cropRectF: RectF? = null
    //中心点
    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()
    /**
     * Top-left corner of the crop window in view coordinates, written only in onLayout from the
     * center and the current crop size.
     */
    private var cropLeft: Float = 0.toFloat()
    private var cropTop: Float = 0.toFloat()

    /**
     * While true, onDraw draws only the image, so the drawing cache taken in getCroppedBitmap
     * holds no dim overlay.
     */
    private var capturing = false//截屏中

    private val paint: Paint

    var shape = SHAPE_RECT//裁剪后形状:默认为矩形

    init {
        paint = Paint()
    }

    /**
     * 适配图片到容器内
     */
    private fun fitImageToView() {
        val bmWidth = bitmapWidth.toFloat()
        val bmHeight = bitmapHeight.toFloat()
        val containerWidth = this.width.toFloat()
        val containerHeight = this.height.toFloat()
        // Get the scale
        var scale = 1f
        // Picks a scale that fits the container and still covers the crop window on the short
        // side. Example: bitmap 1000x500, view 1080x1920, crop 540x540 gives scale 1080/1000 =
        // 1.08, and 1.08*500 = 540 is not below 540, so it stays; then dx = 0 and dy =
        // (1920-540)/2 = 690.
        if (bmWidth >= bmHeight) {
            //图片宽不小于高，按宽适配
            scale = containerWidth / bmWidth
            //因裁剪区域限制，需要更进一步缩放
            if (scale * bmHeight < cropHeight) {
                scale = cropHeight / bmHeight
            }
        } else {
            scale = if (bmHeight <= containerHeight) {
                //图片高不大于容器高，按宽适配
                containerWidth / bmWidth
            } else {
                //图片高大于容器高，按高适配
                containerHeight / bmHeight
            }
            //因裁剪区域限制，需要更进一步放大
            if (scale * bmWidth < cropWidth) {
                scale = cropWidth / bmWidth
            }
        }

        //设置偏移
        val dx = (containerWidth - scale * bmWidth) / 2
        val dy = (containerHeight - scale * bmHeight) / 2
        // Post-concatenated onto the identity matrix that initTouchState has just created, so the
        // scale is applied first and the centering offset after it.
        imageMatrix!!.postScale(scale, scale)
        imageMatrix!!.postTranslate(dx, dy)
        setImageMatrix(imageMatrix)
    }

    /**
     * 获取裁剪后的图片
     * @return 质量最好的未压缩过的bitmap
     */
    fun getCroppedBitmap(): Bitmap {
        // Set before the drawing cache is read, so the redraw that builds the cache skips the
        // overlay in onDraw.
        capturing = true
        val paint = Paint()
        isDrawingCacheEnabled = true
        val screenShot = drawingCache
        //当前view截屏

        val newBitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888)
        //创建新图，裁剪大小

        val canvas = Canvas(newBitmap)
        // dst has the view's full size at scale 1, shifted so the view center lands on the center
        // of the new bitmap. Example: view 1080x1920 and crop 540x540 give left -270, top -690,
        // right 810, bottom 1230, so view pixels 270..810 by 690..1230 fill the output.
        val left = (-screenShot!!.width / 2 + cropWidth / 2).toFloat()
        val top = (-this.height / 2 + cropHeight / 2).toFloat()
        val right = (screenShot.width / 2 + cropWidth / 2).toFloat()
        val bottom = (this.height / 2 + cropHeight / 2).toFloat()
        val dst = RectF(left, top, right, bottom)
        canvas.drawBitmap(screenShot, null, dst, paint)
        isDrawingCacheEnabled = false
        screenShot.recycle()
        capturing = false

        // For SHAPE_CIRCLE the square result is passed through BitmapLoader.toCircleBitmap;
        // otherwise the rectangle is returned as is.
        return if (shape == SHAPE_CIRCLE) {
            //圆形裁剪
            BitmapLoader.toCircleBitmap(newBitmap)
        } else newBitmap

    }

    //两个触点距离
    private fun getFingerSpacing(event: MotionEvent): Float {
        // Distance between pointers 0 and 1, so the event must carry at least two pointers.
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt(x * x + y * y)
    }

    //初始化数据
    private fun initTouchState() {
        // Each call starts again from an identity matrix, so a new bitmap drops the pan and zoom
        // of the previous one.
        downPoint = PointF()
        midPoint = PointF()
        imageMatrix = Matrix()
        tempMatrix = Matrix()
        // Semi-transparent black dim for the area outside the window; DST_OUT later erases the
        // window shape from that dim layer.
        paint.color = Color.parseColor("#ac000000")
        paint.isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // MATRIX scale type is needed for setImageMatrix to decide where the image is drawn.
        setScaleType(ImageView.ScaleType.MATRIX)
        //视图加载完成后执行
        this.post { fitImageToView() }
    }

    //默认裁剪大小
    private fun initCropSize() {
        val width = ScreenUtils.getScreenWidth(context)
        val height = ScreenUtils.getScreenHeight(context)

        // Square of half the shorter screen side; a 1080x1920 screen gives 540x540.
        if (width < height) {
            cropWidth = width / 2
            cropHeight = cropWidth
        } else {
            cropHeight = height / 2
            cropWidth = cropHeight
        }
    }

    //两触点的中点
    private fun computeMidPoint(point: PointF?, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point!!.set(x / 2, y / 2)
    }

    /**
     * 设置需要裁剪的图片，并设置裁剪大小和形状
     * @param bitmap 需要裁剪的图片
     * @param shapeType 矩形或圆形
     * @param width width<=0时，根据屏幕大小自动适配
     * @param height
     */
    fun setCropBitmap(bitmap: Bitmap?, shapeType: Int, width: Int, height: Int) {
        // A null bitmap leaves the view unchanged.
        if (bitmap == null) {
            return
        }
        // If either size is not positive, the current crop size is kept, which is the screen-based
        // default unless an earlier call changed it.
        if (width > 0 && height > 0) {
            setCropSize(width, height)
        }
        if (shapeType == CutImageView.SHAPE_CIRCLE) {
            //圆形
            this.shape = shapeType
            // A circle needs a square window, so the longer side is cut to the shorter one:
            // 600x400 becomes 400x400.
            if (cropWidth < cropHeight) {
                cropHeight = cropWidth
            } else {
                cropWidth = cropHeight
            }
        } else {
            this.shape = CutImageView.SHAPE_RECT
        }
        bitmapHeight = bitmap.height
        bitmapWidth = bitmap.width
        setImageBitmap(bitmap)
        initTouchState()
    }

    /**
     * 裁剪大小
     * @param width width不能大于屏幕宽
     * @param height height不能大于屏幕高
     */
    private fun setCropSize(width: Int, height: Int) {
        // Each side is capped at the matching screen dimension, so a width of 2000 on a 1080-wide
        // screen becomes 1080.
        cropWidth = if (width > ScreenUtils.getScreenWidth(context)) {
            ScreenUtils.getScreenWidth(context)
        } else {
            width
        }
        cropHeight = if (height > ScreenUtils.getScreenHeight(context)) {
            ScreenUtils.getScreenHeight(context)
        } else {
            height
        }
    }

    @SuppressLint("WrongConstant")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (capturing) {
            return
        }
        // The layer bounds are built from the view size on the first draw, and again only if the
        // rectangle is empty.
        if (cropRectF == null || cropRectF!!.isEmpty) {
            cropRect = Rect(0, 0, this.width, this.height)
            cropRectF = RectF(cropRect)
        }
        val layerID: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The separate layer keeps the DST_OUT hole inside the dim overlay, so the image drawn
            // by super.onDraw below it stays visible.
            layerID = canvas.saveLayer(cropRectF, null)
        } else {
            @Suppress("DEPRECATION")
            layerID = canvas.saveLayer(cropRectF, null,
                Canvas.ALL_SAVE_FLAG)
        }
        // Draws the dim over the whole view first; the window shape drawn next with DST_OUT clears
        // it inside the window.
        canvas.drawRect(cropRect!!, paint)
        paint.xfermode = xfermode
        if (shape == CutImageView.SHAPE_CIRCLE) {
            // The radius uses cropHeight, which equals cropWidth for circles because setCropBitmap
            // makes the window square.
            canvas.drawCircle(centerX, centerY, (cropHeight / 2).toFloat(), paint)
        } else {
            canvas.drawRect(
                (centerX - cropWidth / 2), centerY - cropHeight / 2, centerX + cropWidth / 2,
                centerY + cropHeight / 2, paint
            )
        }
        canvas.restoreToCount(layerID)
        // Cleared so that the next frame's full-view rectangle draws the dim normally.
        paint.xfermode = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Example: a 1080x1920 view with a 540x540 window gives center (540, 960), cropLeft 270
        // and cropTop 690.
        centerX = (this.width / 2).toFloat()
        centerY = (this.height / 2).toFloat()
        cropLeft = centerX - cropWidth / 2
        cropTop = centerY - cropHeight / 2
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Until setCropBitmap has run there is no matrix to move, so touches go to the default
        // handling.
        if (imageMatrix == null) {
            return super.onTouchEvent(event)
        }
        val f = FloatArray(9)
        imageMatrix!!.getValues(f)
        val transX = f[Matrix.MTRANS_X]
        val transY = f[Matrix.MTRANS_Y]
        // Image bounds on screen from the current matrix, from translation and scale only.
        val right = bitmapWidth * f[Matrix.MSCALE_X] + transX
        val bottom = bitmapHeight * f[Matrix.MSCALE_Y] + transY

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                mode = MODE_DRAG
                downPoint!!.set(event.x, event.y)
            }
            // Zoom runs only in MODE_ZOOM: DOWN always sets MODE_DRAG, and after POINTER_UP the
            // else branch below restarts dragging from the current point so the image does not
            // jump.
            MotionEvent.ACTION_MOVE -> if (mode != MODE_DRAG && mode != MODE_POINTER_UP) {
                val spac = getFingerSpacing(event)
                // Spacings of 10 px or less are ignored, which keeps the scale ratio away from
                // near-zero distances.
                if (spac > 10f) {
                    val newDist = spac
                    val tScale = newDist / oldDistance
                    // When an image edge already touches or is inside a window edge, the pivot
                    // moves to the view origin or to the image's far edge on that axis; midPoint
                    // keeps these changes for the rest of the gesture.
                    if (transX >= cropLeft) {
                        midPoint!!.x = 0f
                    }
                    if (right <= cropLeft + cropWidth) {
                        midPoint!!.x = right
                    }
                    if (transY >= cropTop) {
                        midPoint!!.y = 0f
                    }
                    if (bottom <= cropTop + cropHeight) {
                        midPoint!!.y = bottom
                    }
                    // The step is first tried on a copy; if it would uncover any window side, it
                    // is dropped and oldDistance is left unchanged. Example: oldDistance 200 and
                    // spacing 220 give tScale 1.1.
                    tempMatrix!!.set(imageMatrix)
                    tempMatrix!!.postScale(tScale, tScale, midPoint!!.x, midPoint!!.y)
                    val t = FloatArray(9)
                    tempMatrix!!.getValues(t)
                    val tTransX = t[Matrix.MTRANS_X]
                    val tTransY = t[Matrix.MTRANS_Y]
                    val tRight = t[Matrix.MSCALE_X] * bitmapWidth + tTransX
                    val tBottom = t[Matrix.MSCALE_Y] * bitmapHeight + tTransY
                    //图片边界不能超过裁剪框边界
                    if (tTransX > cropLeft || tRight < cropLeft + cropWidth) {
                        return true
                    }
                    if (tTransY > cropTop || tBottom < cropTop + cropHeight) {
                        return true
                    }
                    imageMatrix!!.postScale(tScale, tScale, midPoint!!.x, midPoint!!.y)
                    oldDistance = getFingerSpacing(event)
                }
            } else if (mode == MODE_DRAG) {
                // Delta from the previous move event, since downPoint is reset after each step.
                var dx = event.x - downPoint!!.x
                var dy = event.y - downPoint!!.y

                //图片边界不能超过裁剪框边界
                if (transX + dx > cropLeft) {
                    dx = 0f
                }
                if (right + dx < cropLeft + cropWidth) {
                    dx = 0f
                }
                if (transY + dy > cropTop) {
                    dy = 0f
                }
                if (bottom + dy < cropTop + cropHeight) {
                    dy = 0f
                }
                imageMatrix!!.postTranslate(dx, dy)
                downPoint!!.set(event.x, event.y)
            } else {
                mode = MODE_DRAG
                downPoint!!.set(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> mode = MODE_NONE
            MotionEvent.ACTION_POINTER_UP -> mode = MODE_POINTER_UP
            // Zoom starts only if the two fingers are more than 10 px apart; the midpoint and
            // starting spacing are stored for the following MOVE events.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val fingerSpacing = getFingerSpacing(event)
                if (fingerSpacing > 10f) {
                    mode = MODE_ZOOM
                    computeMidPoint(midPoint, event)
                    oldDistance = getFingerSpacing(event)
                }
            }
            else -> {
            }
        }
        // Applies the updated matrix; returning true keeps receiving the rest of the gesture.
        setImageMatrix(imageMatrix)
        return true
    }

    /**
     * Decodes the resource and sends it through setCropBitmap with a 200x200 window and the
     * current shape; if decoding gives null, setCropBitmap leaves the view unchanged.
     */
    override fun setImageResource(resId: Int) {
        val bitmap = BitmapFactory.decodeResource(resources, resId)
        setCropBitmap(bitmap, this.shape, 200, 200)
    }

}
