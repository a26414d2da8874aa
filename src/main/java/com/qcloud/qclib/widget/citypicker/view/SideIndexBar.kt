/*
 * Draws a vertical column of index labels, one per equal-height slot, and maps touch positions
 * back to a slot so a listener learns which label the finger is over. onSizeChanged derives the
 * slot height and a vertical offset from the view height and the label count. onDraw and
 * onTouchEvent both use those two values, so drawing and hit-testing agree on where each slot
 * lies. During a touch the selected slot is drawn with the highlight paint and an optional
 * TextView shows its label; lifting or cancelling clears both.
 */
package com.qcloud.qclib.widget.citypicker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qcloud.qclib.R
import kotlin.math.max

class SideIndexBar @JvmOverloads constructor(mContext: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0) : View(mContext, attrs, defStyleAttr) {
    companion object{
        /**
         * Labels copied into indexItems by init: two text entries, then A to Z, then "#", 29
         * entries in all.
         */
        val DEFAULT_INDEX_ITEMS=arrayOf("定位","热门", "A", "B", "C", "D", "E", "F", "G", "H",
                "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
                "T", "U", "V", "W", "X", "Y", "Z","#")
    }

    /**
     * Pixel height of one slot; stays 0 until the first size change.
     */
    private var mItemHeight: Float = 0f
    private var mWidth: Int = 0
    private  var mHeight: Int=0
    private val context:Context
    /**
     * Empty space above the first slot that centres the column; added when drawing, subtracted
     * when hit-testing.
     */
    var yOffset:Float=0f
    var mTextView:TextView? =null
    var indexItems:MutableList<String> = ArrayList()
    /**
     * -1 means no slot is selected, so no label uses the highlight paint.
     */
    var selectedIndex=-1
    var mListener: OnIndexChangeListener? =null
    val mNormalPaint =Paint(Paint.ANTI_ALIAS_FLAG)
    val mHightLightPaint=Paint(Paint.ANTI_ALIAS_FLAG)
    interface OnIndexChangeListener{
        fun onIndexChanged(s: String, position: Int)
    }
    init {
        this.context=mContext
        init()
    }

    /**
     * Runs from the constructor; calling it later replaces any custom labels, but slot height is
     * only recomputed on the next size change.
     */
    fun init(){
        indexItems.clear()
        indexItems.addAll(DEFAULT_INDEX_ITEMS)
        mNormalPaint.textSize=context.resources.getDimension(R.dimen.btn_text_size)
        mNormalPaint.color=ContextCompat.getColor(context, R.color.colorDark)
        mHightLightPaint.textSize=context.resources.getDimension(R.dimen.btn_text_size)
        mHightLightPaint.color=ContextCompat.getColor(context,R.color.colorGray)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        indexItems.forEachIndexed { index, s ->
            val fontMetrics=mNormalPaint.fontMetrics
            val centerX=(mWidth-mNormalPaint.measureText(s))/2
            // Baseline that centres the text box inside one slot: for slot 34, top -20, bottom 5
            // it gives 17 + 12.5 - 5 = 24.5.
            val centerY=mItemHeight/2+(fontMetrics.bottom-fontMetrics.top)/2-fontMetrics.bottom
            canvas.drawText(s,centerX,centerY+mItemHeight*index+yOffset,if (index==selectedIndex) mHightLightPaint else mNormalPaint)
        }
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = width
        // When the view shrinks, the previous, larger height is still used for the slots.
        mHeight= max(h,oldh)

        // whole-pixel item height; the remainder is split evenly above and below
        mItemHeight = (mHeight / indexItems.size).toFloat()
        // For height 1000 and 29 labels: slot 1000 / 29 = 34, 34 * 29 = 986, so offset (1000 -
        // 986) / 2 = 7.
        yOffset = (mHeight - mItemHeight * indexItems.size ) / 2
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Click handling runs on every touch event, each DOWN, MOVE and UP, before the action is
        // checked.
        performClick()
        when(e.action){
            MotionEvent.ACTION_DOWN,MotionEvent.ACTION_MOVE->{
                // Touch at y = 20 with offset 7 gives 13 / 34 = slot 0.
                val y=e.y-yOffset
                val size=indexItems.size
                var index=(y/mItemHeight).toInt()

                // Clamping lets touches in the padding, or drags past either end, select the first
                // or last slot.
                if (index<0)
                    index=0
                else if(index>=size)
                    index=size-1

                // With no listener set, selection, overlay and highlight are not updated, though
                // the touch is still consumed.
                if (mListener != null)
                    // Fires only when the slot changes, so moving within one slot does not repeat
                    // the callback.
                    if ((index in 0..(size - 1))&&index!=selectedIndex) {
                        selectedIndex = index
                        mTextView?.visibility= VISIBLE
                        mTextView?.text=indexItems[index]
                        mListener!!.onIndexChanged(indexItems[index], index)
                        invalidate()
                    }
                return true
               }

            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                selectedIndex = -1
                mTextView?.visibility= GONE
                invalidate()
                return true
            }
        }
        // Other actions are consumed as well, so the bar keeps receiving the whole gesture.
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
