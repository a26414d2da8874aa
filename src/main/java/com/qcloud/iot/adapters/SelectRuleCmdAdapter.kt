/*
 * Binds a list of SceneCmdBean actions to rows from item_of_select_rule_cmd. Each row hands its
 * bean and position to an InputCmdView and routes its delete button to the shared onHolderClick
 * callback. refreshDeviceSn writes one serial onto every bean already in mList but makes no notify
 * call, so visible rows show the new value only after a later rebind.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneCmdBean
import com.qcloud.iot.widgets.customview.InputCmdView
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

/**
 * 用途：动作List
 */
class SelectRuleCmdAdapter(context: Context) : CommonRecyclerAdapter<SceneCmdBean>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val v = LayoutInflater.from(mContext).inflate(viewId, parent, false)
        return RecyclerViewHolder(v)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val layout = holder.get<InputCmdView>(R.id.layout_cmd)
        val vo = mList[position]
        layout.bindData(vo, position)

        // The listener is replaced on every bind, so a recycled row reports the bean and position
        // it currently shows rather than its previous ones.
        holder.get<View>(R.id.ib_delete).setOnClickListener { v -> onHolderClick?.onHolderClick(v, vo, position) }
    }

    fun refreshDeviceSn(deviceSn: String?) {
        for (vo in mList) {
            vo.sn = deviceSn
        }
    }

    override fun getViewId(): Int {
        return R.layout.item_of_select_rule_cmd
    }
}
