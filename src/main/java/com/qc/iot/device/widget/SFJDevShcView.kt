/*
 * Shows a two-column grid of fixed device command options, with a built-in clean-operation panel
 * that can take its place. Taps on most options go to mOnCmdClickListener. The option labelled
 * "清桶操作" goes to mOnCleanOperationClickListener, or, when that is null, hides the grid and shows
 * cleOpeView. Commands from that panel are wrapped as ItemData and sent to the same
 * mOnCmdClickListener. Closing the panel brings the grid back. applyFilter stores a filter and
 * rebuilds the options.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.qc.iot.device.R
import com.qc.iot.device.databinding.DeviceWidget3Binding
import app.device.adapter.DeviceOptionAdapter
import app.util.strings.isEmptyInput
import ui.ext.setGone
import ui.ext.setVisible
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import app.helper2.orDefault

class SFJDevShcView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    companion object {
    }

    private val binding = DeviceWidget3Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.device_widget3, this, true)
    )

    /**
     * First read inside init, before currentFilter's initializer has run. The field is still null
     * then, so the first list has only the base 8 options.
     */
    private val mListAdapter by lazy {
        DeviceOptionAdapter().apply {
            replaceItems(getOpts().map { DeviceOptionAdapter.ItemData(it) })
            setOnItemClick { position ->
                val item = items[position]
                // Matches on the option's label text, not its command key.
                if (item.option.value == "清桶操作") {
                    val onCleanOperationClickListener = mOnCleanOperationClickListener
                    if (onCleanOperationClickListener != null) {
                        onCleanOperationClickListener.invoke()
                    } else {
                        // Without an external handler, switch to the built-in clean operation panel
                        setGone(binding.recyclerView)
                        setVisible(binding.cleOpeView)
                    }
                } else {
                    mOnCmdClickListener?.invoke(item)
                }
            }
        }
    }

    var mOnCmdClickListener: ((DeviceOptionAdapter.ItemData) -> Unit)? = null
    var mOnCleanOperationClickListener: (() -> Unit)? = null

    init {
        setBackgroundColor(Color.WHITE)
        binding.recyclerView.apply {
            adapter = mListAdapter
            layoutManager = GridLayoutManager(context, 2)
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpacingDecoration(context))
        }
        // The panel's close callback returns to the grid, and its commands reach the same listener
        // as grid taps.
        binding.cleOpeView.mListener = object : SFJDevCleOpeView.ClearListener {
            override fun onCommand(option: KeyValuePair) {
                mOnCmdClickListener?.invoke(DeviceOptionAdapter.ItemData(option))
            }

            override fun onClose() {
                showCleanOperation()
            }
        }
    }

    private var currentFilter: String? = null
    /**
     * Replaces the whole option list, so the grid rebuilds rather than updating single items.
     */
    fun applyFilter(filter: String?) {
        currentFilter = filter
        mListAdapter.replaceItems(getOpts().map { DeviceOptionAdapter.ItemData(it) })
    }

    /**
     * Despite its name, this shows the grid again and hides cleOpeView.
     */
    fun showCleanOperation() {
        binding.apply {
            setVisible(binding.recyclerView)
            setGone(binding.cleOpeView)
        }
    }

    /**
     * Builds a new list on every call. A filter that is non-empty and passes isEmptyInput's check
     * adds 2 leading entries, which gives 10 options instead of 8.
     */
    private fun getOpts(): ArrayList<KeyValuePair> {
        val opts = ArrayList<KeyValuePair>()
        val filterData = currentFilter.orDefault()
        if (filterData.isNotEmpty() && !filterData.isEmptyInput()) {
            opts += listOf(
                StringPair("15_0&[{\"attrTag\":\"j16\",\"attrValue\":\"15_0\"}]", "打开主水泵"),
                StringPair("14_0&[{\"attrTag\":\"j15\",\"attrValue\":\"14_0\"}]", "关闭主水泵"),
            )
        }
        opts += listOf(
            StringPair("startflag&[{\"attrTag\":\"bucket1AotoRunFlag\",\"attrValue\":\"1\"}]", "桶1自动运行"),
            StringPair("stop&[{\"attrTag\":\"bucket\",\"attrValue\":\"BUCKET_1\"}]", "桶1停止运行"),
            StringPair("startflag&[{\"attrTag\":\"bucket2AotoRunFlag\",\"attrValue\":\"1\"}]", "桶2自动运行"),
            StringPair("stop&[{\"attrTag\":\"bucket\",\"attrValue\":\"BUCKET_2\"}]", "桶2停止运行"),
            StringPair("startflag&[{\"attrTag\":\"bucket3AotoRunFlag\",\"attrValue\":\"1\"}]", "桶3自动运行"),
            StringPair("stop&[{\"attrTag\":\"bucket\",\"attrValue\":\"BUCKET_3\"}]", "桶3停止运行"),
            StringPair("", "清桶操作"),
            StringPair("reset&[{\"attrTag\":\"reset\",\"attrValue\":\"1\"}]", "重启设备")
        )
        return opts
    }
}
