/*
 * Binds KeyValueBean2 labels into item_of_key_value and offers two selection styles over mList.
 * Single choice goes through refreshSelect, refreshSelectByKey and refreshSelectByValue, which
 * find the previous row with lastSelect and move the flag. Multiple choice goes through the
 * refreshMultipleChoice overloads, which set one flag and leave the others alone. Every change is
 * passed back through replaceBean. Mixing the two styles can leave several rows selected, and the
 * single-choice methods then clear only the first of them.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.util2.StringUtils

class KeyValueAdapter(context: Context) :
    CommonRecyclerAdapter<KeyValueBean2>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = mList[position]
        val tvName = holder.get<View>(R.id.btn_value) as AppCompatTextView
        tvName.text = data.label
        // The enabled state of the text view is the only sign of selection in this layout.
        tvName.isEnabled = data.isSelect
    }

    /**
     * Clears before setting, so picking the row that is already selected leaves it selected. If
     * entries 0 and 2 were selected by multiple choice, refreshSelect(1) clears only entry 0.
     */
    fun refreshSelect(position: Int) {
        //把上次选中的置空
        val lastSelect = lastSelect
        if (lastSelect > -1 && lastSelect < mList.size) {
            mList[lastSelect].isSelect = false
            replaceBean(lastSelect, mList[lastSelect])
        }
        //把新选中的置为true
        if (position > -1 && position < mList.size) {
            mList[position].isSelect = true
            replaceBean(position, mList[position])
        }
    }

    /**
     * Does nothing for a null key, for a key that no entry has, or for a key whose entry is
     * already the first selected one. Otherwise it sets the new row before clearing the old one,
     * and skips the clearing when nothing was selected.
     */
    fun refreshSelectByKey(key: Int?) {
        if (key == null) {
            return
        }
        val lastSelect = lastSelect
        val select = getSelectByKey(key)
        if (select > -1 && select < mList.size) {
            if (select != lastSelect) {
                //把新选中的置为true
                mList[select].isSelect = true
                replaceBean(select, mList[select])
                //把上次选中的置空
                if (lastSelect > -1 && lastSelect < mList.size) {
                    mList[lastSelect].isSelect = false
                    replaceBean(lastSelect, mList[lastSelect])
                }
            }
        }
    }

    fun refreshSelectByValue(value: String?) {
        // Returns early unless StringUtils.isNotBlank accepts the value. The row is then matched
        // the same way as in refreshSelectByKey, but by the entry's value instead of its key.
        if (!StringUtils.isNotBlank(value)) {
            return
        }
        val lastSelect = lastSelect
        val select = getSelectByValue(value)
        if (select > -1 && select < mList.size) {
            if (select != lastSelect) {
                //把新选中的置为true
                mList[select].isSelect = true
                replaceBean(select, mList[select])
                //把上次选中的置空
                if (lastSelect > -1 && lastSelect < mList.size) {
                    mList[lastSelect].isSelect = false
                    replaceBean(lastSelect, mList[lastSelect])
                }
            }
        }
    }

    private val lastSelect: Int
        get() {
            val listSize = mList.size
            for (i in 0 until listSize) {
                if (mList[i].isSelect) {
                    return i
                }
            }
            return -1
        }

    /**
     * A linear scan that returns the first entry with this key, so duplicate keys resolve to the
     * lowest index, and an absent key gives -1.
     */
    private fun getSelectByKey(key: Int): Int {
        val listSize = mList.size
        for (i in 0 until listSize) {
            if (mList[i].key == key) {
                return i
            }
        }
        return -1
    }

    private fun getSelectByValue(value: String?): Int {
        val listSize = mList.size
        for (i in 0 until listSize) {
            // Values are compared with StringUtils.isEquals, and the first equal entry wins.
            if (StringUtils.isEquals(mList[i].value, value)) {
                return i
            }
        }
        return -1
    }

    /**
     * Sets one row's flag without touching any other row, which lets several rows be selected at
     * once. An out-of-range position is ignored.
     */
    fun refreshMultipleChoice(position: Int, isSelect: Boolean) {
        if (position > -1 && position < mList.size) {
            mList[position].isSelect = isSelect
            replaceBean(position, mList[position])
        }
    }

    /**
     * Uses the same blank-value guard and value lookup as refreshSelectByValue, and does nothing
     * when no entry matches.
     */
    fun refreshMultipleChoice(value: String?, isSelect: Boolean) {
        if (!StringUtils.isNotBlank(value)) {
            return
        }
        val select = getSelectByValue(value)
        if (select > -1 && select < mList.size) {
            mList[select].isSelect = isSelect
            replaceBean(select, mList[select])
        }
    }

    override fun getViewId(): Int {
        return R.layout.item_of_key_value
    }
}
