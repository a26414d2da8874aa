/*
 * Shows a list of SceneRuleTimeBean rows, each bound into an AddSceneTimeView, with a delete
 * button that reports the clicked view, its bean and its position to onHolderClick.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneRuleTimeBean
import com.qcloud.iot.widgets.customview.AddSceneTimeView
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

class AddSceneRuleTimeAdapter(context: Context) : CommonRecyclerAdapter<SceneRuleTimeBean>(context) {
    override fun getViewId(): Int = R.layout.item_of_add_scene_time

    /**
     * The row is inflated against the parent with attachToRoot false, so the parent's layout
     * params apply but RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder =
            RecyclerViewHolder(LayoutInflater.from(mContext).inflate(getViewId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val addSceneTimeView = (holder.get<AddSceneTimeView>(R.id.time_view))
        val bean = mList[position] as SceneRuleTimeBean
        addSceneTimeView.bindData(bean)
        // The listener is replaced on each bind, so it carries the bean and position of the row
        // last bound here; with no onHolderClick set, the tap does nothing.
        holder.get<View>(R.id.tv_delete).setOnClickListener { v -> onHolderClick?.onHolderClick(v, bean, position) }
    }

}
