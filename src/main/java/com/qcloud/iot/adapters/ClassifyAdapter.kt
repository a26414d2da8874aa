/*
 * Renders category names as a single-select list in which the selected row gets a highlighted
 * background and title color, and every other row gets a plain background and subtitle color. The
 * selection lives in each bean's isSelect flag. refreshSelect clears the first selected bean, sets
 * the new one and hands each changed bean back through replaceBean.
 */
package com.qcloud.iot.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import com.qcloud.iot.R
import com.qcloud.iot.beans.ClassifyBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class ClassifyAdapter(context: Context) : CommonRecyclerAdapter<ClassifyBean>(context) {

    override fun getViewId(): Int = R.layout.item_of_classify

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivBg = holder.get<AppCompatImageView>(R.id.iv_bg)
        val tvClassify = holder.get<AppCompatTextView>(R.id.tv_classify)
        val classifyBean = mList[position] as ClassifyBean
        tvClassify.text = classifyBean.name
        if (classifyBean.isSelect) {
            ivBg.setBackgroundResource(R.drawable.bg_left_primary_line)
            tvClassify.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle))
        } else {
            ivBg.setBackgroundResource(R.drawable.bg)
            tvClassify.setTextColor(ContextCompat.getColor(mContext, R.color.colorSubTitle))
        }
    }

    /**
     * An out-of-range position such as -1 only clears the old selection. Picking the row that is
     * already selected clears it and then sets it again, so it stays selected.
     */
    fun refreshSelect(position: Int) {
        val lastPosition = getLastSelect()
        if (lastPosition > -1 && lastPosition < mList.size) {
            (mList[lastPosition] as ClassifyBean).isSelect = false
            replaceBean(lastPosition, mList[lastPosition])
        }
        if (position > -1 && position < mList.size) {
            (mList[position] as ClassifyBean).isSelect = true
            replaceBean(position, mList[position])
        }
    }

    /**
     * Returns the index of the first selected bean, or -1 when the list is empty or nothing is
     * selected.
     */
    private fun getLastSelect(): Int {
        mList.forEachIndexed { index, value ->
            if ((value as ClassifyBean).isSelect) return index
        }
        return -1
    }
}
