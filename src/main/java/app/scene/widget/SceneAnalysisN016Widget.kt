/*
 * Binds a scene-analysis form layout and routes its clicks to a SceneAnalysisListener. inflateView
 * must run first, because every other method reads the lateinit binding. The date field wgt16v12,
 * month field wgt16v13, hour field wgt16v14, checkbox wgt16v16 and an optional radio group work as
 * mutually exclusive time choices. Each setter, checkDefault(true) and a radio selection fill one
 * choice and clear the rest. showOptions builds the radio group from the config and reports the
 * picked KeyValuePair by treating the checked id as a list index.
 */
package app.scene.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN016Binding
import com.qc.iot.scene.analysis.entity.SelectorConfigDto
import app.scene.contract.SceneAnalysisListener
import app.scene.contract.SceneAnalysisWidget
import app.ui.contract.KeyValuePair
import app.helper2.StringUtils as TextDefaults
import app.util2.DateUtils
import app.util2.StringUtils
import ui.ext.UiUtils
import ui.ext.createRadioGroup
import ui.ext.isVisible
import ui.ext.setVisible
import ui.ext.setVisibleOrGone

class SceneAnalysisN016Widget : SceneAnalysisWidget {


    /**
     * Acts only when showOptions has made the container visible and put the group in as its first
     * child; otherwise nothing happens. clearCheck fires the group's listener, and that listener's
     * guard keeps it from blanking the field the caller has just set.
     */
    fun clearRadioSelection() {
        val childContainer = mViewBinding.wgt16v23
        if (childContainer.isVisible && childContainer.childCount > 0) {
            val radioParent = childContainer.getChildAt(0)
            if (radioParent is RadioGroup) {
                radioParent.clearCheck()
            }
        }
    }

    override fun setValue(value: KeyValuePair?) {
        mViewBinding.wgt16v7.text = TextDefaults.orDefault(value?.value)
    }

    override fun setTitle(title: String?, icon: Drawable?) {
        mViewBinding.wgt16v1.apply {
            text = title
            // A null icon leaves any drawable already on the title in place.
            if (icon != null)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
    }

    override fun getContentView(): View {
        return mViewBinding.wgt16v9
    }

    override fun getLeftLabel(): AppCompatTextView {
        return mViewBinding.wgt16v12
    }

    override fun getRightLabel(): AppCompatTextView {
        return mViewBinding.wgt16v3
    }

    /**
     * Fills the hour field and clears the date and month fields, the checkbox and the radio
     * choice.
     */
    override fun setPrimaryText(value: String) {
        mViewBinding.wgt16v12.text = ""
        mViewBinding.wgt16v13.text = ""
        mViewBinding.wgt16v14.text = value
        mViewBinding.wgt16v16.isChecked = false
        clearRadioSelection()
    }

    /**
     * Also blanks the option summary in wgt16v11, so call setOptionSummary after this if a summary
     * should stay.
     */
    override fun setSecondaryValue(value: KeyValuePair?) {
        mViewBinding.wgt16v4.text = TextDefaults.orDefault(value?.value)
        mViewBinding.wgt16v11.text = ""
    }

    override fun getSecondaryLabel(): AppCompatTextView {
        return mViewBinding.wgt16v13
    }

    /**
     * Fills the date field and clears every other time choice.
     */
    override fun setHeaderText(value: String) {
        mViewBinding.wgt16v12.text = value
        mViewBinding.wgt16v13.text = ""
        mViewBinding.wgt16v14.text = ""
        mViewBinding.wgt16v16.isChecked = false
        clearRadioSelection()
    }

    override fun getTertiaryLabel(): AppCompatTextView {
        return mViewBinding.wgt16v14
    }

    override fun getInterceptLayout(): View {
        return mViewBinding.wgt16v15
    }

    /**
     * A null or empty list gives empty text; otherwise the values are joined, e.g. pairs with
     * values "a" and "b" give "a, b".
     */
    override fun setOptionSummary(values: List<KeyValuePair>?) {
        mViewBinding.wgt16v11.text = if (values.isNullOrEmpty()) ""
        else StringUtils.join(values.map { it.value }, ", ")
    }

    override fun getCheckBox(): AppCompatCheckBox {
        return mViewBinding.wgt16v16
    }

    /**
     * Unchecking only clears the box and leaves the text fields and radio choice untouched.
     * Checking clears all other time choices.
     */
    override fun checkDefault(checked: Boolean) {
        if (!checked) {
            mViewBinding.wgt16v16.isChecked = false
            return
        }
        mViewBinding.wgt16v12.text = ""
        mViewBinding.wgt16v13.text = ""
        mViewBinding.wgt16v14.text = ""
        mViewBinding.wgt16v16.isChecked = true
        clearRadioSelection()
    }

    override fun showOptions(config: SelectorConfigDto, onOptChange: (KeyValuePair) -> Unit) {
        // With no option list, the options area stays in its current visibility and no group is
        // built.
        val optList = config.mOptList ?: return
        mViewBinding.wgt16v22.setVisible()
        mViewBinding.wgt16v23.setVisible()
        with(mViewBinding.root.context) {
            val radGroup = createRadioGroup(
                options = optList,
                paddingLeft = resources.getDimensionPixelOffset(R.dimen.x12),
                paddingRight = resources.getDimensionPixelOffset(R.dimen.x12),
                isAverageLayout = true
            )
            radGroup.gravity = Gravity.END
            // the checked id is used as the index into the option list
            radGroup.setOnCheckedChangeListener { _, checkedId ->
                // Clearing the group reports the unchecked old id and then -1; neither touches the
                // other inputs.
                if (radGroup.findViewById<RadioButton>(checkedId)?.isChecked != true) return@setOnCheckedChangeListener
                // Clears the other choices without calling clearRadioSelection, which would
                // uncheck the option just picked.
                mViewBinding.wgt16v12.text = ""
                mViewBinding.wgt16v13.text = ""
                mViewBinding.wgt16v14.text = ""
                mViewBinding.wgt16v16.isChecked = false
                // Ids outside the list are ignored after the fields are already cleared. With 3
                // options, id 2 reports optList[2] and id 3 reports nothing.
                if (checkedId in 0..<optList.size)
                    onOptChange(optList[checkedId])
            }
            mViewBinding.wgt16v23.addView(radGroup, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

    }

    override fun setContentVisibility(visibility: Int) {
        mViewBinding.wgt16v8.visibility = visibility
        mViewBinding.wgt16v9.visibility = visibility
    }

    /**
     * Fills the month field and clears every other time choice.
     */
    override fun setSecondaryText(value: String) {
        mViewBinding.wgt16v12.text = ""
        mViewBinding.wgt16v13.text = value
        mViewBinding.wgt16v14.text = ""
        mViewBinding.wgt16v16.isChecked = false
        clearRadioSelection()
    }

    /**
     * Shows or hides the element-selector trigger wgt16v5 together with wgt16v17.
     */
    override fun setFooterVisibility(visibility: Int) {
        mViewBinding.wgt16v5.visibility = visibility
        mViewBinding.wgt16v17.visibility = visibility
    }

    /**
     * Each view maps to one listener call. The date, month and hour fields open their pickers, and
     * the intercept layout triggers checkRecently30.
     */
    override fun setOnClickListener(listener: SceneAnalysisListener) {
        mViewBinding.wgt16v2.setOnClickListener { listener.showDeviceSelector(true) }
        mViewBinding.wgt16v5.setOnClickListener { listener.showElementSelector(true) }
        mViewBinding.wgt16v9.setOnClickListener { listener.showOtherDeviceSelector() }

        mViewBinding.wgt16v12.setOnClickListener { listener.showDatePicker() }
        mViewBinding.wgt16v13.setOnClickListener { listener.showMonthPicker() }
        mViewBinding.wgt16v14.setOnClickListener { listener.showHourSelector() }
        mViewBinding.wgt16v15.setOnClickListener { listener.checkRecently30() }
    }

    /**
     * Toggles the recent-30 trigger and wgt16v21 together.
     */
    override fun setRecently30Enable(enable: Boolean) {
        mViewBinding.wgt16v15.setVisibleOrGone(enable)
        mViewBinding.wgt16v21.setVisibleOrGone(enable)
    }

    override fun setTitleVisible(b: Boolean) {
        mViewBinding.wgt16v1.setVisibleOrGone(b)
    }

    /**
     * Reading this before inflateView throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: SceneAnalysisWidgetN016Binding

    override fun inflateView(context: Context, viewGroup: ViewGroup) {
        val root = LayoutInflater.from(context).inflate(
            R.layout.scene_analysis_widget_n016,
            viewGroup,
            true
        )
        // Today's date in yyyy-MM-dd goes into the date field, so the date is the choice selected
        // at start.
        mViewBinding = SceneAnalysisWidgetN016Binding.bind(root)
        mViewBinding.wgt16v12.text = DateUtils.formatNow("yyyy-MM-dd")
        mViewBinding.wgt16v15.intercept = true
        mViewBinding.linearLayout.background = UiUtils.createSolidBackground(context)
    }

}
