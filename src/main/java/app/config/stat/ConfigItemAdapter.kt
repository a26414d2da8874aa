/*
 * Shows a list of Item rows, each with an area value, a level value and a delete button. Each
 * holder is set up once when it is created: it gets a background and a delete click that removes
 * its row. Each bind then fills in both values and hands taps on either field to the callbacks set
 * from outside, along with the row's position. If a callback is not set, taps on that field do
 * nothing.
 */
package app.config.stat

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.qc.iot.basic.widget.FormView2A
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.biz.n022.Item

import app.adapter3.BaseListAdapter
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import ui.ext.UiUtils

class ConfigItemAdapter :
        BaseListAdapter<Item>() {

    /**
     * Set through setOnAreaClickListener and given the tapped view and the row position. While it
     * is null, area taps are ignored.
     */
    private var areaClickListener: ((View, Int) -> Unit)? = null
    private var levelClickListener: ((View, Int) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.scene_config_item_n005

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            // A new background is made for each holder, using the parent's context.
            helper.getView<View>(R.id.im5v0).background = UiUtils.createSolidBackground(parent.context)
            // the delete button removes the item at the holder's current position
            helper.getView<View>(R.id.im5v4).setOnClickListener {
                removeItem(boundPosition)
            }
        }
    }

    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val mapping: FormView2A = holder.getView(R.id.im5v1)
        val type: FormView2A = holder.getView(R.id.im5v3)
        // The position must be a valid index into items.
        val item = items[position]

        mapping.setValue(item.valueArea)
        // The click listener is replaced on every bind, so it reports the position from the latest
        // bind.
        mapping.textView.setOnClickListener { v: View ->
            if (null != areaClickListener) areaClickListener!!(v, position)
        }

        type.setValue(item.valueLevel)
        type.textView.setOnClickListener { v: View ->
            if (null != levelClickListener) levelClickListener!!(v, position)
        }
    }

    // <editor-fold desc="事件接口">
    fun setOnAreaClickListener(listener: ((View, Int) -> Unit)?) {
        // Passing null removes the callback.
        this.areaClickListener = listener
    }

    fun setOnLevelClickListener(listener: ((View, Int) -> Unit)?) {
        this.levelClickListener = listener
    }
    // </editor-fold desc="事件接口">

}
