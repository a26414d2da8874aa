/*
 * Shows two fixed rows, each an icon plus text that stays hidden until it is given text, placed
 * left to right and wrapped onto a new line when the next row would not fit. onMeasure measures
 * each visible child and adds up sizes with margins to choose this view's size. onLayout then
 * places the children from those measured sizes, so it relies on measurement having run first.
 * setText1 and setText2 switch the rows between GONE and VISIBLE, and both passes skip GONE
 * children.
 */
package com.qc.iot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qcloud.iot.R

class FakeFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot false so that init can add it itself; because this view is the
     * root, LayoutInflater takes its params from generateLayoutParams. It starts GONE and takes no
     * space until setText1 gives it text.
     */
    private val mView1: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.sub_fake_flow_layout, this, false)
            .apply {
                findViewById<AppCompatImageView?>(R.id.icon)?.run {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_khyh_05))
                }
                visibility = GONE
            }
    }

    /**
     * Same as mView1 with a different icon; it is shown by setText2.
     */
    private val mView2: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.sub_fake_flow_layout, this, false)
            .apply {
                findViewById<AppCompatImageView?>(R.id.icon)?.run {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_khyh_06))
                }
                visibility = GONE
            }
    }

    /**
     * Reading the lazy properties inflates both rows here, which fixes the child order: index 0 is
     * mView1 and index 1 is mView2.
     */
    init {
        addView(mView1)
        addView(mView2)
    }

    /**
     * Children get MarginLayoutParams, which the casts in onMeasure and onLayout depend on.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return ViewGroup.MarginLayoutParams(context, attrs)
    }

    /**
     * Walks the visible children and carries the right and bottom edges of the child placed just
     * before.
     */
    override fun onLayout(b: Boolean, l: Int, t: Int, r: Int, b1: Int) {

        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop

        val childCount = childCount
        val width = width

        var left = 0
        var top = 0

        var right = 0
        var bottom = 0

        //当前行的顶部
        var lineTop = 0

        var firstLine = true

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView.visibility == GONE) continue
            val layoutParams: MarginLayoutParams =
                childView.layoutParams as MarginLayoutParams

            val measuredWidth = childView.measuredWidth
            val measuredHeight = childView.measuredHeight

            // Example: width 300, paddingRight 10, right 200, child 90 wide with rightMargin 5
            // gives 295, which is not over 310, so it stays on the row; a child 120 wide gives 325
            // and wraps.
            if (right + measuredWidth + layoutParams.rightMargin > width + paddingRight) {
                //换行
                left = paddingLeft + layoutParams.leftMargin
                // The new line starts below the bottom edge of the child placed immediately
                // before.
                top = bottom + layoutParams.topMargin
                lineTop = bottom

                firstLine = false
            } else {
                //继续向右

                left = right + layoutParams.leftMargin
                // Until the first wrap, rows are placed from paddingTop; after that, from the top
                // saved for the current line.
                top = if (firstLine) {
                    paddingTop + layoutParams.topMargin
                } else {
                    lineTop + layoutParams.topMargin
                }
            }

            // right and bottom include the margins, so the next child's left adds its own
            // leftMargin to them.
            right = left + measuredWidth + layoutParams.rightMargin

            bottom = top + measuredHeight + layoutParams.bottomMargin

            childView.layout(left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measureWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        val measureHeightMode = MeasureSpec.getMode(heightMeasureSpec)

        val childCount = childCount

        val paddingLeft = paddingLeft
        val paddingRight = paddingRight

        //最终宽高
        var allNeedWidth = 0
        var allNeedHeight = 0

        //一行的宽度
        var lineWidth = 0

        for (i in 0 until childCount) {

            val childView = getChildAt(i)
            if (childView.visibility == GONE) continue

            // measureChild must run before measuredWidth and measuredHeight are read below.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)

            val layoutParams: MarginLayoutParams =
                childView.layoutParams as MarginLayoutParams

            val childWidth: Int = childView.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val childHeight: Int = childView.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin

            lineWidth += childWidth
            // Example: 200 px free after padding, children 120 and 100 wide; 220 is over 200, so
            // the second child starts a new line and lineWidth restarts at 100.
            if (lineWidth > measureWidth - paddingLeft - paddingRight) {
                //换行
                allNeedHeight += childHeight

                allNeedWidth = allNeedWidth.coerceAtLeast(childWidth)

                //当前宽度即是这一行的宽度
                lineWidth = childWidth
            } else {
                //继续向右
                allNeedWidth = allNeedWidth.coerceAtLeast(lineWidth)
            }

            // The last visible child adds its height for the line it ends; two children on one row
            // therefore count a single row height.
            if ((i + 1 until childCount).all { getChildAt(it).visibility == GONE }) {
                allNeedHeight += childHeight
            }
        }

        // EXACTLY takes the spec size as given; any other mode uses the content size plus padding,
        // without clamping to the spec.
        setMeasuredDimension(
            if (measureWidthMode == MeasureSpec.EXACTLY) measureWidth
            else allNeedWidth + paddingLeft + paddingRight,

            if (measureHeightMode == MeasureSpec.EXACTLY) measureHeight
            else allNeedHeight + paddingTop + paddingBottom
        )
    }

    /**
     * A null or empty text hides the first row; switching visibility to or from GONE requests a
     * new layout.
     */
    fun setText1(text: String?) {
        val flView = mView1
        if (text.isNullOrEmpty()) {
            flView.visibility = GONE
        } else {
            flView.visibility = VISIBLE
            flView.findViewById<AppCompatTextView?>(R.id.text)?.run {
                this.text = text
            }
        }
    }

    /**
     * Same as setText1, for the second row.
     */
    fun setText2(text: String?) {
        val flView = mView2
        if (text.isNullOrEmpty()) {
            flView.visibility = GONE
        } else {
            flView.visibility = VISIBLE
            flView.findViewById<AppCompatTextView?>(R.id.text)?.run {
                this.text = text
            }
        }
    }
}
