/*
 * Binds command attributes into rows. A bean's type decides whether its row shows an editable text
 * field, a tappable value button, or neither. Typed text is written back into the bean, and taps
 * on the value button go to the holder click listener.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.iot.beans.CmdAttrBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class RuleCmdAttrAdapter(context: Context) : CommonRecyclerAdapter<CmdAttrBean>(context) {

    override fun getViewId(): Int {
        return R.layout.item_of_select_rule_cmd_attr
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvValue = holder.get<AppCompatTextView>(R.id.btn_value)
        val etInput = holder.get<AppCompatEditText>(R.id.et_input)
        val bean = mList[position]

        holder.setText(R.id.tv_tag_name, bean.label)
        // "input" shows the edit field, "select" shows the value button, and any other type hides
        // both.
        when (bean.type) {
            "input" -> {
                holder.setVisible(R.id.btn_value, false)
                    .setVisible(R.id.layout_input, true)
                etInput.hint = bean.label
                // The watcher from an earlier bind is removed, and the stored value is set before
                // this bind's watcher is attached, so filling the field triggers no watcher.
                (etInput.getTag(R.id.et_input) as? TextWatcher)?.let { etInput.removeTextChangedListener(it) }
                etInput.setText(bean.value)
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // The bean is looked up again by the position captured at bind time. Its
                        // value becomes the trimmed text, or null when the editable is null.
                        val bean = mList[position]
                        bean.value = s?.toString()?.trim()?.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                }
                etInput.addTextChangedListener(watcher)
                // The watcher is kept as a tag under R.id.et_input so the next bind of this
                // recycled holder can find and remove it.
                etInput.setTag(R.id.et_input, watcher)
            }
            "select" -> {
                holder.setVisible(R.id.btn_value, true)
                    .setVisible(R.id.layout_input, false)
                tvValue.hint = bean.label
                // The button shows valueName, not value, and the label appears as the hint while
                // that text is empty.
                tvValue.text = bean.valueName
                // The tap is passed to onHolderClick with the bean and position, and is dropped if
                // no listener is set.
                tvValue.setOnClickListener {
                    onHolderClick?.onHolderClick(it, bean, position)
                }
            }
            else -> {
                holder.setVisible(R.id.btn_value, false)
                    .setVisible(R.id.layout_input, false)
            }
        }
    }
}
