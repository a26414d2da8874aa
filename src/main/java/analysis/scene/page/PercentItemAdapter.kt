/*
 * Binds each PercentView item whose extra is D2 into one row layout, showing its name, three
 * counts, the rate as a percentage and a progress bar, with edge padding on the first and last
 * rows. When a click callback has been set, each bound row also gets a
 * PercentView.ClickTouchListener holding the row position and the callback. The callback must be
 * set before rows are bound, because only binding attaches it.
 */
package analysis.scene.page

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.helper2.StringUtils
import e.g.a.i.recycler.BaseViewHolder
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n026.D2
import com.qc.iot.scene.analysis.widget.PercentView
import java.math.BigDecimal

class PercentItemAdapter(ctx: Context) : PercentView.ChartAdapter(ctx) {
    private val layoutRes = R.layout.scene_analysis_item_n003
    /**
     * Resolved once, on first use, from the constructor context; the vertical padding is looked up
     * again on each bind.
     */
    private val horizontalPadding by lazy {
        ctx.resources.getDimensionPixelSize(R.dimen.x16)
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun bindView(holder: BaseViewHolder, position: Int) {
        val extra = items[position].extra
        if (extra is D2) {
            // The rate goes through its string form before BigDecimal, so the text follows the
            // Float's printed value. stripTrailingZeros then drops the fraction, so 40.0 shows as
            // 40% and 12.5 as 12.5%, while the progress bar gets the truncated 40 or 12.
            holder.setTextValue(
                R.id.im3v1,
                StringUtils.orDefault(extra.name)
            )
                .setTextValue(
                    R.id.im3v2,
                    String.format(
                        "（共：%d、用：%d、余：%d）",
                        extra.total,
                        extra.use,
                        extra.last
                    )
                )
                .setTextValue(
                    R.id.im3v4,
                    String.format(
                        "%s%%",
                        BigDecimal(extra.rate.toString()).stripTrailingZeros().toPlainString()
                    )
                )
                .setProgress2(
                    R.id.im3v3,
                    extra.rate.toInt()
                )

            val bottom = 0

            val padding = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.x12)

            // Only the first item gets top padding and only the last one bottom padding
            holder.getView<ConstraintLayout>(R.id.im3v0).setPadding(
                horizontalPadding,
                if (position > 0) bottom else padding,
                horizontalPadding,
                if (position + 1 >= itemCount) padding else bottom
            )
        }
        val itemView = holder.itemView
        // The view tag holds the listener from an earlier bind, so a recycled row reuses that
        // object and only its position and callback change.
        listener?.let { listener ->
            var touchListener = itemView.tag as? PercentView.ClickTouchListener
            if (touchListener == null) {
                touchListener = PercentView.ClickTouchListener()
            }
            touchListener.position = position
            touchListener.clickListener = listener
            itemView.setOnTouchListener(touchListener)
            itemView.tag = touchListener
        }
    }

    /**
     * Stays null until setOnItemClickListener2 is called; while it is null, binding attaches no
     * touch listener.
     */
    private var listener: ((Float, Float, Int) -> Unit)? = null

    override fun setOnItemClickListener2(listener: ((Float, Float, Int) -> Unit)?) {
        this.listener = listener
    }
}
