/*
 * Shows a titled two-column grid of operator options, with an update-time line, inside a white
 * FrameLayout built on the shared analysis widget layout. getOpts builds the option list, and the
 * lazy OpsAdapter is filled from it during construction, before any serial can be set. Call
 * setDeviceSn before bindData: bindData rebuilds the items from getOpts and labels each one with
 * the data-map field at the same position. Taps are forwarded through mOnCmdClickListener.
 */
package com.qc.iot.scene.analysis.biz.n035

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.qc.iot.scene.analysis.R
import shared.core.app.module.scene.ui.adapter.OpsAdapter
import shared.core.app.module.scene.databinding.SceneAnalysisWidgetBinding
import shared.core.common.bean.option.OperatorOption
import shared.core.common.util.StringUtil
import shared.core.common.model.ElementOption
import java.util.ArrayList

class View3 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Null until setDeviceSn runs; getOpts reads it on each call, so a change appears only after
     * the next bindData.
     */
    private var deviceSn: String? = null
    /**
     * Inflated and attached at property initialisation, before either init block, so both can use
     * its views.
     */
    private val binding: SceneAnalysisWidgetBinding =
        LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n031, this, true).run {
            SceneAnalysisWidgetBinding.bind(this)
        }

    init {
        setBackgroundColor(Color.WHITE)
        binding.titleText.text = "控制状态"
    }

    /**
     * Builds a new list on every call: 10 options starting at "10" without a serial, or 11 with
     * "11" first when the serial is non-empty.
     */
    private fun getOpts(): ArrayList<ElementOption> {
        val result = arrayListOf<ElementOption>()
        if (!deviceSn.isNullOrEmpty()) {
            result.add(
                OperatorOption(
                    "11",
                    "主水泵"
                )
            )
        }
        result.addAll(
            buildList {
                add(
                    OperatorOption(
                        "10",
                        "施肥泵"
                    )
                )
                add(
                    OperatorOption(
                        "01",
                        "桶1-进水阀"
                    )
                )
                add(
                    OperatorOption(
                        "02",
                        "桶2-进水阀"
                    )
                )
                add(
                    OperatorOption(
                        "03",
                        "桶3-进水阀"
                    )
                )
                add(
                    OperatorOption(
                        "04",
                        "桶1-施肥阀"
                    )
                )
                add(
                    OperatorOption(
                        "05",
                        "桶2-施肥阀"
                    )
                )
                add(
                    OperatorOption(
                        "09",
                        "桶3-施肥阀"
                    )
                )
                add(
                    OperatorOption(
                        "06",
                        "桶1-搅拌电机"
                    )
                )
                add(
                    OperatorOption(
                        "07",
                        "桶2-搅拌电机"
                    )
                )
                add(
                    OperatorOption(
                        "08",
                        "桶3-搅拌电机"
                    )
                )
            }
        )
        return result
    }

    /**
     * Created on first access in the second init block, so its first items come from getOpts with
     * deviceSn still null. The click lambda looks up the tapped position in the adapter's current
     * items, so it follows later setItems calls.
     */
    private val listAdapter: OpsAdapter by lazy {
        val adapter = OpsAdapter()
        adapter.setItems(getOpts().map { OpsAdapter.Item(it) })
        adapter.setOnCmdClick {
            mOnCmdClickListener?.invoke(adapter.items()[it])
        }
        adapter
    }

    init {
        with(binding.recyclerView) {
            adapter = listAdapter
            // Two spans; View3Spacing treats even adapter positions as the left column.
            layoutManager = GridLayoutManager(context, 2)
            isNestedScrollingEnabled = false
            addItemDecoration(
                View3Spacing(
                    context
                )
            )
        }
    }

    fun setDeviceSn(sn: String?) {
        deviceSn = sn
    }

    /**
     * Read only at tap time, so it can be assigned after construction; while null, taps do
     * nothing.
     */
    var mOnCmdClickListener: ((OpsAdapter.Item) -> Unit)? = null

    /**
     * If param or its infoDataMap is null, the items stay as they are, but the time text is still
     * rewritten.
     */
    fun bindData(param: D4?) {
        param?.infoDataMap?.run {
            listAdapter.setItems(getOpts().map { OpsAdapter.Item(it, null) }.also { its ->
                // Values are listed in the same order as getOpts()
                val p = arrayListOf<String>()
                if (!deviceSn.isNullOrEmpty()) {
                    p.add(this.d11)
                }
                p.addAll(
                    arrayOf(
                        this.d10, this.d01, this.d02, this.d03, this.d04, this.d05,
                        this.d09, this.d06, this.d07, this.d08
                    )
                )
                // p and its have the same length because both follow the same deviceSn check; with
                // a serial set, index 0 gets d11 and index 10 gets d08.
                its.forEachIndexed { index, item ->
                    item.setLabel(p[index])
                }
            })
        }
        binding.timeText.text = "更新时间：${StringUtil.formatDate(param?.pwDate)}"
    }
}
