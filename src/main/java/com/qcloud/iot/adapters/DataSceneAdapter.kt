/*
 * Lists scenes, showing each one's name, rule count, a rounded icon and a status image. The status
 * image's drawable level is set to the scene's status. When the session user is an agent, the
 * button row is hidden and the status image is disabled. All three clickable views report to the
 * same onHolderClick with the scene and its position, so the listener must tell them apart by the
 * view it receives.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.iot.R
import com.qc.iot.entity.Scene.Data
import app.user.UserSession
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import app.image.ImageLoader

class DataSceneAdapter(context: Context) : CommonRecyclerAdapter<Data>(context) {
    override fun getViewId(): Int = R.layout.item_of_data_scene

    /**
     * This narrows the base adapter's holder to RecyclerViewHolder by a cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder = super.onCreateViewHolder(parent, viewType) as RecyclerViewHolder

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivStatus = holder.get<AppCompatImageView>(R.id.tv_status)
        val ivScene = holder.get<AppCompatImageView>(R.id.iv_image)
        val scene = mList[position] as Data
        // For example, a status of 1 sets image level 1 on the status drawable, which picks the
        // matching level-list entry.
        holder.setText(R.id.tv_name, scene.name).setText(R.id.tv_rule_number, scene.ruleCount.toString()).setImageLevel(R.id.tv_status, scene.status)
                .setVisible(R.id.layout_btn, !UserSession.getInstance().isAgent)

        ImageLoader.loadRounded(mContext, ivScene, scene.iconUrl, R.mipmap.icon_scene_shuijin, 8)

        // A disabled view ignores taps, so agents cannot trigger the status click set below.
        ivStatus.isEnabled = !UserSession.getInstance().isAgent
        //启动
        ivStatus.setOnClickListener { v -> onHolderClick?.onHolderClick(v, scene, position) }
        //编辑
        holder.get<View>(R.id.btn_edit).setOnClickListener { v -> onHolderClick?.onHolderClick(v, scene, position) }
        //删除
        holder.get<View>(R.id.btn_delete).setOnClickListener { v -> onHolderClick?.onHolderClick(v, scene, position) }
    }
}
