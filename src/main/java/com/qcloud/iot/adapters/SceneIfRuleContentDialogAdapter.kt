/*
 * Read-only variant of the trigger row for a dialog: the same device title and and/or blocks as
 * the editable list, without edit or delete icons, plus a divider line between rows.
 */
package com.qcloud.iot.adapters

import android.content.Context

import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneRuleIfBean
import com.qcloud.iot.ui.scene.factory.ISceneFactory
import com.qcloud.iot.ui.scene.factory.SceneFactory
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class SceneIfRuleContentDialogAdapter
(context: Context) : CommonRecyclerAdapter<SceneRuleIfBean>(context) {

    //工厂类
    private val mFactory: ISceneFactory = SceneFactory()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]
        holder.setText(
            R.id.tv_device_name,
            "${bean.deviceName}(${bean.deviceTypeName})"
        )
            .setVisible(R.id.line, position != itemCount - 1)

        // An empty andIfs hides the block; a null one leaves it shown, since null == 0 is false.
        if (bean.andIfs?.size == 0) {
            holder.setVisible(R.id.layout_and, false)
        } else {
            holder.setVisible(R.id.layout_and, true)
                .setText(
                    R.id.tv_and_condition,
                    mFactory.disposeRuleContent(bean.getAndContent(), "并且")
                )
        }

        // The or-block follows the same empty-versus-null rule, joined with "或者".
        if (bean.orIfs?.size == 0) {
            holder.setVisible(R.id.layout_or, false)
        } else {
            holder.setVisible(R.id.layout_or, true)
                .setText(
                    R.id.tv_or_condition,
                    mFactory.disposeRuleContent(bean.getOrContent(), "或者")
                )
        }
    }

    override fun getViewId(): Int {
        return R.layout.item_of_scene_if_rule_content_dialog
    }
}
