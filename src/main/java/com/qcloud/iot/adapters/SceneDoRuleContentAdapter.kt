/*
 * Lists rule actions. Each row shows the device name with its type name in parentheses, the
 * command condition text produced by a SceneFactory, and a delete icon whose taps are forwarded to
 * the holder click listener.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneRuleDoBean
import com.qcloud.iot.ui.scene.factory.ISceneFactory
import com.qcloud.iot.ui.scene.factory.SceneFactory
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

class SceneDoRuleContentAdapter(context: Context) : CommonRecyclerAdapter<SceneRuleDoBean>(context) {

    private val mFactory: ISceneFactory = SceneFactory()


    override fun getViewId(): Int {
        return R.layout.item_of_scene_do_rule_content
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val imgDelete = holder.get<AppCompatImageView>(R.id.iv_delete)

        val bean = mList[position]

        // For example, deviceName "Lamp" and deviceTypeName "Switch" are shown as "Lamp(Switch)".
        holder.setText(R.id.tv_device_name, bean.deviceName + "(" + bean.deviceTypeName + ")")
            .setText(
                R.id.tv_cmd_condition,
                mFactory.disposeRuleContent(bean.getCmdContent(), "并且")
            )

        // The listener receives the bean and the position captured at bind time, and the tap is
        // dropped if no listener is set.
        imgDelete.setOnClickListener {
            onHolderClick?.onHolderClick(it, bean, position)
        }
    }
}
