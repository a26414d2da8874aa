/*
 * Binds each SceneRuleBean to a rule card showing its formatted name, scene, status icon, last and
 * next run times, trigger frequency, trigger condition and command text. When the session user is
 * an agent, the button row is hidden and the status icon is disabled. The status icon and the five
 * buttons all report to the same onHolderClick callback with the tapped view, the bean and the
 * position, so the listener tells the actions apart by the view's id.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneRuleBean
import app.user.UserSession
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

class DataSceneRuleAdapter(context: Context) : CommonRecyclerAdapter<SceneRuleBean>(context) {

    override fun getViewId(): Int = R.layout.item_of_data_scene_rule

    /**
     * The view is inflated against the parent so its layout params resolve, but with attachToRoot
     * false because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(mContext).inflate(getViewId(), parent, false)
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivStatus = holder.get<AppCompatImageView>(R.id.iv_status)

        val bean = mList[position]
        // The rule's status is passed as the image level of iv_status, and the text fields come
        // from formatted string resources or from bean getters.
        holder.setText(R.id.tv_rule_name, mContext.getString(R.string.text_rule_name, bean.name))
            .setText(R.id.tv_scene_name, mContext.getString(R.string.text_scene_name, bean.digitalSceneName))
            .setImageLevel(R.id.iv_status, bean.status)
            .setText(R.id.tv_last_time, mContext.getString(R.string.text_last_exec_time, bean.lastExecTime))
            .setText(R.id.tv_next_time, mContext.getString(R.string.text_next_exec_time, bean.nextExecTime))
            .setText(R.id.tv_trigger_frequency, bean.getTriggerFrequency())
            .setText(R.id.tv_trigger_condition, bean.getTriggerCondition())
            .setText(R.id.tv_do_cmd, bean.getDoCmd())
            .setVisible(R.id.layout_btn, !UserSession.getInstance().isAgent)

        // A disabled view does not fire its click listener, so agents cannot trigger the status
        // action even though the listener below is still set.
        ivStatus.isEnabled = !UserSession.getInstance().isAgent

        // The position is captured at bind time, so the callback receives the index this row had
        // when it was last bound.
        ivStatus.setOnClickListener { v ->
            onHolderClick?.onHolderClick(v, bean, position)
        }
        holder.get<View>(R.id.btn_record).setOnClickListener { v ->
            onHolderClick?.onHolderClick(v, bean, position)
        }
        holder.get<View>(R.id.btn_edit).setOnClickListener { v ->
            onHolderClick?.onHolderClick(v, bean, position)
        }
        holder.get<View>(R.id.btn_delete).setOnClickListener { v ->
            onHolderClick?.onHolderClick(v, bean, position)
        }

        holder.get<View>(R.id.btn_if_details).setOnClickListener { v ->
            onHolderClick?.onHolderClick(v, bean, position)
        }
        holder.get<View>(R.id.btn_do_details).setOnClickListener { v ->
            onHolderClick?.onHolderClick(v, bean, position)
        }
    }
}
