/*
 * Shows a white, two-column grid of device status entries built from the fixed code and label
 * pairs in getOpts. The adapter is created lazily when init attaches it, and filterCode is still
 * null at that point, so the first list never holds the code "11" entry. setFilterCode only stores
 * the code; it takes effect on the next updateStats, which rebuilds the list from getOpts and
 * fills each entry's text from the matching field of infoDataMap. Item clicks are forwarded
 * through mOnCmdClickListener with the adapter's current item at that position.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.adapter.StatusOptionAdapter
import app.util.strings.isEmptyInput
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import app.model.pair.StringPair
import com.qc.iot.device.R
import com.qc.iot.device.databinding.DeviceWidget2Binding
import com.qc.iot.device.entity.SFJDev

class SFJDevStatView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Spaces cells in the two-span grid. Even adapter positions are the left column: they get the
     * wide x16 gap on the outer left edge and the narrow x6 gap toward the middle. Odd positions
     * mirror this, so two neighbours sit x6 + x6 apart, and every cell gets x12 below.
     */
    class GridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val outerGap = context.resources.getDimensionPixelOffset(R.dimen.x16)
        private val bottomGap = context.resources.getDimensionPixelOffset(R.dimen.x12)
        private val innerGap = context.resources.getDimensionPixelOffset(R.dimen.x6)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val index = parent.getChildAdapterPosition(view)
            if (index % 2 == 0) outRect.set(outerGap, 0, innerGap, bottomGap)
            else outRect.set(innerGap, 0, outerGap, bottomGap)
        }
    }

    companion object

    // The main pump entry is only listed when a filter code is set
    private fun getOpts(): ArrayList<KeyValuePair> {
        val list = arrayListOf<KeyValuePair>()
        if (!filterCode.isNullOrEmpty()) list.add(StringPair("11", "主水泵"))
        // The order of this list fixes each entry's index, and updateStats fills its values in
        // exactly this order, so any change here must be mirrored there.
        list += arrayListOf(
            StringPair("10", "施肥泵"),
            StringPair("01", "桶1-进水阀"),
            StringPair("02", "桶2-进水阀"),
            StringPair("03", "桶3-进水阀"),
            StringPair("04", "桶1-施肥阀"),
            StringPair("05", "桶2-施肥阀"),
            StringPair("09", "桶3-施肥阀"),
            StringPair("06", "桶1-搅拌电机"),
            StringPair("07", "桶2-搅拌电机"),
            StringPair("08", "桶3-搅拌电机")
        )
        return list
    }

    private val binding = DeviceWidget2Binding.bind(LayoutInflater.from(context)
        .inflate(R.layout.device_widget2, this, true))
    /**
     * First accessed in init, before filterCode is set, so the initial list starts at code "10"
     * and every entry has no text yet.
     */
    private val mListAdapter by lazy {
        val adapter = StatusOptionAdapter()
        val list = arrayListOf<StatusOptionAdapter.StatusItemData>()
        getOpts().forEach {
            list.add(StatusOptionAdapter.StatusItemData(it))
        }
        adapter.replaceItems(list)
        // The clicked index is looked up in getItems at click time, so after updateStats replaces
        // the items the listener receives the refreshed entry.
        adapter.setOnItemClick {
            mOnCmdClickListener?.invoke(adapter.getItems()[it])
        }
        adapter
    }
    var mOnCmdClickListener: ((StatusOptionAdapter.StatusItemData) -> Unit)? = null
    private var filterCode: String? = null

    init {
        setBackgroundColor(Color.WHITE)
        binding.recyclerView.apply {
            adapter = mListAdapter
            layoutManager = GridLayoutManager(context, 2)
            isNestedScrollingEnabled = false
            addItemDecoration(GridItemDecoration(context))
        }
    }

    fun setFilterCode(filterCode: String?) {
        this.filterCode = filterCode
    }

    fun updateStats(data: SFJDev.Data1?) {
        // Returns without touching the grid when data or its infoDataMap is null, so the previous
        // entries stay on screen.
        val list = data?.infoDataMap ?: return

        val mainMenu = filterCode.orDefault()
        // Code "11" gets true for the third argument only when the filter code is non-empty and
        // isEmptyInput returns false for it. Every other code always gets true.
        val opts = getOpts().map { pair ->
            StatusOptionAdapter.StatusItemData(pair, null, if ((pair.key as? String) == "11") {
                mainMenu.isNotEmpty() && !mainMenu.isEmptyInput()
            } else true)
        }

        // Listed in getOpts order so that values[index] pairs with opts[index]. The
        // mainPumpCtrlFlag slot pairs with code "11" and D10 with "10", and D09 sits after D05
        // because code "09" sits after "05".
        val values = arrayListOf<String?>()
        if (mainMenu.isNotEmpty()) values.add(list.mainPumpCtrlFlag)
        values += arrayListOf(
                list.D10, list.D01, list.D02, list.D03, list.D04, list.D05, list.D09,
                list.D06, list.D07, list.D08
            )
        opts.forEachIndexed { index, item -> item.setText(values[index]) }
        mListAdapter.replaceItems(opts)
    }

}
