/*
 * Binds each Vo record into a card with several text fields, a list type, a thumbnail and an
 * enable switch, and passes add, edit, remove and status taps to an optional ItemListener.
 * onCreateViewHolder styles the index badge once per holder, and bindItem sets margins, text,
 * visibility, image and click handlers on every bind. A record counts as active only when its
 * status is "1". Active records open the full image on tap and get a working switch. Inactive ones
 * show a default image and a dimmed, disabled switch.
 */
package app.elrovio.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import app.adapter3.BaseListAdapter
import app.helper2.ImagePickerUtils
import app.helper2.StringUtils
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder

import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.iot.basic.widget.ThmThumbView
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.biz.n008.Vo

internal class WhiteBlackListAdapter : BaseListAdapter<Vo>() {

    interface ItemListener {
        fun onAdd(position: Int)
        fun onEdit(position: Int, item: Vo)
        fun onRemove(position: Int, item: Vo)
        fun onStatusChange(position: Int, status: Int)
    }

    /**
     * Null means taps are ignored, since every handler calls it with a safe call.
     */
    private var listener: ItemListener? = null

    fun setListener(listener: ItemListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_config_item_n006
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        return super.onCreateViewHolder(parent, viewType)
            .also { holder ->
                val context = parent.context
                val textView = holder.itemView.findViewById<View>(R.id.im6v18)
                textView?.let { tv ->
                    val drawable = GradientDrawable()
                    val radius =
                        context.resources.getDimension(R.dimen.x8)
                    val color = Color.parseColor("#4ECFC0")
                    drawable.setColor(color)
                    // Pairs run top-left, top-right, bottom-right, bottom-left, so only the
                    // right-hand corners are rounded, with radius x8.
                    drawable.cornerRadii = floatArrayOf(
                        0f, 0f,
                        radius, radius,
                        radius, radius,
                        0f, 0f
                    )
                    tv.background = drawable
                }
            }
    }

    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val offset = context.resources.getDimensionPixelOffset(R.dimen.x16)
        val currentView = holder.itemView
        // Only the first item gets a top margin, while every item keeps a bottom margin, so
        // neighbours are one offset apart, not two. For example, with an offset of 32 px, item 0
        // gets margins 32/32/32/32 and item 1 gets 32/0/32/32.
        val top = if (position > 0) 0 else offset
        val params = currentView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(offset, top, offset, offset)
            currentView.layoutParams = params
        }
        val info = items[position]
        val active = "1" == info.status
        // Only ryType "2" is shown as a black list; any other value, null included, is shown as a
        // white list.
        val stringType = if ("2" == info.ryType) {
            "黑名单"
        } else {
            "白名单"
        }
        // The badge shows position + 1, and im6v14 and im6v15 are both visible only when mP7 is
        // non-empty.
        holder.setTextValue(R.id.im6v3, StringUtils.orDefault(info.mP2))
            .setTextValue(R.id.im6v5, "所属：" + StringUtils.orDefault(info.mP5))
            .setTextValue(R.id.im6v7, "类型：" + stringType)
            .setTextValue(R.id.im6v8, "电话：" + StringUtils.orDefault(info.mP7))
            .setTextValue(R.id.im6v9, StringUtils.orDefault(info.mP6))
            .setTextValue(R.id.im6v18, (position + 1).toString())
            .setVisibility2(R.id.im6v14, if (!info.mP7.isNullOrEmpty()) View.VISIBLE else View.GONE)
            .setVisibility2(R.id.im6v15, if (info.mP7.isNullOrEmpty()) View.GONE else View.VISIBLE)
        // 无图片或未启用时显示默认图片
        val mp4 = StringUtils.orDefault(info.mP4).let { path ->
            when {
                // An empty path always gets the first default image. A non-empty path on an
                // inactive record gets the second. Only an active record with a path shows its own
                // image.
                path.isEmpty() -> {
                    "https://images.example/norl.jpg"
                }
                !active -> {
                    "https://images.example/hasrl.jpg"
                }
                else -> {
                    path
                }
            }
        }
        val thumbView = holder.getView<View>(R.id.im6v2) as ThmThumbView
        thumbView.setThumbnail(mp4)

        // 启用状态下点击查看图片，地址为空时显示默认图片
        thumbView.setOnClickListener { view ->
            if (active) {
                val mp4 = StringUtils.orDefault(info.mP4).let {
                    return@let when {
                        it.isEmpty() -> mp4
                        else -> it
                    }
                }
                // Inactive records ignore the tap, so their default image never opens.
                ImagePickerUtils.showImagesIfNotEmpty(context, mp4)
            }
        }
        // 修改
        holder.getView<View>(R.id.im6v17).setOnClickListener { view ->
            listener?.onEdit(position, info)
        }
        // 删除
        holder.getView<View>(R.id.im6v15).setOnClickListener { view ->
            listener?.onRemove(position, info)
        }
        // 添加
        holder.getView<View>(R.id.im6v13).setOnClickListener { view ->
            listener?.onAdd(position)
        }
        // 状态
        val toggle = holder.getView<View>(R.id.im6v11) as ThmSwitchButton
        toggle.setChecked(active)
        if (active) {
            toggle.isEnabled = true
            // This branch runs only when status is "1", so the status computed here is always 0:
            // the switch can only ask to turn the record off.
            toggle.setOnClickListener { view ->
                val status = if ("1" != info.status) {
                    1
                } else {
                    0
                }
                listener?.onStatusChange(position, status)
            }
        } else {
            // Clearing the handler matters because holders are recycled, and a handler set while
            // the row was active would otherwise remain. The alpha below also dims the switch to
            // half opacity.
            toggle.isEnabled = false
            toggle.setOnClickListener(null)
        }
        holder.getView<View>(R.id.im6v11).alpha = if (active) 1f else 0.5f
    }

}
