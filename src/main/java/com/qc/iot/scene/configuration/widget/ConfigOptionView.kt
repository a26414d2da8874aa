package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import app.ui.contract.KeyValuePair

/**
 * The option text of FormView2B (layout scene_config_widget_n016): a tap lists optList under it, the chosen
 * option's text is shown and its key is checkedKey (defOpt until one is chosen or set).
 */
class ConfigOptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var optList: List<KeyValuePair> = emptyList()

    var defOpt: KeyValuePair? = null
        set(value) {
            field = value
            if (current == null) text = value?.value
        }

    private var current: KeyValuePair? = null
    private var keyChangeListener: (() -> Unit)? = null
    private var optionListener: ((KeyValuePair) -> Unit)? = null

    /** The chosen option; setting it checks that option as a tap would. */
    var checked: KeyValuePair?
        get() = current
        set(value) = check(value)

    val checkedKey: Any?
        get() = (current ?: defOpt)?.key

    init {
        setOnClickListener { showOptions() }
    }

    /** Checks the option whose key is [key]; null or an unknown key goes back to defOpt. */
    fun setChecked(key: Int?) {
        check(optList.firstOrNull { it.key == key })
    }

    fun setOnKeyChangeListener(listener: (() -> Unit)?) {
        keyChangeListener = listener
    }

    fun setOnOptionSelected(listener: ((KeyValuePair) -> Unit)?) {
        optionListener = listener
    }

    private fun check(opt: KeyValuePair?) {
        val before = checkedKey
        current = opt
        text = (opt ?: defOpt)?.value
        if (before != checkedKey) keyChangeListener?.invoke()
        opt?.let { optionListener?.invoke(it) }
    }

    private fun showOptions() {
        if (optList.isEmpty()) return
        ListPopupWindow(context).apply {
            anchorView = this@ConfigOptionView
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, optList.map { it.value }))
            setOnItemClickListener { _, _, position, _ ->
                check(optList[position])
                dismiss()
            }
            show()
        }
    }
}
