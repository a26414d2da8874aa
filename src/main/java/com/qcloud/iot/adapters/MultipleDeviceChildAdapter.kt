/*
 * Renders a device tree as a flat list, styling each TemplateDeviceBean by its isChild code and
 * showing a check icon and a warning mark. Selection lives in each bean's isSelectMultiple flag.
 * refreshSelect moves a single mark, refreshMultipleChoice(position) toggles one row, and
 * refreshMultipleChoice(deviceSn, isSelect) sets the row found by serial number. Each change hands
 * the bean back through replaceBean.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.graphics.Typeface

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.util2.StringUtils

class MultipleDeviceChildAdapter(context:Context) : CommonRecyclerAdapter<TemplateDeviceBean>(context){

    override fun getViewId(): Int = R.layout.item_of_device_with_child

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val btnValue= holder.get<AppCompatTextView>(R.id.btn_value)
        val bean=mList[position]
        // A "!" appears only when hasWarn is 1, and the empty string otherwise clears any mark
        // left on a recycled row.
        holder.setText(R.id.btn_value,bean.name)
            .setText(R.id.tv_warn,if(bean.hasWarn==1){"!"} else{""})
            .setVisible(R.id.iv_select,bean.isSelectMultiple)
            .setVisible(R.id.view_child,bean.isChild!=1)
            .setTextSize(R.id.btn_value,if(bean.isChild == 3){12f} else{15f})
        // isChild 1 gives bold text with no padding and hides view_child. isChild 3 gives 12f text
        // indented by 32 px. Any other value gives normal 15f text with no padding.
        if (bean.isChild == 1) {
            btnValue.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            btnValue.setPadding(0, 0, 0, 0)
        }
        else {
            btnValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            if(bean.isChild== 3){
                btnValue.setPadding(32, 0, 0, 0)
            }
            else {
                btnValue.setPadding(0, 0, 0, 0)
            }
        }
        // The label is enabled only while the row is selected.
        btnValue.isEnabled = bean.isSelectMultiple
    }

    /**
     * 刷新选中状态
     */
    fun refreshSelect(position:Int) {
        // Only the first row with isSelectMultiple set is cleared, so rows selected through the
        // toggle methods can stay selected.
        val last: Int = getLastSelect()
        if (last > -1 && last < mList.size) {
            mList[last].isSelectMultiple = false
            replaceBean(last, mList[last])
        }
        if (position > -1 && position < mList.size) {
            mList[position].isSelectMultiple = true
            replaceBean(position, mList[position])
        }
    }

    private fun getLastSelect(): Int{
        val size = mList.size
        for (i in 0 until size) {
            val rightBean = mList[i].isSelectMultiple
            if (rightBean) {
                return i
            }
        }
        return -1
    }

    fun refreshMultipleChoice(position:Int){
        if (position> -1&&position<mList.size) {
            val bean=mList[position]
           bean.isSelectMultiple=!bean.isSelectMultiple
            replaceBean(position,bean)
        }
    }

    fun refreshMultipleChoice(deviceSn:String,isSelect:Boolean){
        // A blank serial number is ignored. Otherwise the first row with an equal deviceSn is set,
        // and if no row matches, the list is unchanged.
        if(StringUtils.isNotBlank(deviceSn)){
            val position=getSelectByDeviceSn(deviceSn)
            if (position > -1 && position < mList.size) {
                mList[position].isSelectMultiple = isSelect
                replaceBean(position, mList[position])
            }
        }
    }



    private fun getSelectByDeviceSn(deviceSn:String):Int{
        for (i in mList.indices){
            if(StringUtils.isEquals(mList[i].deviceSn,deviceSn)){
                return i
            }
        }
        return -1
    }
}
