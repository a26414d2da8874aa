/*
 * A TextView that works as a single-choice picker over key-value options and opens on click. The
 * popup is built lazily from opts on its first show and again after setOptions. Clicking a row
 * writes its value, stores it as selectedOpt and fires onSelected. Integer keys can be read from
 * the shown text through intOptKey or set through setIntOptKey, and both fall back to defaultOpt
 * when no option matches. Calls chain, and setOnSelected must come before selectedOpt for that
 * call to reach the callback.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import app.adapter3.OptionAdapter
import app.toast.ToastManager
import app.ui.contract.KeyValuePair
import ui.ext.PopupItemClickListener
import com.qc.iot.basic.R

class ThmOptTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private val optsLazy = lazy { arrayListOf<KeyValuePair>() }
    /**
     * Without this JVM name, the property getter and the getOpts function below would both compile
     * to getOpts.
     */
    @get:JvmName("optsList")
    val opts: ArrayList<KeyValuePair> by optsLazy

    private var selectedOpt: KeyValuePair? = null

    private var onSelected: ((KeyValuePair) -> Unit)? = null

    private var defaultOpt: KeyValuePair? = null

    /**
     * The row texts and the width are read when the popup is built, so it keeps whatever width the
     * view had then, which is 0 before layout.
     */
    private val selectorInit: () -> ListPopupWindow = {
        ListPopupWindow(context).apply {
            setAnchorView(this@ThmOptTextView)
            val datas = opts.map { it.value }
            setWidth(this@ThmOptTextView.width)
            val adapter = OptionAdapter(
                context, R.layout.bs_item007, datas.toMutableList()
            )
            setAdapter(adapter)
            // A clicked row is matched back to a pair by value, so with duplicate values the first
            // pair is chosen.
            val onItemClick: (String) -> Unit = { item ->
                val selectedOpt = opts.firstOrNull { item == it.value }
                if (selectedOpt != null) {
                    // key 为空字符串的选项显示为空
                    text = when (selectedOpt.key) {
                        is String -> {
                            if ((selectedOpt.key as String).isEmpty()) {
                                ""
                            } else {
                                selectedOpt.value
                            }
                        }

                        else -> {
                            selectedOpt.value
                        }
                    }
                    this@ThmOptTextView.selectedOpt = selectedOpt
                    onSelected?.invoke(selectedOpt)
                } else {
                    // When no pair matched, selectedOpt stays unchanged and the callback is not
                    // fired.
                    text = item
                }
            }
            setOnItemClickListener(PopupItemClickListener(datas, onItemClick, this))
        }
    }

    private var selectorLazy = lazy(selectorInit)

    private val mSelector: ListPopupWindow get() = selectorLazy.value

    init {
        setOnClickListener {
            showSelector()
        }
    }

    val intOptKey: Int
        get() {
            val text = text.toString()
            // Empty text reads as -1. Otherwise the text is matched against values, with
            // defaultOpt as fallback. Example: key "3" gives 3, while key "abc" fails toInt and
            // gives -1.
            if (text.isEmpty()) {
                return -1
            }
            val opt = opts.firstOrNull {
                text == it.value
            } ?: defaultOpt
            if (opt != null) {
                return try {
                    opt.key.toString().toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
            }
            return -1
        }

    fun getOpt(): KeyValuePair? {
        // Only row clicks and setOpt change this, so setIntOptKey and selectedOpt leave it as it
        // was.
        return selectedOpt
    }

    fun showSelector() {
        if (opts.isEmpty()) {
            // With no options a toast is shown instead, and the popup is not built.
            ToastManager.show(context, "")
        } else {
            mSelector.show()
        }
    }

    fun setOpt(opt: KeyValuePair?) {
        this.selectedOpt = opt
    }

    fun selectedOpt(opt: KeyValuePair): ThmOptTextView {
        // Only sets the fallback and fires the callback, and the shown text does not change.
        defaultOpt = opt
        onSelected?.invoke(opt)
        return this
    }

    fun setOnSelected(onSelected: ((KeyValuePair) -> Unit)?): ThmOptTextView {
        this.onSelected = onSelected
        return this
    }

    fun getOpts(): ArrayList<KeyValuePair> {
        return opts
    }

    fun setOptions(optList: List<KeyValuePair>): ThmOptTextView {
        this.opts.clear()
        opts.addAll(optList)
        // A popup built for the old options is built again from these on its next show.
        selectorLazy = lazy(selectorInit)
        return this
    }

    fun setIntOptKey(key: Int?) {
        // The key is compared in string form, with null treated as -1. setIntOptKey(5) finds a
        // pair whose key equals the string "5".
        val opt = opts.firstOrNull {
            (it.key) == ("${key ?: -1}")
        } ?: defaultOpt

        opt?.let {
            setText(it.value)
            onSelected?.invoke(it)
        }
    }
}
