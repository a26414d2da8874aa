/*
 * Lists SMS contacts as rows showing "name(phone)", a scope label and an optional delete icon.
 * Delete taps go to onHolderClick, and isInList finds a contact's index by phone number.
 */
package com.qcloud.iot.adapters

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.iot.R
import com.qc.iot.entity.Contact
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.util2.StringUtils

/**
 * 短信联系人适配器
 */
class AddContactAdapter constructor(context: Context,
                                    private val isShowBtn: Boolean = true) :
    CommonRecyclerAdapter<Contact>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]
        val ivDelete: AppCompatImageView = holder.get(R.id.iv_delete_contact)

        val mBean = mList[position]
        holder.setText(R.id.tv_contact, mBean.name + "(" + mBean.phone + ")")
            .setText(R.id.tv_range, mBean.getScopeName(mContext))
            .setVisible(R.id.iv_delete_contact, isShowBtn)

        ivDelete.setOnClickListener {
            onHolderClick?.onHolderClick(it, bean, position)
        }
    }

    /**
     * Compares only phone numbers, using StringUtils.isEquals, and returns the first match's index
     * or -1 for no match or an empty list.
     */
    fun isInList(contact: Contact): Int {
        for (i in 0 until mList.size) {
            val mBean = mList[i]
            if (StringUtils.isEquals(contact.phone, mBean.phone)) {
                return i
            }
        }
        return -1
    }

    override fun getViewId(): Int {
        return R.layout.item_of_add_contact
    }

}
