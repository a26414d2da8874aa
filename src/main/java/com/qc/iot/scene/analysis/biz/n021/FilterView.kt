/*
 * Provides a two-part filter header: a tappable row that opens an option dialog for the warning
 * category, and a radio group for the date range. Selections reach the host through two optional
 * callbacks, set with chainable setters. The category dialog is created lazily, but init forces it
 * at construction so the first option is preselected. getDateOpt turns the checked button into a
 * key/label pair, and setClickEventEnable lets a host lock every input while it loads.
 */
package com.qc.iot.scene.analysis.biz.n021

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN022Binding
import app.dialog.selector.OptionDialog
import ui.ext.createSolidBackground
import app.ui.contract.KeyValuePair
import app.model.pair.IntStringPair
import app.model.pair.StringPair

class FilterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * LinearLayoutCompat itself.
     */
    private val binding =
        SceneAnalysisWidgetN022Binding.bind(
            LayoutInflater.from(
                context,
            ).inflate(R.layout.scene_analysis_widget_n022, this, true),
        )

    /**
     * Reads the current selection from the dialog; init has already created the dialog, so this
     * call does not construct it.
     */
    fun getTypeOpt() = typeSelectorLazy.value.getSelected()

    /**
     * Must stay above init: property initializers and init blocks run in textual order, and init
     * reads this value at once.
     */
    private val typeSelectorLazy = lazy {
        OptionDialog(context).apply {
            setOptions(getOptions())
            setOnSelectListener { onTypeSelected(it) }
        }
    }

    private var typeCallback: ((KeyValuePair) -> Unit)? = null
    private var dateCallback: ((KeyValuePair?) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.constraintLayout.setOnClickListener { showTypeSelector() }
        // Fires on every check change, including programmatic ones; getDateOpt maps the new id to
        // a pair or to null.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            dateCallback?.invoke(getDateOpt(checkedId))
        }
        binding.linearLayout.background = context.createSolidBackground()
        // Preselects the first entry from getOptions, the one keyed -1.
        typeSelectorLazy.value.select(getOptions()[0])
        setBackgroundColor(Color.WHITE)
    }

    /**
     * The label is updated before the host callback runs, so the row already shows the new choice
     * when the callback fires.
     */
    private fun onTypeSelected(item: KeyValuePair) {
        binding.textView2.text = item.value
        typeCallback?.invoke(item)
    }

    fun showTypeSelector() {
        typeSelectorLazy.value.show()
    }

    /**
     * Returns this so a host can chain it with setOnTypeChanged.
     */
    fun setOnDateChanged(callback: ((KeyValuePair?) -> Unit)?): FilterView {
        this.dateCallback = callback
        return this
    }

    fun setOnTypeChanged(callback: ((KeyValuePair) -> Unit)?): FilterView {
        this.typeCallback = callback
        return this
    }

    // Maps the checked radio button to a date range option (key, label)
    fun getDateOpt(
        resId: Int = binding.radioGroup.checkedRadioButtonId,
    ) = when (resId) {
        // With no button checked, checkedRadioButtonId is -1, which matches no branch and gives
        // null.
        binding.radioButton.id -> StringPair("3", "近30天")
        binding.radioButton2.id -> StringPair("2", "近7天")
        binding.radioButton3.id -> StringPair("1", "今天")
        else -> null
    }

    /**
     * Each RadioButton is toggled separately because disabling a RadioGroup does not disable its
     * child buttons.
     */
    fun setClickEventEnable(enable: Boolean) {
        binding.constraintLayout.isEnabled = enable
        binding.radioGroup.isEnabled = enable
        binding.radioButton.isEnabled = enable
        binding.radioButton2.isEnabled = enable
        binding.radioButton3.isEnabled = enable
    }

    companion object {
        /**
         * Builds a fresh list on every call; entry 0, keyed -1, is the default that init selects.
         */
        fun getOptions() = arrayListOf(
            IntStringPair(-1, "全部"),
            IntStringPair(0, "预警处理"),
            IntStringPair(1, "设备预警"),
            IntStringPair(2, "业务预警"),
        )
    }
}
