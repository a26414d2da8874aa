/*
 * Home-screen filter bar with a search field, four work-status toggles with counts, a summary of
 * region, model and sub-model criteria, and buttons to clear, open the filter panel and switch map
 * mode. Construction inflates the layout and wires the children. User actions then go out through
 * the single FilterCallback, which is dropped on detach and must be set again after reattaching.
 * The toggles are always addressed by position: index 0 to 3 are warning, fixing, online and
 * offline in the label setup, updateQuantity and the select methods, so all three must keep that
 * order.
 */
package com.qc.iot.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import ui.ext.UiUtils
import ui.ext.setGone
import ui.ext.setVisible
import app.status.DeviceStatusFilter
import app.ui.contract.KeyValuePair
import app.model.pair.IntStringPair
import app.helper2.ViewUtils
import app.helper2.orDefault
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Widget003Binding

class HomeFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = Widget003Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.widget003, this, true)
    )

    /**
     * Options in display order. The first entry is the ALL choice, which gets no toggle of its own
     * (see init).
     */
    private val mWorkStatusOptList: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(DeviceStatusFilter.ALL.code, context.getString(R.string.str_0109)),
            IntStringPair(DeviceStatusFilter.WARNING.code, context.getString(R.string.str_0114)),
            IntStringPair(DeviceStatusFilter.FIXING.code, context.getString(R.string.str_0115)),
            IntStringPair(DeviceStatusFilter.ONLINE.code, context.getString(R.string.str_0116)),
            IntStringPair(DeviceStatusFilter.OFFLINE.code, context.getString(R.string.str_0117)),
        )
    }

    /**
     * The getter builds a fresh list on each access, in the order the rest of the class indexes
     * by: 0 warning, 1 fixing, 2 online, 3 offline.
     */
    private val workStatusFilterView get() = arrayListOf(binding.firstStatusFilter, binding.secondStatusFilter, binding.thirdStatusFilter, binding.fourthStatusFilter)

    /**
     * Assigning it forwards the flag to all four toggles.
     */
    var filterViewClickable = true
        set(value) {
            field = value
            workStatusFilterView.forEach { it.setFilterViewClickable(value) }
        }

    interface FilterCallback {
        fun onFilterCleared()

        fun onStatusSelected(status: Int?)

        fun onSearch(keyword: String)

        fun onFilterClick()

        fun onMapModeClick(view: View)
    }

    private var callback: FilterCallback? = null

    fun setCallback(callback: FilterCallback?) {
        this.callback = callback
    }

    init {
        setBackgroundColor(Color.WHITE)
        val dividerHeight = context.resources.getDimensionPixelOffset(R.dimen.dp10)
        setPadding(0, context.resources.getDimensionPixelOffset(R.dimen.dp50), 0, 0)
        isFocusable = true
        isFocusableInTouchMode = true
        // The gradient runs from opaque grey at the right edge to the same grey with zero alpha at
        // the left, so the image fades out toward the left.
        binding.thirdImageView.background = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(
                Color.parseColor("#E9EBEB"),
                Color.parseColor("#00E9EBEB"),
            )
        )
        ViewUtils.setDivider(binding.linearLayout, dividerHeight)
        mWorkStatusOptList.let {
            // The first option is skipped; the rest map onto the filter views in order
            val first = it[0]
            // Every option whose key equals the ALL key is dropped, leaving warning, fixing,
            // online and offline, one per toggle. newList[index] would throw if there were fewer
            // options than toggles.
            val newList = ArrayList<IntStringPair>()
            it.forEach { option ->
                if (option.key != first.key) {
                    newList.add(option)
                }
            }
            workStatusFilterView.let { filters ->
                filters.indices.forEach { index ->
                    val view = filters[index]
                    val item = newList[index]
                    view.setKey(item.key)
                    view.setTitle(item.value)
                    // A change on one toggle unchecks the other three before the status is
                    // forwarded, which keeps the toggles exclusive.
                    view.setOnCheckedChangeListener { status ->
                        filters.filter { v -> v != view }.let { filtered ->
                            filtered.forEach { v -> v.setChecked(false) }
                        }
                        callback?.onStatusSelected(status)
                    }
                }
            }
        }
        binding.editText.background = UiUtils.createSolidBackground(context)
        // Search fires on the IME search action or on a hardware search key event. The keyboard is
        // hidden first and the keyword is trimmed, so "  pump " is sent as "pump".
        binding.editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_SEARCH) {
                binding.editText.let {
                    ViewUtils.hideKeyboard(it)
                    callback?.onSearch(it.text.toString().trim())
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return@setOnEditorActionListener false
        }
        // The search icon sends the same trimmed text but does not hide the keyboard.
        binding.secondImageView.setOnClickListener {
            callback?.onSearch(binding.editText.text.toString().trim())
        }
        binding.secondTextView.setOnClickListener {
            callback?.onFilterClick()
        }
        binding.firstTextView.setOnClickListener { clearFilters() }
        binding.firstImageView.setOnClickListener {
            callback?.onMapModeClick(it)
        }
    }

    override fun onDetachedFromWindow() {
        callback = null
        super.onDetachedFromWindow()
    }

    fun setMapModeDrawable(drawable: Drawable?) {
        binding.firstImageView.setImageDrawable(drawable)
    }

    /**
     * A null quantity sets all four counts to 0. Each field goes to the toggle at the same index
     * as in workStatusFilterView.
     */
    fun updateQuantity(quantity: Device.Quantity?) {
        binding.firstStatusFilter.setNum(quantity?.warning ?: 0)
        binding.secondStatusFilter.setNum(quantity?.fixing ?: 0)
        binding.thirdStatusFilter.setNum(quantity?.online ?: 0)
        binding.fourthStatusFilter.setNum(quantity?.offline ?: 0)
    }

    /**
     * Clears the keyword and hides the criteria summary but leaves the status toggles as they are.
     * Pass notify=false to clear without calling onFilterCleared.
     */
    fun clearFilters(notify: Boolean = true) {
        binding.editText.setText("")
        updateCriteria(null, null, null)
        if (notify) callback?.onFilterCleared()
    }

    /**
     * Full reset: counts go to 0, every toggle is unchecked, then clearFilters runs, and its
     * notify flag decides whether onFilterCleared fires.
     */
    fun reset(notify: Boolean) {
        updateQuantity(null)
        workStatusFilterView.forEach { it.setChecked(false) }
        clearFilters(notify)
    }

    /**
     * The summary is shown when any pair is non-null, but a line is added only for a pair whose
     * key is a non-empty String. Lines are joined by newlines in region, model, sub-model order.
     * Example: region with key "3" and value " East ", model null, and subModel with key "" give
     * one region line ending in "East".
     */
    fun updateCriteria(region: KeyValuePair?, model: KeyValuePair?, subModel: KeyValuePair?) {
        if (region != null || model != null || subModel != null) {
            setVisible(binding.filterCriteriaView)
            var title = ""
            val bl = (region?.key as? String).orDefault().isNotEmpty()
            if (bl) title = "所属区域：${(region?.value).orDefault().trim()}"
            val bm = (model?.key as? String).orDefault().isNotEmpty()
            if (bm) {
                if (title.isNotEmpty()) title += "\n"
                title += "设备型号：${(model?.value).orDefault().trim()}"
            }
            val bs = (subModel?.key as? String).orDefault().isNotEmpty()
            if (bs) {
                if (title.isNotEmpty()) title += "\n"
                title += "设备子型号：${(subModel?.value).orDefault().trim()}"
            }
            binding.filterCriteriaView.setContent(title)
        } else setGone(binding.filterCriteriaView)
    }

    /**
     * Unchecks every toggle first, so only the warning toggle at index 0 ends up checked. The
     * other select methods do the same for their own index.
     */
    fun selectWarning() {
        workStatusFilterView.forEach { it.setChecked(false) }
        workStatusFilterView[0].setChecked(true)
    }

    fun selectFixing() {
        workStatusFilterView.forEach { it.setChecked(false) }
        workStatusFilterView[1].setChecked(true)
    }

    fun selectOnline() {
        workStatusFilterView.forEach { it.setChecked(false) }
        workStatusFilterView[2].setChecked(true)
    }

    fun selectOffline() {
        workStatusFilterView.forEach { it.setChecked(false) }
        workStatusFilterView[3].setChecked(true)
    }
}
