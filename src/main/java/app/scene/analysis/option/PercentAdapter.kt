/*
 * Binds D6 rows into a percentage list: a name, a count, a rate label and a progress bar per row.
 * The first and last rows get extra outer padding. Clicks work through a touch listener that
 * carries the row position and the callback given to setOnItemClickListener2.
 */
package app.scene.analysis.option

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import e.g.a.i.recycler.BaseViewHolder
import app.helper2.orDefault
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n033.D6
import com.qc.iot.scene.analysis.widget.PercentView
import java.math.BigDecimal

class PercentAdapter(ctx: Context) : PercentView.ChartAdapter(ctx) {

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.scene_analysis_item_n003
    }

    override fun bindView(holder: BaseViewHolder, position: Int) {
        val extra = getItems()[position].extra
        if (extra is D6) {
            holder.setTextValue(R.id.im3v1, extra.name.orDefault())
                .setTextValue(R.id.im3v2, "（${extra.use}只）")
                .setTextValue(R.id.im3v4, "${BigDecimal(extra.rate.toString()).stripTrailingZeros().toPlainString()}%")
                .setProgress2(R.id.im3v3, extra.rate.toInt())
            val count = itemCount
            val x12 = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.x12)
            // 首项加上边距，末项加下边距
            (holder.getView(R.id.im3v0) as ConstraintLayout).setPadding(horizontalPadding,
                if (position > 0) 0 else x12, horizontalPadding, if (position + 1 >= count) x12 else 0)
        }
        val view = holder.itemView
        val listener = listener
        if (listener != null) {
            // 复用已绑定在视图上的触摸监听
            var l = view.tag
            if (l !is PercentView.ClickTouchListener) {
                l = PercentView.ClickTouchListener()
            }
            l.position = position
            l.clickListener = listener
            view.setOnTouchListener(l)
            view.tag = l
        }
    }

    private val horizontalPadding by lazy {
        ctx.resources.getDimensionPixelSize(R.dimen.x16)
    }
    private var listener: ((x: Float, y: Float, position: Int) -> Unit)? = null

    override fun setOnItemClickListener2(listener: ((x: Float, y: Float, position: Int) -> Unit)?) {
        this.listener = listener
    }

}
