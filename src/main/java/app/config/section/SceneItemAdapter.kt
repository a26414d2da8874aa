/*
 * Renders each Vo row of a scene list with text fields, a 1-based index badge, a thumbnail and a
 * status switch, and forwards row actions to an optional ItemActionListener. A row counts as
 * registered when its status is "1". That flag picks the thumbnail fallback, decides whether
 * tapping the thumbnail opens a preview, and sets whether the switch is checked, enabled and fully
 * opaque. Each click callback passes the position the row had when it was bound.
 */
package app.config.section

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.adapter3.BaseListAdapter
import app.helper2.ImagePickerUtils
import app.helper2.orDefault
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.iot.basic.widget.ThmThumbView
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.biz.n004.Vo
import e.g.a.i.recycler.BaseViewHolder

class SceneItemAdapter: BaseListAdapter<Vo>() {

    /**
     * onRemove receives only the position; onEdit and onDetail also receive the bound entity.
     */
    interface ItemActionListener {
        fun onSwitch(position: Int, status: Int)
        fun onEdit(position: Int, entity: Vo)
        fun onRemove(position: Int)
        fun onDetail(position: Int, entity: Vo)
    }
    /**
     * Null until setListener is called, so clicks before then do nothing.
     */
    private var listener: ItemActionListener? = null
    fun setListener(listener: ItemActionListener?) {
        this.listener = listener
    }


    override fun getLayoutId(): Int = R.layout.scene_config_item_n010
    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val entity = itemList[position]
        val isRegistered = "1" == entity.status

        // The badge shows position+1, so the first row reads 1. im10v10 and im10v11 are hidden
        // whenever mP7 is null or empty.
        holder.setTextValue(R.id.im10v3, entity.mP2.orDefault())
            .setTextValue(R.id.im10v5 , "所属：${entity.mP5.orDefault()}")
            .setTextValue(R.id.im10v6,  entity.mP6.orDefault())
            .setTextValue(R.id.im10v7,  "电话：${entity.mP7.orDefault()}")
            .setTextValue(R.id.im10v15, "类型：${if ("2" == entity.ryType) "黑名单" else "白名单"}")
            .setTextValue(R.id.im10v2,  "${position+1}")
            .setVisibility2(R.id.im10v10, if (entity.mP7.isNullOrEmpty()) View.GONE else View.VISIBLE)
            .setVisibility2(R.id.im10v11, if (entity.mP7.isNullOrEmpty()) View.GONE else View.VISIBLE)

        holder.getView<View>(R.id.im10v2).apply {

            val cornerRegionSize = context.resources.getDimension(R.dimen.x8)
            val bg = GradientDrawable()
            bg.setColor(Color.parseColor("#4ECFC0"));
            // Radii run top-left, top-right, bottom-right, bottom-left as x,y pairs, so only the
            // right-hand corners are rounded.
            bg.cornerRadii = floatArrayOf(0f, 0f, cornerRegionSize, cornerRegionSize, cornerRegionSize, cornerRegionSize, 0f, 0f)
            this.background = bg
        }

        // An empty mP4 uses one fallback image, and a non-empty mP4 on an unregistered row uses
        // another; only registered rows with an mP4 show their own image.
        var imageUrl = entity.mP4.orDefault()
        if (imageUrl.isEmpty()) {
            imageUrl = "https://cdn.example/5cbff1a5d0bd4e77a7ddeea4d981754b/norl.jpg"
        } else if (!isRegistered) {
            imageUrl = "https://cdn.example/fce127e9c72b4889af1f358214cf077a/hasrl.jpg"
        }
        (holder.getView<View>(R.id.im10v1) as ThmThumbView).apply {
            setThumbnail(imageUrl)
            setOnClickListener {
                if (isRegistered) {
                    val url = entity.mP4.orDefault()
                    ImagePickerUtils.showImagesIfNotEmpty(context, url.takeUnless { it.isEmpty() } ?: imageUrl)
                }
            }
        }

        holder.getView<View>(R.id.im10v13).setOnClickListener { listener?.onEdit(position, entity) }
        holder.getView<View>(R.id.im10v11).setOnClickListener { listener?.onDetail(position, entity) }
        holder.getView<View>(R.id.im10v9).setOnClickListener { listener?.onRemove(position) }

        (holder.getView<View>(R.id.im10v8) as ThmSwitchButton).apply {
            setChecked(isRegistered)
            // Both branches set the enabled state and the click listener because holders are
            // reused, so a recycled view cannot keep a previous row's listener. Switching reports
            // status 0.
            if (isRegistered) {
                isEnabled = true
                setOnClickListener { listener?.onSwitch(position, 0) }
            } else {
                isEnabled = false
                setOnClickListener(null)
            }
        }
        holder.getView<View>(R.id.im10v8).alpha = if (isRegistered) 1.0f else 0.5f

    }

}
