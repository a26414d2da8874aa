/*
 * Shows a list of PercentViewVo items as horizontal progress rows in a RecyclerView, under a scale
 * header, with an optional floating preview that follows taps. PercentView builds on CoverView.
 * Its Vm asks the chart state's loader for data, runs the state's parser and posts a TypedResult
 * to the state's liveData. onResponse then passes successful, non-empty lists to
 * CoreView.bindChartData. CoreView owns the inflated layout, the header labels and the current
 * adapter. Taps flow from ClickTouchListener through ProgressAdapter to
 * CoreView.setItemClickListener, which converts row-local y into list y, and then to
 * attachOverlayView, which places the preview. setAdapter has to be called before
 * attachOverlayView, because the tap callback is registered on whichever adapter is current at
 * that moment.
 */
package com.qc.iot.scene.analysis.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN007Binding
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.entity.PercentViewVo
import com.qcloud.qclib.beans.BaseResponse
import app.model.result.TypedResult
import app.helper2.StringUtils.orDefault
import com.qc.iot.scene.analysis.source.PercentPreview
import app.percent.capPercent as limitPercent
import app.percent.formatPercent as percentText
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.module.base.ModuleCallback
import timber.log.Timber

class PercentView @JvmOverloads constructor(ctx: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    CoverView<List<PercentViewVo>, PercentView.Vm>(ctx, attributeSet, defStyleAttr) {
    /**
     * Assigned only in init. The fluent setters below forward to it and return this so that calls
     * can be chained.
     */
    private var coreView: PercentView.CoreView? = null
    /**
     * Set by attachOverlayView. It is hidden when new data is bound or a load starts, and it
     * becomes visible again only on the next tap.
     */
    private var overlayView: View? = null

    init {
        coreView = PercentView.CoreView(ctx)
        mViewBinding.frameLayout.addView(coreView!!, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setUnit(unit: String?): PercentView {
        coreView?.setUnit(unit)
        return this
    }

    fun setMode(mode: String): PercentView {
        coreView?.mode = mode
        return this
    }

    fun setHeaderVisibility(visibility: Int): PercentView {
        coreView?.setHeaderVisibility(visibility)
        return this
    }

    fun setProgressDrawable(drawable: Drawable?): PercentView {
        coreView?.setProgressDrawable(drawable)
        return this
    }

    /**
     * Returns null when neither this view nor any ancestor has a ViewModelStoreOwner. Otherwise
     * the owner keeps one Vm per class, so PercentViews under the same owner share one Vm
     * instance.
     */
    override fun createViewModel(): Vm? {
        val owner = ViewTreeViewModelStoreOwner.get(this)
        return if (owner != null) ViewModelProvider(owner).get(Vm::class.java) else null
    }

    /**
     * A failure shows the error state and returns without calling the completion callback. An
     * empty list shows the empty state and still calls the callback. Any other list is bound and
     * the content is shown.
     */
    override fun onResponse(resp: TypedResult<List<PercentViewVo>>) {
        if (!resp.isSuccess) {
            setChartDataError(resp.getErrorMessage(context))
            return
        }

        val data: List<PercentViewVo> =
            resp.data ?: emptyList()

        val callback = mOnChartRefreshCompleteListener
        if (data.size <= 0) {
            setChartDataEmpty(false)
            callback?.invoke(data)
            return
        }

        // 隐藏其它视图
        overlayView?.apply {
            if (this.visibility == View.VISIBLE) {
                this.visibility = View.INVISIBLE
            }
        }

        coreView?.bindChartData(data)
        mViewBinding.emptyLayout.showContent()
        callback?.invoke(data)
    }

    /**
     * Replaces the built-in ProgressAdapter. After this, setProgressDrawable has no effect, and
     * bindChartData no longer hands over the longest name and percent, because both checks require
     * ProgressAdapter.
     */
    fun setAdapter(adapter: PercentView.ChartAdapter): PercentView {
        coreView?.setAdapter(adapter)
        return this
    }

    /**
     * Top-left margin of the preview after the last tap, used as the start of the next animation.
     * While these are still null, the first animated move starts from 0,0.
     */
    private var startX: Float? = null
    private var startY: Float? = null

    /**
     * The preview is added as a child of coreView after the inflated layout, so FrameLayout draws
     * it over the list. Views that do not implement PercentPreview are ignored with a warning.
     */
    fun attachOverlayView(view: View): PercentView {
        if (view !is PercentPreview) {
            Timber.w("自定义控件未继承 IPercentPreview")
            return this
        }

        val coreView: CoreView? = this.coreView
        if (coreView != null) {
            overlayView = view
            view.visibility = View.INVISIBLE
            coreView.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            coreView.setItemClickListener { x, y, position, value ->
                val overlayView = overlayView ?: return@setItemClickListener
                if (overlayView !is PercentPreview) return@setItemClickListener
                overlayView.setData(value)
                // setData can change the preview's size, so measuring waits for the next layout
                // pass. The listener removes itself, which makes the placement run once per tap.
                overlayView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        overlayView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val w = overlayView.width
                        val h = overlayView.height
                        val cw = coreView.width
                        val ch = coreView.height

                        var realX = x
                        // Clamps the preview inside coreView. For example, with cw=1000, w=300 and
                        // x=800, realX becomes 700 so the right edge stays at 1000.
                        if (w + realX > cw) {
                            realX = (cw - w) * 1f
                        }

                        var realY = y
                        if (h + realY > ch) {
                            realY = (ch - h) * 1f
                        }

                        // If the preview is already showing, it slides from the last position over
                        // 180 ms. Otherwise it jumps straight to the target and is then made
                        // visible.
                        val vis = overlayView.visibility == View.VISIBLE
                        if (vis) {
                            val startX =
                                if (this@PercentView.startX == null) 0f else this@PercentView.startX!!
                            val startY =
                                if (this@PercentView.startY == null) 0f else this@PercentView.startY!!
                            val deltaX: Float = realX - startX
                            val deltaY: Float = realY - startY
                            // Each frame sets the left and top margins. For example, with a start
                            // of 100 and a target of 300, the margin is 200 at value 0.5. The
                            // FrameLayout.LayoutParams given in addView are MarginLayoutParams, so
                            // the check passes for that view.
                            ValueAnimator.ofFloat(0f, 1f).apply {
                                addUpdateListener {
                                    val value: Float = it.animatedValue as Float
                                    val x0 = (startX + deltaX * value).toInt()
                                    val y0 = (startY + deltaY * value).toInt()

                                    val lp = overlayView.layoutParams
                                    if (lp != null && lp is ViewGroup.MarginLayoutParams) {
                                        lp.setMargins(x0, y0, 0, 0)
                                        overlayView.layoutParams = lp
                                    }
                                }
                                duration = 180
                                start()
                            }
                        } else {
                            val x0 = realX.toInt()
                            val y0 = realY.toInt()

                            val lp = overlayView.layoutParams
                            if (lp != null && lp is ViewGroup.MarginLayoutParams) {
                                lp.setMargins(x0, y0, 0, 0)
                                overlayView.layoutParams = lp
                            }

                            overlayView.visibility = View.VISIBLE
                        }

                        // The target is stored right away, before any animation finishes, so a
                        // quick second tap animates from this target.
                        this@PercentView.startX = realX
                        this@PercentView.startY = realY
                    }
                })

                overlayView.invalidate()
            }

            // Registered only when coreView exists. It hides the preview whenever a new load
            // starts.
            setOnLoadStart {
                view.visibility = View.INVISIBLE
            }
        }

        return this
    }

    class Vm : CoverView.Vm<List<PercentViewVo>>() {
        /**
         * If there is no loader or getData returns null, this posts a failure with a null message.
         * On success, a missing parser or a null parse result becomes an empty list, which is
         * still posted as success, with a warning.
         */
        override fun requestData(separate: CoverView.ChartState<List<PercentViewVo>>, filterCriteriaDto: FilterCriteriaDto) {
            val ds = separate.loader
            val es = ds?.getData(filterCriteriaDto);
            if (es != null) {
                es.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                    override fun onSuccess(result: BaseResponse<Any>) {
                        val chartData: List<PercentViewVo> =
                            separate.parser?.invoke(result.data) ?: emptyList()

                        if (chartData.isEmpty()) {
                            Timber.w("图表数据为空，请检测解析器是否正确")
                        }
                        separate.liveData.value = TypedResult(true, chartData)
                    }

                    override fun onError(code: Int, message: String) {
                        val result: TypedResult<List<PercentViewVo>> =
                            TypedResult(false, null, message)
                        separate.liveData.value = result
                    }
                })
            } else {
                val result: TypedResult<List<PercentViewVo>> =
                    TypedResult(false, null, null)
                separate.liveData.value = result
            }
        }
    }

    /**
     * Custom adapters must report tap coordinates relative to the tapped row.
     * CoreView.setItemClickListener converts them into list coordinates.
     */
    abstract class ChartAdapter(ctx: Context) : BaseRecyclerAdapter<PercentViewVo>(ctx) {
        abstract fun setOnItemClickListener2(listener: ((x: Float, y: Float, position: Int) -> Unit)?)
    }

    internal class CoreView @JvmOverloads constructor(
        ctx: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : FrameLayout(ctx, attributeSet, defStyleAttr) {

        private val binding: SceneAnalysisWidgetN007Binding
        private var adapter: ChartAdapter? = null
        /**
         * "MODE2" switches the header to a value scale and recomputes each item's percent. Any
         * other value keeps the fixed 0–100% labels and uses the items' own percent.
         */
        internal var mode = "MODE1"

        init {
            val inflater = LayoutInflater.from(ctx)
            binding = SceneAnalysisWidgetN007Binding.bind(inflater.inflate(R.layout.scene_analysis_widget_n007, this, true))

            binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(ctx)

            adapter = ProgressAdapter(ctx)
            binding.recyclerView.adapter = adapter
        }

        fun setUnit(unit: String?) {
            // Null or empty hides the label. The text is set either way.
            binding.textView1.visibility = if (unit == null || unit.isEmpty()) GONE else VISIBLE
            binding.textView1.text =
                String.format("单位：%s", orDefault(unit))
        }

        internal fun bindChartData(data: List<PercentViewVo>) {
            if (mode == "MODE2") {  // scale: the largest value rounded up to a multiple of 5
                val item: PercentViewVo? = data.maxByOrNull { it.value ?: 0f }
                val max = item?.value ?: 0f
                // Worked example: max 23 gives idx = 23/5+1 = 5 and vMax 25, so the labels read 0,
                // 5, 10, 15, 20, 25. An exact max of 20 also gives 25, because the +1 always adds
                // one step. An empty list gives max 0 and vMax 5.
                val idx: Int = max.toInt() / 5 + 1
                val vMax = 5 * idx

                binding.textView2.text = String.format("%d", 0)
                binding.textView3.text = String.format("%d", idx)
                binding.textView4.text = String.format("%d", idx * 2)
                binding.textView5.text = String.format("%d", idx * 3)
                binding.textView6.text = String.format("%d", idx * 4)
                binding.textView8.text = String.format("%d", vMax)

                data.forEach {
                    val value = it.value ?: 0f
                    // Overwrites percent on the items in place, and ProgressAdapter later reads
                    // it. For example, a value of 10 with vMax 25 becomes 40.
                    it.percent = 100 * value / vMax
                }
            } else {
                binding.textView2.text = String.format("%s%%", "0")
                binding.textView3.text = String.format("%s%%", "20")
                binding.textView4.text = String.format("%s%%", "40")
                binding.textView5.text = String.format("%s%%", "60")
                binding.textView6.text = String.format("%s%%", "80")
                binding.textView8.text = String.format("%s%%", "100")
            }

            // Longest by character count. On a tie, the first item keeps it because the comparison
            // is strict. The header shows these strings, and every row receives them next to its
            // own name and percent.
            var longestName = ""
            var longestPercent = ""
            data.forEach {
                val name: String = orDefault(it.name)

                // Uses the same percentStr-over-formatted-percent rule as
                // ProgressAdapter.bindView, so the lengths compared here match the text the rows
                // display.
                val per: String = it.percentStr ?: percentText(it.percent ?: 0f)

                if (name.length > longestName.length) {
                    longestName = name
                }

                if (per.length > longestPercent.length) {
                    longestPercent = per
                }
            }

            binding.textView7.text = longestName
            binding.textView9.text = longestPercent

            adapter?.apply {
                if (this is ProgressAdapter) {
                    this.longestName = longestName
                    this.longestPercent = longestPercent
                }
                replaceItems(data)

                // 重置滚动位置
                val manager = binding.recyclerView.layoutManager as LinearLayoutManager
                // After new items are set, scrolls the list back to the top if it is not already
                // there.
                if (manager.findFirstVisibleItemPosition() != 0) {
                    manager.scrollToPosition(0)
                }
            }
        }

        /**
         * The new adapter starts without the tap callback. setItemClickListener has to be called
         * again for it, which attachOverlayView does.
         */
        fun setAdapter(adapter: ChartAdapter) {
            this.adapter = adapter
            binding.recyclerView.adapter = adapter
        }

        /**
         * Values other than the three View visibility constants are ignored.
         */
        fun setHeaderVisibility(visibility: Int) {
            when (visibility) {
                View.VISIBLE, View.INVISIBLE, View.GONE -> binding.constraintLayout.visibility = visibility
                else -> {}
            }
        }

        /**
         * The drawable is applied in onCreateViewHolder, so only rows created after this call use
         * it.
         */
        fun setProgressDrawable(drawable: Drawable?) {
            adapter?.apply {
                if (this is PercentView.ProgressAdapter) {
                    this.progressDrawable = drawable
                }
            }
        }

        /**
         * Does nothing when no adapter is set. Any exception while converting a tap is printed and
         * the tap is dropped, including an index missing from getItems.
         */
        fun setItemClickListener(listener: ((x: Float, y: Float, position: Int, PercentViewVo) -> Unit)?) {
            val adapt = adapter ?: return
            adapt.setOnItemClickListener2 { x: Float, y: Float, position: Int ->
                val lm: androidx.recyclerview.widget.LinearLayoutManager =
                    binding.recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager

                try {
                    val childView = lm.findViewByPosition(position)

                    val isInChild: Boolean;
                    if (childView == null) {
                        isInChild = false
                    } else {
                        val itemHeight = childView.height
                        // With ProgressAdapter, a tap whose y falls within the row's bottom
                        // padding is treated as a tap on the spacing and dropped.
                        isInChild = adapt is ProgressAdapter && itemHeight > 0 && (y + childView.paddingBottom) > itemHeight
                    }

                    if (!isInChild) {
                        val firstPosition = lm.findFirstVisibleItemPosition()
                        val rect = Rect()
                        lm.findViewByPosition(firstPosition)?.getLocalVisibleRect(rect)

                        // realY starts as the visible height of the first visible row, taken from
                        // getLocalVisibleRect. Example: the row height is 100 with its top 60 px
                        // scrolled off, so realY starts at 40.
                        var realY: Float = (rect.bottom - rect.top).toFloat()

                        // The tapped row is the partly hidden first row: subtract its full height
                        // and add y. Continuing the example, y=70 gives 40−100+70 = 10.
                        if (position == firstPosition) {
                            // 第一个可见的目标
                            val h = lm.findViewByPosition(firstPosition)?.height ?: 0
                            realY -= h
                            realY += y
                        } else {
                            realY += 0f
                            // Adds the heights of the rows between the first visible row and the
                            // tapped row, then the tap's y in the tapped row. For example, tapping
                            // two rows down with a middle row of 100 and y=30 gives 40+100+30 =
                            // 170.
                            for (i in (firstPosition + 1)..position) {
                                realY += if (position > i) {
                                    val h = lm.findViewByPosition(i)?.height ?: 0
                                    h.toFloat()
                                } else {
                                    y
                                }
                            }
                        }

                        listener?.invoke(x, realY, position, adapt.getItems()[position])
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Rows are inflated from scene_analysis_item_n001.
     */
    internal class ProgressAdapter(ctx: Context) :
        PercentView.ChartAdapter(ctx) {
        internal var progressDrawable: Drawable? = null
        internal var longestName: String? = null
        internal var longestPercent: String? = null
        private var clickListener: ((x: Float, y: Float, position: Int) -> Unit)? = null

        override fun getLayoutId(): Int {
            return 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val layout =
                LayoutInflater.from(parent.context).inflate(R.layout.scene_analysis_item_n001, parent, false)
            progressDrawable?.apply { layout.findViewById<PictureProgressBar>(R.id.im1v2)?.setDrawable(this) }
            return RecyclerItemHolder(layout)
        }

        /**
         * Every row except the last gets itemSpacing as bottom padding; with 3 items, only
         * positions 0 and 1 get it. CoreView uses that padding to drop taps on the spacing.
         */
        override fun bindView(holder: BaseViewHolder, position: Int) {
            val item: PercentViewVo = items[position]

            val percent: Float = item.percent ?: 0f

            val percentStr: String = item.percentStr ?: percentText(percent)

            val progressBar: PictureProgressBar = holder.getView(R.id.im1v2) as PictureProgressBar
            // The bar gets the percent passed through limitPercent, while the text keeps the raw
            // percent or percentStr.
            progressBar.setPercent(limitPercent(percent))

            val name: String = orDefault(item.name)

            holder.setTextValue(R.id.im1v6, percentStr)
                .setTextValue(R.id.im1v7, longestPercent)
                .setTextValue(R.id.im1v4, name)
                .setTextValue(R.id.im1v5, longestName)
                .setVisibility2(R.id.im1v1, if (name.isEmpty()) View.GONE else View.VISIBLE)

            // add padding for item.
            holder.itemView.setPadding(
                horizontalPadding,
                0,
                horizontalPadding,
                if (itemCount > 1 && position + 1 < itemCount) itemSpacing else 0
            )

            // The touch listener is kept in the row's tag. When a recycled view is rebound, only
            // the position and callback are updated and no new listener is created.
            if (clickListener != null) {
                var touchListener: ClickTouchListener? = null

                holder.itemView.apply {
                    if (tag is ClickTouchListener) {
                        touchListener = tag as ClickTouchListener
                    }

                    if (touchListener == null) {
                        touchListener = ClickTouchListener()
                    }
                    touchListener!!.position = position
                    touchListener!!.clickListener = clickListener
                    setOnTouchListener(touchListener)
                    tag = touchListener
                }
            }
        }

        /**
         * Read lazily from resources on first use, as pixel offsets.
         */
        internal val horizontalPadding: Int by lazy { ctx.resources.getDimensionPixelOffset(R.dimen.x16) }
        internal val itemSpacing: Int by lazy { ctx.resources.getDimensionPixelOffset(R.dimen.x8) }

        override fun setOnItemClickListener2(listener: ((Float, Float, Int) -> Unit)?) {
            this.clickListener = listener
        }
    }

    /**
     * Treats any DOWN followed by UP within 300 ms as a click, whatever movement happened in
     * between. event.x and event.y are relative to the row view. ACTION_CANCEL falls through
     * without any action.
     */
    internal class ClickTouchListener : View.OnTouchListener {
        var position: Int = 0 // item's position

        var clickListener: ((x: Float, y: Float, position: Int) -> Unit)? = null

        var downTime: Long = 0L

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    // do nothing
                }

                MotionEvent.ACTION_UP -> {
                    if (System.currentTimeMillis() - downTime < 300) {
                        clickListener?.invoke(event.x, event.y, position)
                    }
                }
            }
            // Returning true for every event consumes it, so the row's own onTouchEvent and click
            // handling do not run.
            return true
        }
    }

    companion object
}
