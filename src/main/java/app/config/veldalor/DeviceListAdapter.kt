/*
 * Shows each Vo as a card with a 1-based number badge, four labelled text fields, a thumbnail and
 * edit, delete and status-switch controls. Clicks on these controls go to the optional
 * ItemListener. onCreateViewHolder paints the badge background once per holder, while bindItem
 * sets margins, text and click handlers on every bind.
 */
package app.config.veldalor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import app.adapter3.BaseListAdapter
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.helper2.ImagePickerUtils
import app.helper2.StringUtils
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.iot.basic.widget.ThmThumbView
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.biz.n007.Vo

class DeviceListAdapter : BaseListAdapter<Vo>() {
    override fun getLayoutId(): Int = R.layout.scene_config_item_n009
    private var listener: ItemListener? = null

    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val pad = context.resources.getDimensionPixelOffset(R.dimen.x16)
        // Every item gets side and bottom margins of pad, but only the first gets a top margin.
        // With pad 16 there is 16 above the list and 16 between neighbours, not 32.
        val topMargin = if (position > 0) 0 else pad
        holder.itemView.run {
            val lp = layoutParams
            if (lp != null && lp is ViewGroup.MarginLayoutParams) {
                lp.setMargins(
                    pad, topMargin, pad,
                    pad
                )
                layoutParams = lp
            }
        }
        val vo = items[position]
        holder.setTextValue(R.id.im9v3, "姓名：" + StringUtils.orDefault(vo.mP2))
            .setTextValue(R.id.im9v5, "所属：" + StringUtils.orDefault(vo.mP5))
            .setTextValue(R.id.im9v6, "更新时间：" + StringUtils.orDefault(vo.mP6))
            .setTextValue(R.id.im9v7, "电话：" + StringUtils.orDefault(vo.mP7))
            .setTextValue(R.id.im9v2, (position + 1).toString())
        val head = holder.getView<ThmThumbView>(R.id.im9v1)
        head.setThumbnail(StringUtils.orDefault(vo.mP4))
        head.setOnClickListener {
            // Tapping the thumbnail opens the same mP4 value that was loaded into it.
            ImagePickerUtils.showImagesIfNotEmpty(context, StringUtils.orDefault(vo.mP4))
        }
        holder.getView<View>(R.id.im9v13).setOnClickListener {
            // position and vo are captured at bind time, so if the list changes without a rebind
            // the listener receives the old values.
            listener?.onDelete(position, vo)
        }
        val delBtn = holder.getView<View>(R.id.im9v9)
        delBtn.setOnClickListener {
            listener?.onEdit(position)
        }
        val sw = holder.getView<ThmSwitchButton>(R.id.im9v8)
        // Only the exact string "1" counts as on, and any other value, null included, counts as
        // off. The switch shows the status.
        val status = "1" == vo.status
        sw.setChecked(status)
        sw.setOnClickListener {
            // Sends the state to switch to: 0 when the bound status was "1", otherwise 1.
            listener?.onToggle(position, if (status) 0 else 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerItemHolder {
        val r = parent.context.resources.getDimension(R.dimen.x8)
        val bg = Color.parseColor("#4ECFC0")
        val h = super.onCreateViewHolder(parent, i)
        val v = h.helper.itemView.findViewById<View>(R.id.im9v2)
        // The null check lets a layout without the badge view keep its default background.
        if (null != v) {
            val gd = GradientDrawable()
            gd.setColor(bg)
            // cornerRadii lists x,y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the right-hand corners are rounded by r.
            gd.cornerRadii = floatArrayOf(
                0F, 0F, r, r, r, r, 0F, 0F
            )
            v.background = gd
        }
        return h
    }

    /**
     * With a null listener, every item click does nothing.
     */
    fun setListener(listener: ItemListener?) {
        this.listener = listener
    }

    interface ItemListener {

        fun onEdit(position: Int)

        /**
         * checked is the target state, 0 or 1.
         */
        fun onToggle(position: Int, checked: Int)

        fun onDelete(position: Int, orig: Vo)
    }
}
