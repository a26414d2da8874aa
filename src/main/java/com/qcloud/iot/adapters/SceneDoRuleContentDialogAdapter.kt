/*
 * Binds each action of a scene rule into one row of a dialog list: the device name with its type
 * in parentheses, then the command conditions, which the factory formats with "并且" as the joiner.
 */
package com.qcloud.iot.adapters

import android.content.Context

import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneRuleDoBean
import com.qcloud.iot.ui.scene.factory.ISceneFactory
import com.qcloud.iot.ui.scene.factory.SceneFactory
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class SceneDoRuleContentDialogAdapter
    (context: Context) : CommonRecyclerAdapter<SceneRuleDoBean>(context) {

        //工厂类
    private val mFactory: ISceneFactory = SceneFactory()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]
        holder.setText(
            R.id.tv_device_name,
                "${bean.deviceName}(${bean.deviceTypeName})"
                )
                .setText(R.id.tv_cmd_condition,
                        mFactory.disposeRuleContent(bean.getCmdContent(),"并且"))
                .setVisible(R.id.line,position != itemCount -1)

    }

    override fun getViewId(): Int {
        return R.layout.item_of_scene_do_rule_content_dialog
    }
}
