/*
 * Style2 chart widget that supplies its own layout, chart and filter lookups and rebuilds the
 * option row. setRadioGroupOpt records the selected option key in mSelectOptKey and builds a
 * hidden radio row. It puts that row into this layout in place of any earlier row. Later checks
 * update the key and re-run the filter with the stored criteria.
 */
package com.qc.iot.scene.analysis.widget.style2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.basic.widget.style1.ThemeRadioButton
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import ui.ext.createRadioGroup
import com.qc.iot.scene.analysis.source.FilterView2
import app.model.pair.StringPair
import app.helper2.orDefault

/**
 * N009
 */
class GraphicView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.qc.iot.scene.analysis.widget.style1.GraphicView1(context, attrs, defStyleAttr) {

    /**
     * Returns this for chaining. An empty list leaves the key and any existing row unchanged. An
     * out-of-range position still builds the row but keeps the previous mSelectOptKey.
     */
    override fun setRadioGroupOpt(
        options: List<StringPair>,
        position: Int,
        defaultResId: Int?
    ): GraphicView1 {
        if (options.isEmpty()) return this
        if (position >= 0 && position < options.size) {
            mSelectOptKey = (options[position].key as? String).orDefault()
        }
        // view
        val tr = context.createRadioGroup(
            options,
            position,
            defaultResId,
            ThemeRadioButton::class.java
        )
        tr.gravity = Gravity.CENTER
        tr.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // the checked id is the option index
                if (checkedId >= 0 && checkedId < options.size) {
                    mSelectOptKey = (options[checkedId].key as? String).orDefault()
                }
                // Without stored criteria the key is updated, but no reload happens.
                mFilterCriteriaDto?.let { onFilterCriteriaChanged(it) }
            }
        })
        // parent
        val frameLayout = FrameLayout(context)
        val layoutParams: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(R.dimen.x48))
        frameLayout.addView(tr, layoutParams)
        // The row starts hidden, and nothing in this method makes it visible.
        frameLayout.visibility = View.GONE

        // add, in place of the row an earlier call added
        removeView(mRadioGroupParent)
        // The row is inserted at child index 1, or at index 2 when mDataViewParent is set.
        addView(frameLayout, if (mDataViewParent == null) 1 else 2
            , LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        mRadioGroup = tr
        mRadioGroupParent = frameLayout
        return this
    }

    /**
     * Both lookups need the layout from layoutRes to hold these ids; a missing chart id throws on
     * the non-null assertion.
     */
    override val chartView: BaseChartView<*>
        get() = findViewById(R.id.wgt9v2)!!

    override val filterView: FilterView2
        get() = findViewById<View>(R.id.wgt9v1) as FilterView2

    override val layoutRes: Int
        get() = R.layout.scene_analysis_widget_n009
}
