/*
 * Shows a list of photo paths either as one enlarged image or as a grid whose column count and
 * width depend on how many photos there are, and reports taps through a single listener. The
 * constructor sets defaults, overrides them from XML attributes and only then builds both child
 * views, so item size and spacing are settled before the grid and adapter exist. setDatas picks
 * which child is visible and hands the list to the shared PreviewAdapter, which the getters and
 * both click paths read from. currentClickItemPosition records the last tap for
 * getCurrentClickItem.
 */
package com.qcloud.qclib.imageselect.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import com.qcloud.qclib.R
import app.image.ImageLoader
import app.ui.adapter2.PreviewAdapter
import app.util2.DensityUtils
import app.util2.ScreenUtils

class NinePhotoLayout : FrameLayout, AdapterView.OnItemClickListener, View.OnClickListener {

    companion object {
        /**
         * Default grid column count; when itemSpanCount is larger, setDatas uses itemSpanCount
         * instead.
         */
        private const val COLUMN_COUNT = 3
    }

    private val views: MutableMap<Int, View> = mutableMapOf()
    private var singleImageView: NineImageView? = null

    private var gridView: NineGridView? = null

    private var adapter: PreviewAdapter? = null
    private var onNinePhotoItemClickListener: OnNinePhotoItemClickListener? = null

    /**
     * Position of the last tapped photo; it stays 0 until a tap, and a tap on the single enlarged
     * image also sets it to 0.
     */
    var currentClickItemPosition = 0
        private set

    private var itemCornerRadius = 0
    private var showAsLargeWhenOnlyOne = false
    private var itemWhiteSpacing = 0
    private var otherWhiteSpacing = 0
    private var placeholderResId = 0
    private var itemSpanCount = 3

    /**
     * Width of one grid cell in pixels; 0 means initViews derives it from the screen width.
     */
    private var itemWidth = 0
    private val context: Context

    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    /**
     * Order matters: parseAttributes falls back to the values from setDefaults, and initViews must
     * run last because it reads itemWidth, spacing, span count, corner radius and placeholder.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        this.context = mContext
        setDefaults()
        parseAttributes(mContext, attrs)
        initViews()
    }

    private fun initViews() {
        if (itemWidth == 0) {
            // Splits the screen width left after otherWhiteSpacing and the gaps between
            // itemSpanCount cells, e.g. screen 1080, other 300, spacing 12, span 3 gives (1080 -
            // 300 - 24) / 3 = 252; integer division drops any remainder.
            itemWidth = (ScreenUtils.getScreenWidth(context) - otherWhiteSpacing - (itemSpanCount - 1) * itemWhiteSpacing) / itemSpanCount
        }
        singleImageView = NineImageView(context)
        singleImageView?.isClickable = true
        singleImageView?.setOnClickListener(this)
        gridView = NineGridView(context)
        gridView?.horizontalSpacing = itemWhiteSpacing
        gridView?.verticalSpacing = itemWhiteSpacing
        gridView?.numColumns = COLUMN_COUNT
        gridView?.onItemClickListener = this
        // The adapter is created once here and reused; setDatas only replaces its items.
        adapter = PreviewAdapter(context, itemSpanCount, itemCornerRadius, placeholderResId)
        gridView?.adapter = adapter
        // Both children are stacked in the frame, and setDatas hides one of them for each data
        // set.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(singleImageView, params)
        addView(gridView)
    }

    private fun applyAttribute(attr: Int, array: TypedArray) {
        when (attr) {
            // Each branch passes the current field as the fallback, so an attribute absent from
            // the array keeps its default.
            R.styleable.NinePhotoLayout_npl_showAsLargeWhenOnlyOne -> showAsLargeWhenOnlyOne = array.getBoolean(attr, showAsLargeWhenOnlyOne)
            R.styleable.NinePhotoLayout_npl_itemCornerRadius -> itemCornerRadius = array.getDimensionPixelSize(attr, itemCornerRadius)
            R.styleable.NinePhotoLayout_npl_itemWhiteSpacing -> itemWhiteSpacing = array.getDimensionPixelSize(attr, itemWhiteSpacing)
            R.styleable.NinePhotoLayout_npl_otherWhiteSpacing -> otherWhiteSpacing = array.getDimensionPixelOffset(attr, otherWhiteSpacing)
            R.styleable.NinePhotoLayout_npl_placeholderDrawable -> placeholderResId = array.getResourceId(attr, placeholderResId)
            R.styleable.NinePhotoLayout_npl_itemWidth -> itemWidth = array.getDimensionPixelSize(attr, itemWidth)
            R.styleable.NinePhotoLayout_npl_itemSpanCount -> itemSpanCount = array.getInteger(attr, itemSpanCount)
        }
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        // Only attributes actually present are visited through indexCount and getIndex, and the
        // array is recycled after the loop.
        val array = context.obtainStyledAttributes(attrs, R.styleable.NinePhotoLayout)
        (0 until array.indexCount).forEach {
            applyAttribute(array.getIndex(it), array)
        }
        array.recycle()
    }

    /**
     * Reads context, so it can only run after the context field is assigned in the constructor.
     */
    private fun setDefaults() {
        itemWidth = 0
        showAsLargeWhenOnlyOne = true
        itemCornerRadius = 0
        itemWhiteSpacing = DensityUtils.dpToPx(context, 4f)
        placeholderResId = R.mipmap.icon_ps_holder_light
        otherWhiteSpacing = DensityUtils.dpToPx(context, 100f)
        itemSpanCount = 3
    }

    /**
     * Returns the item at the last tapped position, or null when there is no adapter.
     */
    fun getCurrentClickItem() = adapter?.getItem(currentClickItemPosition)

    fun getItemCount() = adapter?.count ?: 0

    fun getDatas(): List<String> = adapter?.getItems() ?: mutableListOf()

    /**
     * An empty list hides the whole layout, one photo with showAsLargeWhenOnlyOne shows the
     * enlarged image, and anything else shows the grid.
     */
    fun setDatas(photos: List<String>) {
        with(photos) {
            when {
                isEmpty() -> {
                    visibility = View.GONE
                }
                size == 1 && showAsLargeWhenOnlyOne -> {
                    visibility = View.VISIBLE
                    gridView?.visibility = View.GONE
                    // The single photo also goes into the adapter so onClick can read position 0
                    // and the full list from it.
                    adapter?.replaceItems(this)
                    singleImageView?.visibility = View.VISIBLE
                    // Caps the enlarged image at two cells plus one gap plus a quarter cell, e.g.
                    // itemWidth 252 and spacing 12 give 504 + 12 + 63 = 579 pixels square.
                    val maxWidth = itemWidth * 2 + itemWhiteSpacing + itemWidth / 4
                    singleImageView?.maxWidth = maxWidth
                    singleImageView?.maxHeight = maxWidth
                    if (itemCornerRadius > 0) {
                        singleImageView?.setCornerRadius(itemCornerRadius)
                    }
                    singleImageView?.let {
                        ImageLoader.loadRounded(context, it, this[0], placeholderResId, itemCornerRadius, maxWidth, maxWidth)
                    }
                }
                else -> {
                    visibility = View.VISIBLE
                    singleImageView?.visibility = View.GONE
                    gridView?.visibility = View.VISIBLE
                    val layoutParams = gridView?.layoutParams
                    when {
                        // A span count above the default uses as many columns as there are photos,
                        // capped at itemSpanCount, e.g. span 4 with 2 photos gives 2 columns and a
                        // width of 2 * itemWidth + spacing.
                        itemSpanCount > COLUMN_COUNT -> {
                            val columnCount = if (size < itemSpanCount) {
                                size
                            } else {
                                itemSpanCount
                            }
                            gridView?.numColumns = columnCount
                            layoutParams?.width = columnCount * itemWidth + (columnCount - 1) * itemWhiteSpacing
                        }
                        // Reached only when showAsLargeWhenOnlyOne is false.
                        size == 1 -> {
                            gridView?.numColumns = 1
                            layoutParams?.width = 1 * itemWidth
                        }
                        size == 2 -> {
                            gridView?.numColumns = 2
                            layoutParams?.width = 2 * itemWidth + itemWhiteSpacing
                        }
                        // Four photos are laid out as a 2 x 2 block rather than 3 + 1.
                        size == 4 -> {
                            gridView?.numColumns = 2
                            layoutParams?.width = 2 * itemWidth + itemWhiteSpacing
                        }
                        else -> {
                            // Three photos, and five or more, use three columns, three cells plus
                            // two gaps wide, e.g. 3 * 252 + 24 = 780.
                            gridView?.numColumns = COLUMN_COUNT
                            layoutParams?.width = COLUMN_COUNT * itemWidth + 2 * itemWhiteSpacing
                        }
                    }
                    // Assigning the params back makes the new width take effect.
                    gridView?.layoutParams = layoutParams
                    adapter?.replaceItems(this)
                }
            }
        }
    }

    /**
     * Only the single enlarged image uses this listener, so the position is always 0.
     */
    override fun onClick(view: View) {
        currentClickItemPosition = 0
        adapter?.let {
            onNinePhotoItemClickListener?.onNinePhotoItemClick(this, view, currentClickItemPosition, it.getItem(currentClickItemPosition), it.getItems())
        }
    }

    /**
     * Grid taps pass the adapter position straight through; nothing is reported when no listener
     * is set.
     */
    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        currentClickItemPosition = position
        adapter?.let {
            onNinePhotoItemClickListener?.onNinePhotoItemClick(this, view, currentClickItemPosition, it.getItem(currentClickItemPosition), it.getItems())
        }
    }

    fun getOnNinePhotoItemClickListener(): OnNinePhotoItemClickListener? = onNinePhotoItemClickListener

    /**
     * 设置图片点击事件监听器
     */
    fun setOnNinePhotoItemClickListener(l: OnNinePhotoItemClickListener?) {
        onNinePhotoItemClickListener = l
    }

    interface OnNinePhotoItemClickListener {
        /**
         * 图片被点击了
         */
        fun onNinePhotoItemClick(ninePhotoLayout: NinePhotoLayout, itemView: View, position: Int, model: String, models: MutableList<String>)
    }
}
