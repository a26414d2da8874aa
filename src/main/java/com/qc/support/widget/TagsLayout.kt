/*
 * Lays out children left to right in rows, starting a new row when the next child would pass the
 * content width. onMeasure does all the placing: it measures each visible child, stores its
 * rectangle in the child's tag as a Location, and sums the rows into the view's own size. onLayout
 * only reads those tags back, so it needs onMeasure to have run first for each child that is not
 * GONE.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.qc.support.R
import kotlin.math.max

class TagsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Pixel gaps added after each tag in a row and below each row; both stay 0 when no attrs are
     * given or the attributes are unset.
     */
    private var mHorizontalSpace: Int = 0
    private var mVerticalSpace: Int = 0

    init {

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.TagsLayout)
            try {
                mHorizontalSpace = ta.getDimensionPixelSize(R.styleable.TagsLayout_tagHorizontalSpace, 0)
                mVerticalSpace = ta.getDimensionPixelSize(R.styleable.TagsLayout_tagVerticalSpace, 0)
            } finally {
                ta.recycle()
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            if (v.visibility != View.GONE) {
                val location = v.tag as Location
                v.layout(location.left, location.top, location.right, location.bottom)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        var selfHeight = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        //最终宽高
        var needWidth = 0
        var needHeight = 0
        //当前,每一行组件最大宽高
        var currentWidth = 0
        var currentHeight = 0
        //child数量
        val childCount = childCount
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                //如果child要求的布局参数是MarginLayoutParams或者带margin的子类，则获取其leftMargin/rightMargin/topMargin/bottomMargin的值
                //否则，默认都是0
                //测量child
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                var leftMargin = 0
                var topMargin = 0
                var rightMargin = 0
                var bottomMargin = 0
                //child宽高+margin
                val layoutParams = child.layoutParams
                if (layoutParams is MarginLayoutParams) {
                    leftMargin = layoutParams.leftMargin
                    rightMargin = layoutParams.rightMargin
                    topMargin = layoutParams.topMargin
                    bottomMargin = layoutParams.bottomMargin
                }
                // Each tag's width includes the horizontal gap after it, so the wrap test below
                // also needs room for a trailing gap: with 300 px of content width and an 8 px
                // gap, two 146 px tags take 154 + 154 = 308, and the second goes to a new row.
                val childWidth = child.measuredWidth + leftMargin + rightMargin + mHorizontalSpace
                val childHeight = child.measuredHeight + topMargin + bottomMargin + mVerticalSpace
                //当前行放不下时换行
                if (currentWidth + childWidth > selfWidth - paddingLeft - paddingRight) {
                    needWidth = max(needWidth, max(currentWidth, childWidth))//更新当前最大宽度
                    needHeight += currentHeight//更新当前总高度
                    // needHeight already includes the row just closed, so this child starts below
                    // it at the left padding.
                    child.tag = Location(paddingLeft, paddingTop + needHeight, paddingLeft + childWidth - mHorizontalSpace, paddingTop + needHeight + child.measuredHeight)
                    currentWidth = childWidth//新行的宽度从当前child算起
                    currentHeight = childHeight//新行的高度从当前child算起
                } else {
                    // Right and bottom drop the gap again, so the rectangle spans the measured
                    // width plus left and right margins, and exactly the measured height.
                    child.tag = Location(paddingLeft + currentWidth, paddingTop + needHeight, paddingLeft + currentWidth + childWidth - mHorizontalSpace, paddingTop + needHeight + child.measuredHeight)
                    currentWidth += childWidth//更新当前的宽度
                    currentHeight = max(currentHeight, childHeight)//更新当前的高度
                }
            }
        }
        //确定自己的大小
        needWidth = max(needWidth, currentWidth) + paddingLeft + paddingRight
        selfHeight = MeasureSpec.getSize(heightMeasureSpec)//EXACTLY时候，actualHeight=heightSize
        needHeight += currentHeight + paddingTop + paddingBottom//wrap_content时候，actualHeight=needHeight
        // EXACTLY keeps the spec size; AT_MOST and UNSPECIFIED both take the computed size as it
        // is.
        setMeasuredDimension(if (widthMode == MeasureSpec.EXACTLY) selfWidth else needWidth,
                if (heightMode == MeasureSpec.EXACTLY) selfHeight else needHeight)//测量FlowLayout宽高)
    }

    /**
     * Rectangle in this view's coordinates, already offset by padding, passed from onMeasure to
     * onLayout through the child's tag.
     */
    private inner class Location(internal val left: Int, //左
                                 internal val top: Int, //上
                                 internal val right: Int, //右
                                 internal val bottom: Int //下
    )
}
