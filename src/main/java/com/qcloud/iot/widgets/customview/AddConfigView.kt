/*
 * Edit row for one ConfigContentBean. bindData stores the bean, fills the labels and shows one of
 * two value inputs; from then on, user edits are written straight back into that same bean object.
 * Text typed into either input updates value, and a level picked from the KeyValuePop updates
 * level and levelValue. Until bindData has run, currConfig is null, so edits and picks change
 * nothing.
 */
package com.qcloud.iot.widgets.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.iot.adapters.AutoCompleteAdapter
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.widgets.pop.KeyValuePop
import com.qcloud.qclib.base.BaseLinearLayout
import app.util2.KeyboardUtils

class AddConfigView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the caller's own bean, not a copy, so every edit here is visible to the caller. It
     * stays null until bindData is called.
     */
    private var currConfig: ConfigContentBean ? = null
    /**
     * Created on the first level tap and then reused. Its list therefore comes from whichever bean
     * was bound at that moment, and later bindData calls do not rebuild it.
     */
    private var mLevelPop: KeyValuePop ? = null
    override fun getViewId(): Int = R.layout.layout_add_config



    override fun initViewAndData() {
        findViewById<AppCompatEditText>(R.id.et_value)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Stores the trimmed text, or an empty string when the Editable is null.
                currConfig?.value = s?.toString()?.trim()?:""
            }
        })
        findViewById<AppCompatAutoCompleteTextView>(R.id.et_auto_value)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                currConfig?.value = s?.toString()?.trim()?:""
                // Any non-empty content hides the soft keyboard. This happens on every keystroke
                // and on programmatic setText, not only when a suggestion is picked.
                if ((s?.length?:0) > 0) {
                    KeyboardUtils.hideKeyboard(mContext, findViewById<AppCompatAutoCompleteTextView>(R.id.et_auto_value)!!)
                }
            }
        })
        findViewById<AppCompatTextView>(R.id.tv_level)!!.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                showLevelPop()
            }
        })
    }

    private fun showLevelPop() {
        if (mLevelPop == null) {
            // If no bean is bound yet, the pop is built with an empty list.
            val list: List<KeyValueBean2> = currConfig?.list?: arrayListOf()
            mLevelPop = KeyValuePop(mContext, list)
            mLevelPop?.setName(R.string.hint_select)
        }
        // The listener is replaced on every open, but it always writes through currConfig, so it
        // targets the bean bound at the time of the click.
        mLevelPop?.onItemClickListener = object : KeyValuePop.OnItemClickListener {
            override fun onItemClick(bean: KeyValueBean2) {
                // The option's value goes into level and its label into levelValue, and the label
                // is also shown in tv_level. A null in either field is stored as an empty string.
                currConfig?.level = bean.value?:""
                currConfig?.levelValue = bean.label?:""
                findViewById<AppCompatTextView>(R.id.tv_level)!!.text = bean.label
            }
        }
        mLevelPop?.showAtLocation(findViewById<AppCompatTextView>(R.id.tv_level), Gravity.BOTTOM, 0, 0)
    }

    fun bindData(bean: ConfigContentBean) {
        this.currConfig = bean
        findViewById<AppCompatTextView>(R.id.tv_value_name)!!.text = bean.valueName
        findViewById<AppCompatTextView>(R.id.tv_unit)!!.text = bean.unit
        findViewById<AppCompatTextView>(R.id.tv_level_name)!!.text = bean.levelName
        findViewById<AppCompatTextView>(R.id.tv_level)!!.text = bean.levelValue
        // Only one of the two inputs is visible. Both watchers write to value, so the hidden input
        // simply stays idle.
        if (bean.type == ConfigContentBean.ValueType.AUTO_COMPLETE) {
            findViewById<AppCompatAutoCompleteTextView>(R.id.et_auto_value)!!.visibility = VISIBLE
            findViewById<AppCompatEditText>(R.id.et_value)!!.visibility = GONE
            val adapter = AutoCompleteAdapter(mContext, R.layout.item_of_auto_drow_down, bean.listValue)
            findViewById<AppCompatAutoCompleteTextView>(R.id.et_auto_value)!!.setAdapter(adapter)
            // setText fires the watcher, which writes the trimmed text back into bean.value and,
            // if the text is non-empty, hides the keyboard.
            findViewById<AppCompatAutoCompleteTextView>(R.id.et_auto_value)!!.setText(bean.value)
            // Puts the cursor at the end, using the untrimmed length, which matches the text that
            // was just set.
            findViewById<AppCompatAutoCompleteTextView>(R.id.et_auto_value)!!.setSelection(bean.value.length)
        } else {
            findViewById<AppCompatAutoCompleteTextView>(R.id.et_auto_value)!!.visibility = GONE
            findViewById<AppCompatEditText>(R.id.et_value)!!.visibility = VISIBLE
            findViewById<AppCompatEditText>(R.id.et_value)!!.setText(bean.value)
            findViewById<AppCompatEditText>(R.id.et_value)!!.setSelection(bean.value.length)
        }
    }
}
