/*
 * A fixed-height settings row with an optional left icon, a name, a remark and an optional right
 * arrow icon. The init block gives mView full-width layout params with the
 * def_custom_item_view_height height. It then reads the CustomItem XML attributes into the fields
 * and applies them once in refreshViews. Later changes go through the setters, which write to the
 * child views directly and leave the fields as they were.
 */
package com.qcloud.iot.widgets.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qcloud.iot.R
import com.qcloud.qclib.base.BaseLinearLayout

class ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resource ids, where 0 means none; refreshViews checks for 0 only on iconRes and remarkRes.
     */
    private var iconRes: Int = 0
    private var nameRes: Int = 0
    private var remarkRes: Int = 0
    private var rightIconRes: Int = 0

    private var nameColor: Int = Color.BLACK
    private var remarkColor: Int = Color.GRAY

    /**
     * These defaults apply only when no AttributeSet is given. Once attrs exist, a missing
     * show_icon reads as false, while a missing show_right_icon reads as true.
     */
    private var showIcon: Boolean = true
    private var showRightIcon: Boolean = true

    override fun getViewId() = R.layout.custom_item_view

    init {
        mView?.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(R.dimen.def_custom_item_view_height)
        )
        readAttributes(attrs)
        refreshViews()
    }

    /**
     * 获取属性values/attrs.xml
     */
    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // recycle in finally releases the TypedArray even if a lookup throws; it must not be
            // read afterwards.
            val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomItem)
            try {
                showIcon = typedArray.getBoolean(R.styleable.CustomItem_show_icon, false)
                iconRes = typedArray.getResourceId(R.styleable.CustomItem_icon, R.drawable.default_head)

                nameRes =
                    typedArray.getResourceId(R.styleable.CustomItem_item_name, R.string.default_custom_item_name)
                nameColor =
                    typedArray.getColor(R.styleable.CustomItem_item_name_color, ContextCompat.getColor(mContext, R.color.black))

                remarkRes = typedArray.getResourceId(R.styleable.CustomItem_remark, 0)
                remarkColor =
                    typedArray.getColor(R.styleable.CustomItem_remark_color, ContextCompat.getColor(mContext, R.color.gray))

                showRightIcon = typedArray.getBoolean(R.styleable.CustomItem_show_right_icon, true)
                rightIconRes =
                    typedArray.getResourceId(R.styleable.CustomItem_right_icon, R.drawable.icon_right_in)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * 刷新视图，通过从attrs属性获取到的值来刷新值
     */
    private fun refreshViews() {
        // The left icon shows only when showIcon is true and iconRes is non-zero. With XML
        // attributes but no show_icon, it stays GONE even though iconRes defaults to default_head.
        if (showIcon && iconRes != 0) {
            findViewById<AppCompatImageView>(R.id.iv_icon)!!.visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.iv_icon)!!.setImageResource(iconRes)
        } else {
            findViewById<AppCompatImageView>(R.id.iv_icon)!!.visibility = View.GONE
        }
        findViewById<AppCompatTextView>(R.id.tv_name)!!.setText(nameRes)
        findViewById<AppCompatTextView>(R.id.tv_name)!!.setTextColor(nameColor)

        // A zero remark keeps whatever text the layout gives tv_remark, but its color is still
        // applied.
        if (remarkRes != 0) {
            findViewById<AppCompatTextView>(R.id.tv_remark)!!.setText(remarkRes)
        }
        findViewById<AppCompatTextView>(R.id.tv_remark)!!.setTextColor(remarkColor)

        if (showRightIcon) {
            findViewById<AppCompatImageView>(R.id.iv_right_in)!!.visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.iv_right_in)!!.setImageResource(rightIconRes)
        } else {
            findViewById<AppCompatImageView>(R.id.iv_right_in)!!.visibility = View.GONE
        }
    }

    /**
     * 以下为直接设置视图属性的方法
     */

    fun setItemName(@StringRes nameRes: Int) {
        // Each setter looks the child up again, and the !! throws a NullPointerException if the
        // layout has no such id.
        findViewById<AppCompatTextView>(R.id.tv_name)!!.setText(nameRes)
    }

    fun setRemark(@StringRes remarkRes: Int) {
        findViewById<AppCompatTextView>(R.id.tv_remark)!!.setText(remarkRes)
    }

    /**
     * Takes an already resolved color int despite the parameter name; for a color resource id use
     * setRemarkColorRes, which resolves it through ContextCompat.
     */
    fun setRemarkColor(@ColorInt colorRes: Int) {
        findViewById<AppCompatTextView>(R.id.tv_remark)!!.setTextColor(colorRes)
    }

    fun setRemarkColorRes(@ColorRes colorRes: Int) {
        findViewById<AppCompatTextView>(R.id.tv_remark)!!.setTextColor(ContextCompat.getColor(mContext, colorRes))
    }

    fun setItemName(name: String) {
        findViewById<AppCompatTextView>(R.id.tv_name)!!.setText(name)
    }

    fun setRemark(remark: String) {
        findViewById<AppCompatTextView>(R.id.tv_remark)!!.setText(remark)
    }

    /**
     * Nothing to do here, because the init block above finds and sets the child views.
     */
    override fun initView() {

    }

}
