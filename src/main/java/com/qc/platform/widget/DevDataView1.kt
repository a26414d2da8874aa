/*
 * Shows one device's status card: a connection badge and icon, identifying lines, and a list of
 * key-value detail rows below them. The constructor builds both badge backgrounds, pads the card,
 * and draws a disconnected look with empty values. setData later replaces every field and all of
 * the adapter's rows from a Det.Dev, and treats a missing device as disconnected. The nested
 * adapter renders the rows, and the nested decoration spaces them apart.
 */
package com.qc.platform.widget

import e.g.a.i.recycler.BaseViewHolder

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.platform.R
import com.qc.platform.databinding.PfWidget003Binding
import com.qc.platform.entity.Det
import app.adapter3.BaseListAdapter
import app.helper2.orDefault
import app.model.pair.StringPair
import ui.ext.buildColoredText
import ui.ext.createSolidBackground
import ui.ext.getColorCompat

class DevDataView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PfWidget003Binding =
        PfWidget003Binding.inflateInto(LayoutInflater.from(context), this)

    /**
     * Created lazily on first access, which happens when init attaches it to the recycler view.
     */
    private val mAdapter: DeviceInfoAdapter by lazy {
        DeviceInfoAdapter()
    }

    /**
     * Both are assigned in init, and setData swaps between them by connection state, so they are
     * built once rather than on every call.
     */
    private lateinit var activeBackground: Drawable
    private lateinit var inactiveBackground: Drawable

    init {
        // Corner radius in pixels, taken from the x8 dimension.
        val dp4 = context.resources.getDimension(R.dimen.x8)
        activeBackground = GradientDrawable().apply {
            setColor(context.getColorCompat(R.color._20D6C2))
            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the bottom-right corner is rounded.
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, dp4, dp4, 0f, 0f)
        }
        inactiveBackground = GradientDrawable().apply {
            setColor(context.getColorCompat(R.color._FF6060))
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, dp4, dp4, 0f, 0f)
        }

        background = context.createSolidBackground(Color.WHITE)

        val leftRightPad = context.resources.getDimensionPixelOffset(R.dimen.x12)
        val topBottomPad = context.resources.getDimensionPixelOffset(R.dimen.x16)
        setPadding(leftRightPad, topBottomPad, leftRightPad, topBottomPad)

        // A vertical two-color gradient with x4 rounded corners goes behind the first layout.
        val rootBackground: GradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.parseColor("#43D1E3"),
                Color.parseColor("#20D6C2")
            )
        )
        rootBackground.cornerRadius = context.resources.getDimension(R.dimen.x4)
        binding.firstLayout.background = rootBackground

        // The initial state matches a disconnected device with empty values until setData runs.
        binding.imageView.setImageResource(R.mipmap.pf_img002)
        binding.firstTextView.text = "通讯设备异常"
        binding.secondTextView.background = inactiveBackground
        binding.secondTextView.text = "未连接"
        binding.fitTextView.text = context.buildColoredText("SN码：", "")
        binding.fitTextView2.text = context.buildColoredText("名称：", "")
        binding.thirdTextView.text = context.buildColoredText("SIM卡：", "")

        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(TopSpaceDecoration(context))
        }
    }

    fun setData(data: Det.Dev?) {
        val context = context
        val device = data?.device
        // Null data, a null device or a null isConnected all count as not connected.
        val normal = device?.isConnected == true

        binding.imageView.setImageResource(if (normal) R.mipmap.pf_img001 else R.mipmap.pf_img002)
        binding.firstTextView.text = if (normal) "通讯正常" else "通讯异常"
        binding.thumbView.setThumbnail(device?.mainIconUrl)
        binding.secondTextView.background = if (normal) this.activeBackground else this.inactiveBackground
        binding.secondTextView.text = if (normal) "已连接" else "未连接"
        binding.fitTextView.text = context.buildColoredText("SN码：", device?.deviceSn.orDefault())
        binding.fitTextView2.text = context.buildColoredText("名称：", device?.name.orDefault())
        binding.thirdTextView.text = context.buildColoredText("SIM卡：", device?.sim.orDefault())

        mAdapter.apply {
            // Replaces all rows with six entries in a fixed order.
            setItems(
                mutableListOf(
                    StringPair("型号", device?.deviceTypeName.orDefault()),
                    StringPair("区域", data?.company?.region.orDefault()),
                    StringPair("经度", String.format("%.6f", device?.lng ?: 0.0)),
                    StringPair("纬度", String.format("%.6f", device?.lat ?: 0.0)),
                    StringPair("软件版本", device?.softVer.orDefault()),
                    StringPair("硬件版本", device?.hardVer.orDefault()),
                )
            )
        }
    }


    /**
     * Hands the listener to the adapter, which stores it in onEditClick.
     */
    fun setOnEditClickListener(l: ((type: String) -> Unit)?) {
        mAdapter.setOnEditClick(l)
    }

    class DeviceInfoAdapter : BaseListAdapter<StringPair>() {

        private var onEditClick: ((String) -> Unit)? = null

        override fun getLayoutId(): Int {
            return R.layout.pf_item027
        }

        /**
         * Each row shows the key with a full-width colon, then the value. The third view is hidden
         * and its click listener cleared, so a reused holder keeps no earlier handler.
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            holder
                .setTextValue(R.id.pf_itm27_v1, "${item.key}：")
                .setTextValue(R.id.pf_itm27_v2, item.value)
                .setVisible(R.id.pf_itm27_v3, false)
            holder.getView<View>(R.id.pf_itm27_v3).setOnClickListener(null)
        }

        fun setOnEditClick(l: ((String) -> Unit)?) {
            onEditClick = l
        }
    }

    class TopSpaceDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item, the first one included, gets an x8 top offset, and the dimension is read
            // again on each call.
            val dp8 = context.resources.getDimensionPixelOffset(R.dimen.x8)
            outRect.set(0, dp8, 0, 0)
        }
    }
}
