/*
 * Shows a fixed two-column grid of quick actions under a title, with the time line hidden, inside
 * a white FrameLayout built on the shared analysis widget layout. getOpts supplies eight options,
 * and the lazy ActionAdapter receives them once during construction; no method here replaces them.
 * A tap is forwarded through mOnCmdClickListener with the adapter item at the tapped position.
 */
package com.qc.iot.scene.analysis.biz.n035

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.qc.iot.scene.analysis.R
import shared.core.app.module.scene.ui.adapter.ActionAdapter
import shared.core.app.module.scene.databinding.SceneAnalysisWidgetBinding
import shared.core.common.bean.option.OperatorOption

class View4 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val binding: SceneAnalysisWidgetBinding =
        LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n031, this, true).run {
            SceneAnalysisWidgetBinding.bind(this)
        }

    init {
        setBackgroundColor(Color.WHITE)
        binding.titleText.text = "快捷操作"
        // Nothing in this class sets the time text, so the line is hidden.
        binding.timeText.visibility = GONE
    }


    /**
     * Each id joins a command token and a JSON array of attrTag/attrValue objects with "&". List
     * order is the on-screen order, filling the grid in rows of two.
     */
    private fun getOpts() = arrayListOf(
        OperatorOption(
            "15_0&[{\"attrTag\":\"j16\",\"attrValue\":\"15_0\"}]",
            "打开主水泵"
        ),
        OperatorOption(
            "14_0&[{\"attrTag\":\"j15\",\"attrValue\":\"14_0\"}]",
            "关闭主水泵"
        ),
        OperatorOption(
            "STARTFLAG&[{\"attrTag\":\"bucket1AotoRunFlag\",\"attrValue\":\"1\"}]",
            "桶1自动运行"
        ),
        OperatorOption(
            "stop&[{\"attrTag\":\"bucket\",\"attrValue\":\"BUCKET_1\"}]",
            "桶1停止运行"
        ),
        OperatorOption(
            "STARTFLAG&[{\"attrTag\":\"bucket2AotoRunFlag\",\"attrValue\":\"1\"}]",
            "桶2自动运行"
        ),
        OperatorOption(
            "stop&[{\"attrTag\":\"bucket\",\"attrValue\":\"BUCKET_2\"}]",
            "桶2停止运行"
        ),
        OperatorOption(
            "STARTFLAG&[{\"attrTag\":\"bucket3AotoRunFlag\",\"attrValue\":\"1\"}]",
            "桶3自动运行"
        ),
        OperatorOption(
            "stop&[{\"attrTag\":\"bucket\",\"attrValue\":\"BUCKET_3\"}]",
            "桶3停止运行"
        )
    )

    /**
     * First accessed in the init block below, which attaches it. The click lambda indexes the
     * adapter's own items at tap time.
     */
    private val listAdapter: ActionAdapter by lazy {
        val adapter = ActionAdapter()
        adapter.setItems(getOpts().map { ActionAdapter.Item(it) })
        adapter.setOnCmdClick {
            mOnCmdClickListener?.invoke(adapter.items()[it])
        }
        adapter
    }

    init {
        with(binding.recyclerView) {
            adapter = listAdapter
            layoutManager = GridLayoutManager(context, 2)
            isNestedScrollingEnabled = false
            addItemDecoration(
                View4Spacing(
                    context
                )
            )
        }
    }

    /**
     * Null by default, so taps do nothing until it is set; it can be assigned at any time after
     * construction.
     */
    var mOnCmdClickListener: ((ActionAdapter.Item) -> Unit)? = null
}
