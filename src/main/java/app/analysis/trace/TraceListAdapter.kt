/*
 * Binds list rows for TraceItem: each row shows the device name, a checkbox tied to checked and an
 * icon chosen by expanded. Taps go to the listener lambdas with the item and the position it was
 * bound at; select and expand taps also flip their flag and rebind the row.
 */
package app.analysis.trace

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox
import app.helper2.StringUtils
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n020.TrackPoint
import com.qc.iot.scene.analysis.entity.NoteDto
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder

class TraceListAdapter(context: Context) : BaseRecyclerAdapter<TraceListAdapter.TraceItem>(context) {

    private val layoutRes = R.layout.scene_analysis_item_n005

    override fun getLayoutId() = layoutRes

    var checkListener: ((item: TraceItem, position: Int, check: Boolean) -> Unit)? = null
    var itemClickListener: ((item: TraceItem, position: Int) -> Unit)? = null
    var toggleSelectListener: ((item: TraceItem, position: Int) -> Unit)? = null
    var toggleExpandListener: ((item: TraceItem, position: Int) -> Unit)? = null

    /**
     * Mutable row state kept across rebinds; checked starts true, and data and traceList may be
     * null.
     */
    class TraceItem(
        var checked: Boolean = true,

        var pinned: Boolean = false,
        var selected: Boolean = false,
        var expanded: Boolean = false,

        var data: NoteDto.NoteNode? = null,
        var traceList: MutableList<TrackPoint>? = null
    )

    override fun bindView(holder: BaseViewHolder, position: Int) {
        val item = items[position]

        holder.setTextValue(R.id.im5v2, StringUtils.orDefault(item.data?.deviceName))
            .setImageResource2(R.id.im5v5, if (item.expanded) R.mipmap.sc_ic_043 else R.mipmap.sc_ic_042)
        val checkBox: AppCompatCheckBox = holder.getView(R.id.im5v1) as AppCompatCheckBox

        /**
         * The old listener is removed first so setting isChecked on a reused view does not report
         * a change for the row bound earlier.
         */
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item.checked
        checkBox.setOnCheckedChangeListener{ _, check ->
            item.checked = check
            checkListener?.invoke(item, position, check)
        }

        holder.getView<android.view.View>(R.id.im5v3).setOnClickListener {
            itemClickListener?.invoke(item, position)
        }
        holder.getView<android.view.View>(R.id.im5v4).setOnClickListener {
            // The listener runs before the flag flips, so it sees the old selected value;
            // notifyItemChanged then rebinds the row.
            toggleSelectListener?.invoke(item, position)
            item.selected = !item.selected
            notifyItemChanged(position)
        }
        holder.getView<android.view.View>(R.id.im5v5).setOnClickListener {
            toggleExpandListener?.invoke(item, position)
            // expanded picks the icon in bindView, so the rebind swaps it.
            item.expanded = !item.expanded
            notifyItemChanged(position)
        }
    }

}
