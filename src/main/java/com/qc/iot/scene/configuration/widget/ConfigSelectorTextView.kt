/*
 * A text view that works as a drop-down: a click opens a popup listing the values of the pairs
 * passed to setOptions. Picking one writes its value as the text and reports the pair to the
 * listener from listenOptionSelected. getIntOptKey reads the choice back as an integer by matching
 * the text against the options, and setIntOptKey selects an option by key, with the pair stored by
 * selectOption as the fallback for both.
 */
package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import com.qc.iot.basic.R
import com.qcloud.iot.adapters.AutoCompleteAdapter
import app.model.pair.StringPair
import app.ui.contract.KeyValuePair
import app.toast.ToastManager

class ConfigSelectorTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    private val mOptList by lazy { ArrayList<StringPair>() }
    /**
     * The popup is built on first show. The width is captured at that moment, so later resizes
     * don't reach it; the options are refreshed on each show.
     */
    private val mSelector by lazy {
        val title = mOptList.map(KeyValuePair::value)
        val fixWidth = width
        // Options are looked up by value, so when two pairs share a value the first one wins.
        val selectHandler: (String) -> Unit = { picked ->
            setText(picked)
            mOptList.firstOrNull { picked == it.value }?.let {
                onOptionSelected?.invoke(it)
            }
        }
        ListPopupWindow(context).apply {
            anchorView = this@ConfigSelectorTextView
            width = fixWidth
            setAdapter(
                AutoCompleteAdapter(
                    context,
                    R.layout.item_of_auto_drow_down,
                    title.toMutableList()
                )
            )
            setOnItemClickListener { _, _, position, _ ->
                mOptList.getOrNull(position)?.let { selectHandler(it.value) }
                dismiss()
            }
        }
    }

    init {
        setOnClickListener { showOptions() }
    }

    private var selectedOption: StringPair? = null

    private var onOptionSelected: ((KeyValuePair) -> Unit)? = null

    fun showOptions() {
        // An empty option list shows a toast instead of an empty popup.
        if (mOptList.isEmpty()) {
            ToastManager.show(context, "暂无可选项")
        } else {
            mSelector.setAdapter(
                AutoCompleteAdapter(
                    context,
                    R.layout.item_of_auto_drow_down,
                    mOptList.map(KeyValuePair::value).toMutableList()
                )
            )
            mSelector.show()
        }
    }

    fun getIntOptKey(): Int {
        val currentText = text.toString()
        // Returns -1 for empty text, for no match with no fallback, or for a key that isn't an
        // integer; with options [("3", "A")] and text "A", the result is 3.
        if (currentText.isEmpty()) return -1
        val option = mOptList.firstOrNull {
            currentText == it.value
        } ?: selectedOption
        return option?.run {
            try {
                key.toInt()
            } catch (t: Exception) {
                t.printStackTrace()
                -1
            }
        } ?: -1
    }

    fun selectOption(opt: StringPair): ConfigSelectorTextView {
        // Only stores and reports the pair; the shown text is not changed.
        selectedOption = opt
        onOptionSelected?.invoke(opt)
        return this
    }

    fun listenOptionSelected(listener: (KeyValuePair) -> Unit): ConfigSelectorTextView {
        onOptionSelected = listener
        return this
    }

    fun setOptions(optList: List<StringPair>): ConfigSelectorTextView {
        mOptList.clear()
        mOptList.addAll(optList)
        return this
    }

    fun setIntOptKey(key: Int?) {
        mOptList.firstOrNull {
            // A null key is compared as "-1", and when nothing matches, the stored selectedOption
            // is shown and reported instead.
            it.key == (key ?: -1).toString()
        }.run {
            this ?: selectedOption
        }?.let {
            setText(it.value)
            onOptionSelected?.invoke(it)
        }
    }
}
