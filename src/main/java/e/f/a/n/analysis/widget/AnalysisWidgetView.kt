/*
 * Implements one SceneAnalysisWidget layout by inflating a view binding and routing every
 * interface call to one of its views. inflateView must run first, because it sets the lateinit
 * binding that all other methods read. Three labels and one checkbox act as mutually exclusive
 * choices: setting any one label clears the other two and unchecks the box. setOnClickListener
 * connects each of these controls, and several other views, to the matching SceneAnalysisListener
 * callback.
 */
package e.f.a.n.analysis.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN017Binding
import com.qc.iot.scene.analysis.entity.SelectorConfigDto
import app.scene.contract.SceneAnalysisWidget
import app.scene.contract.SceneAnalysisListener
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import app.util2.DateUtils
import app.util2.StringUtils
import ui.ext.createSolidBackground
import ui.ext.setVisibleOrGone

class AnalysisWidgetView: SceneAnalysisWidget {

    /**
     * Assigned only in inflateView. Calling any accessor or setter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SceneAnalysisWidgetN017Binding
    override fun showOptions(config: SelectorConfigDto, onOptChange: (KeyValuePair) -> Unit) {

    }

    override fun getContentView(): View = binding.wgt17v9

    /**
     * The header text goes into the same view that getLeftLabel returns. Clearing the other two
     * labels and the checkbox leaves this label as the only active choice.
     */
    override fun setHeaderText(value: String) {
        binding.wgt17v12.text = value
        binding.wgt17v13.text = ""
        binding.wgt17v14.text = ""

        binding.wgt17v16.isChecked = false
    }

    override fun getLeftLabel(): AppCompatTextView = binding.wgt17v12

    override fun setSecondaryText(value: String) {
        binding.wgt17v12.text = ""
        binding.wgt17v13.text = value
        binding.wgt17v14.text = ""

        binding.wgt17v16.isChecked = false
    }

    override fun getSecondaryLabel(): AppCompatTextView = binding.wgt17v13

    /**
     * The text goes into wgt17v14, which getTertiaryLabel returns, not into a view whose accessor
     * is named primary.
     */
    override fun setPrimaryText(value: String) {
        binding.wgt17v12.text = ""
        binding.wgt17v13.text = ""
        binding.wgt17v14.text = value

        binding.wgt17v16.isChecked = false
    }

    override fun getTertiaryLabel(): AppCompatTextView = binding.wgt17v14


    /**
     * When checked, clears all three labels and checks the box, so a checked state and a label
     * text never show together. Otherwise only unchecks the box.
     */
    override fun checkDefault(checked: Boolean) {
        if (checked) {
            binding.wgt17v12.text = ""
            binding.wgt17v13.text = ""
            binding.wgt17v14.text = ""
        }

        binding.wgt17v16.isChecked = checked
    }

    override fun getCheckBox(): AppCompatCheckBox = binding.wgt17v16


    override fun getRightLabel(): AppCompatTextView = binding.wgt17v3


    override fun getInterceptLayout(): View = binding.wgt17v15

    override fun setContentVisibility(visibility: Int) {
        binding.wgt17v9.visibility = visibility
        binding.wgt17v33.visibility = visibility
    }

    override fun setFooterVisibility(visibility: Int) {
        binding.wgt17v5.visibility = visibility
        binding.wgt17v32.visibility = visibility
    }

    override fun setValue(item: KeyValuePair?) {
        binding.wgt17v7.text = item?.value.orDefault()
    }

    override fun setOptionSummary(list: List<KeyValuePair>?) {
        // A null or empty list shows an empty summary. Otherwise the item values are joined with
        // ", ", so values "A" and "B" show as "A, B".
        binding.wgt17v11.text = if (null == list || list.isEmpty()) "" else StringUtils.join(list.map { it.value }, ", ")
    }

    override fun setSecondaryValue(item: KeyValuePair?) {
        binding.wgt17v4.text = item?.value.orDefault()
        // Setting a secondary value also clears the option summary that setOptionSummary wrote.
        binding.wgt17v11.text = ""
    }

    override fun setRecently30Enable(enable: Boolean) {
        // wgt17v15 is the same view that getInterceptLayout returns, so disabling hides that
        // layout along with wgt17v31.
        binding.wgt17v15.setVisibleOrGone(enable)
        binding.wgt17v31.setVisibleOrGone(enable)
    }

    override fun setTitle(text: String?, drawable: Drawable?) {
        binding.wgt17v1.setTitleAndIcon(text, drawable)
    }

    override fun inflateView(context: Context, viewGroup: ViewGroup) {
        // The layout is attached to viewGroup immediately because attachToRoot is true, and the
        // binding is built from the view that inflate returns.
        SceneAnalysisWidgetN017Binding.bind(LayoutInflater.from(context)
                .inflate(R.layout.scene_analysis_widget_n017, viewGroup, true))
                .let {
                    binding = it
                }

        // The header label starts with the current date in yyyy-MM-dd format. Any later label
        // setter clears it.
        binding.wgt17v12.text = DateUtils.formatNow("yyyy-MM-dd")
        // 设置拦截
        binding.wgt17v15.intercept = true

        binding.wgt17v28.background = context.createSolidBackground()
    }


    override fun setTitleVisible(visible: Boolean) {
        binding.wgt17v1.setVisibleOrGone(visible)
    }


    /**
     * Call this only after inflateView, since it reads the binding. The header, secondary and
     * wgt17v14 labels open the date, month and hour pickers respectively, matching the three
     * exclusive label choices above.
     */
    override fun setOnClickListener(listener: SceneAnalysisListener) {
        binding.wgt17v2.setOnClickListener {
            listener.showDeviceSelector(true)
        }

        binding.wgt17v5.setOnClickListener {
            listener.showElementSelector(true)
        }

        binding.wgt17v9.setOnClickListener {
            listener.showOtherDeviceSelector()
        }

        binding.wgt17v12.setOnClickListener {
            listener.showDatePicker()
        }

        binding.wgt17v13.setOnClickListener {
            listener.showMonthPicker()
        }

        binding.wgt17v14.setOnClickListener {
            listener.showHourSelector()
        }

        // wgt17v15 is the same view that setRecently30Enable shows or hides, so this click only
        // fires while that option is enabled.
        binding.wgt17v15.setOnClickListener {
            listener.checkRecently30()
        }
    }
}
