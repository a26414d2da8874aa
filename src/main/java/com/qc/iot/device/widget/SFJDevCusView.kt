/*
 * Shows two vertical command lists on a white panel: manual commands, of which only switched-on
 * entries are kept, and automatic commands, each drawn with a switch. bindData replaces both lists
 * from one TypedResult. A tap on a row's clickable view goes to that adapter's itemClickListener,
 * which looks up the item at tap time and passes it to mOnCmd1ClickListener or
 * mOnCmd2ClickListener. updateItemStatus writes a status back into one automatic item and redraws
 * only that row. Nested scrolling is off for both lists.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.iot.device.R
import com.qc.iot.device.databinding.DeviceWidget4Binding
import com.qc.iot.device.entity.SFJDev
import app.adapter3.BaseListAdapter
import app.model.result.TypedResult
import app.helper2.orDefault
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder

class SFJDevCusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = DeviceWidget4Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.device_widget4, this, true)
    )

    var mOnRefreshClickListener: (() -> Unit)? = null
    var mOnCmd1ClickListener: ((SFJDev.Data3) -> Unit)? = null
    /**
     * The position passed here indexes the same automatic list that updateItemStatus accepts.
     */
    var mOnCmd2ClickListener: ((Int, SFJDev.Data3) -> Unit)? = null

    /**
     * Created on first use in init. The click lambda reads items when the tap happens, so it sees
     * whatever list the last replaceItems call set.
     */
    private val mListAdapter1 by lazy {
        Cmd1Adapter().apply {
            itemClickListener = { position ->
                mOnCmd1ClickListener?.invoke(items[position])
            }
        }
    }
    private val mListAdapter2 by lazy {
        Cmd2Adapter().apply {
            itemClickListener = { position ->
                mOnCmd2ClickListener?.invoke(position, items[position])
            }
        }
    }

    init {
        setBackgroundColor(Color.WHITE)
        binding.recyclerView1.apply {
            adapter = mListAdapter1
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // SpacingDecoration also puts a gap under the last manual row, unlike the automatic
            // list below.
            addItemDecoration(SpacingDecoration(context))
        }
        binding.recyclerView2.apply {
            adapter = mListAdapter2
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            addItemDecoration(LastItemSpacingDecoration(context))
        }
    }

    /**
     * A null data payload empties both lists.
     */
    fun bindData(it: TypedResult<SFJDev.Data4>) {
        // Manual commands only show the entries that are switched on
        mListAdapter1.replaceItems(it.data?.manuals?.filter { it.isOn() } ?: listOf())
        mListAdapter2.replaceItems(it.data?.autos ?: listOf())
    }

    /**
     * A null position becomes -1, and any index outside the automatic list is ignored without
     * error.
     */
    fun updateItemStatus(position: Int?) {
        val safePosition = position ?: -1
        if (safePosition >= 0 && safePosition < mListAdapter2.items.size) {
            val item = mListAdapter2.items[safePosition]
            val updatedStatus = if (item.isOn()) "1" else "0"
            item.status = updatedStatus
            // Rebinds only this row, so bindItem sets the switch again from the item's isOn().
            mListAdapter2.notifyItemChanged(safePosition)
        }
    }

    /**
     * Rows use device_item2 and show only the item name. Only tv_content reacts to taps.
     */
    class Cmd1Adapter : BaseListAdapter<SFJDev.Data3>() {
        override fun getLayoutId(): Int {
            return R.layout.device_item2
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            holder.setTextValue(R.id.tv_content, item.name.orDefault())
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val helper = super.onCreateViewHolder(parent, viewType)
            // The listener is set once per holder when it is created. The position is read from
            // boundPosition at tap time, so a recycled holder reports the row it currently shows.
            helper.helper.getView<View>(R.id.tv_content).setOnClickListener {
                onItemClick(helper, it)
            }
            return helper
        }

        var itemClickListener: ((Int) -> Unit)? = null
        private fun onItemClick(holder: RecyclerItemHolder, view: View) {
            itemClickListener?.invoke(holder.boundPosition)
        }
    }

    /**
     * Rows use device_item3 and show the name plus a ThmSwitchButton whose checked state comes
     * from isOn() each time the row is bound. Only the switch reacts to taps.
     */
    class Cmd2Adapter : BaseListAdapter<SFJDev.Data3>() {
        override fun getLayoutId(): Int {
            return R.layout.device_item3
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            holder.setTextValue(R.id.tv_content, item.name.orDefault())
            holder.getView<ThmSwitchButton>(R.id.iv_switch).setChecked(item.isOn())
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val helper = super.onCreateViewHolder(parent, viewType)
            helper.helper.getView<View>(R.id.iv_switch).setOnClickListener {
                onItemClick(helper, it)
            }
            return helper
        }

        var itemClickListener: ((Int) -> Unit)? = null
        private fun onItemClick(holder: RecyclerItemHolder, view: View) {
            itemClickListener?.invoke(holder.boundPosition)
        }
    }
}
