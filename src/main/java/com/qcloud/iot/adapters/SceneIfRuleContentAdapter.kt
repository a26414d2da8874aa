/*
 * Binds each trigger of a scene rule to an editable row: device name and type, an "and" block and
 * an "or" block whose text the factory builds from the bean's condition content, plus edit and
 * delete icons. Both icons report to the same onHolderClick callback with the tapped view, the
 * bean and the position, so the receiver tells the two actions apart by the view.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneRuleIfBean
import com.qcloud.iot.ui.scene.factory.ISceneFactory
import com.qcloud.iot.ui.scene.factory.SceneFactory
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

class SceneIfRuleContentAdapter(context: Context) : CommonRecyclerAdapter<SceneRuleIfBean>(context) {

    //工厂类
    private val mFactory: ISceneFactory = SceneFactory()


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]

        holder.setText(
            R.id.tv_device_name,
            "${bean.deviceName}(${bean.deviceTypeName})"
        )

        // A null andIfs makes this comparison false, so the block stays visible; it is hidden only
        // for an empty list.
        if (bean.andIfs?.size == 0) {
            holder.setVisible(R.id.layout_and, false)
        } else {
            holder.setVisible(R.id.layout_and, true)
                .setText(
                    R.id.tv_and_condition,
                    mFactory.disposeRuleContent(bean.getAndContent(), "并且")
                )
        }

        // Same rule for the or-block, with "或者" as the joiner instead of "并且".
        if (bean.orIfs?.size == 0) {
            holder.setVisible(R.id.layout_or, false)
        } else {
            holder.setVisible(R.id.layout_or, true)
                .setText(
                    R.id.tv_or_condition,
                    mFactory.disposeRuleContent(bean.getOrContent(), "或者")
                )
        }

        // Listeners are set again on every bind, replacing those left from the row's previous
        // item, so the callback always gets the bean and position now shown.
        holder.get<AppCompatImageView>(R.id.iv_edit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onHolderClick?.onHolderClick(v!!, bean, position)
            }
        })
        holder.get<AppCompatImageView>(R.id.iv_delete).setOnClickListener { onHolderClick?.onHolderClick(it, bean, position) }
    }

    override fun getViewId(): Int {
        return R.layout.item_of_scene_if_rule_content
    }
}
