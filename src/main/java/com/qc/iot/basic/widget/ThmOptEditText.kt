/*
 * An EditText that offers a drop-down of key-value options and filters it by what the user types.
 * While the field is focused, each text change runs filterOptions. That fills mOpts with the
 * matching part of opts and shows the option popup, or shows the second popup when nothing
 * matches. Picking a row goes through selectOption into setTextQuietly, which writes the text
 * without filtering again and drops focus. The focus listener then hides both popups and clears
 * text that no option contains.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ListPopupWindow
import app.adapter3.OptionAdapter
import app.adapter3.StringListAdapter
import app.helper2.ViewUtils
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.R

class ThmOptEditText @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ThemeEditText(context, attributeSet, defStyleAttr) {

    private val optsLazy = lazy { arrayListOf<KeyValuePair>() }
    private val filterOpts = lazy { arrayListOf<KeyValuePair>() }

    /**
     * opts holds the full list from setOptions, while mOpts holds the part the popup shows, so
     * popup positions index into mOpts, not opts.
     */
    private val opts: ArrayList<KeyValuePair> by optsLazy
    private val mOpts: ArrayList<KeyValuePair> by filterOpts

    private var adapter: StringListAdapter<KeyValuePair>? = null
    private val watcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text set from code while the field is unfocused does not open the popup.
                if (!isFocused) {
                    return
                }
                filterOptions(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    private var optionPopup: ListPopupWindow? = null
    private var emptyPopup: ListPopupWindow? = null

    init {
        val itemLayout = R.layout.bs_item007

        val optionPopup = ListPopupWindow(context)
        this.optionPopup = optionPopup
        optionPopup.setAnchorView(this)
        // Each row shows a pair's value, and setOptions and filterOptions swap this adapter's
        // items.
        adapter = StringListAdapter(context, itemLayout) { item ->
            item.value
        }
        optionPopup.setAdapter(adapter)
        optionPopup.setOnItemClickListener { parent, view, position, id ->
            selectOption(position)
        }

        // 无匹配项时显示的空白弹窗
        val emptyPopup = ListPopupWindow(context)
        this.emptyPopup = emptyPopup
        emptyPopup.setAnchorView(this)
        emptyPopup.setAdapter(
            OptionAdapter(
                context, itemLayout, listOf("")
            )
        )
        addTextChangedListener(watcher)
        setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                optionPopup.dismiss()
                emptyPopup.dismiss()
                // 失去焦点时，输入内容不匹配任何选项则清空
                val text = text.toString()
                // The check uses contains, not equality. With options "Room A" and "Room B", typed
                // "Room" is kept, though getChecked then returns null because it needs an exact
                // match.
                if (opts.firstOrNull { it.value.contains(text) } == null) {
                    setTextQuietly("")
                }
            } else {
                // Gaining focus opens the popup at once, with all options if the field is empty.
                filterOptions(text.toString())
            }
        }
    }

    /**
     * Detaching the watcher keeps this write from running filterOptions. clearFocus then fires the
     * focus listener, which hides both popups and runs the match check on the new text.
     */
    fun setTextQuietly(text: String) {
        removeTextChangedListener(watcher)
        setText(text)
        addTextChangedListener(watcher)
        clearFocus()
        ViewUtils.hideKeyboard(this)
    }

    fun getChecked(): KeyValuePair? {
        val text = text.toString()
        // Matches value exactly, and with duplicate values the first pair wins.
        return opts.firstOrNull { it.value == text }
    }

    fun selectOption(position: Int) {
        // An out-of-range position only closes the popup and leaves the text as it was.
        if (position in mOpts.indices) {
            setTextQuietly(mOpts[position].value)
        }
        optionPopup?.dismiss()
    }

    fun setOptions(opts: List<KeyValuePair>) {
        this.opts.clear()
        this.opts.addAll(opts)
        this.mOpts.clear()
        this.mOpts.addAll(opts)
        // The filter resets to all options, but the popup is not shown until the next text change
        // or focus gain.
        adapter?.setItems(this.mOpts)
    }

    private fun filterOptions(text: String) {
        val filteredOptions = if (text.isEmpty()) {
            opts
        } else {
            opts.filter { it.value.contains(text) }
        }
        // When nothing matches, mOpts keeps its previous contents. Example: with options "ab" and
        // "cd", text "c" makes mOpts ["cd"], so position 0 selects "cd", while text "x" leaves
        // mOpts as it was.
        if (filteredOptions.isEmpty()) {
            optionPopup?.dismiss()
            emptyPopup?.show()
        } else {
            mOpts.clear()
            mOpts.addAll(filteredOptions)
            adapter?.setItems(this.mOpts)
            optionPopup?.show()
            emptyPopup?.dismiss()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The popup width follows the view width on every draw, so it tracks size changes.
        optionPopup?.width = width
        emptyPopup?.width = width
    }
}
