/*
 * Bottom sheet that lists either a scene's condition rules or its action rules in one shared
 * RecyclerView. initDialog builds both adapters and sets the list's layout manager. replaceIf or
 * replaceDo then set the title, attach the matching adapter and hand it the list. If either is
 * called before list_info can be found, the same steps are posted to the main thread 200 ms later.
 */
package com.qcloud.iot.widgets.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.iot.R
import com.qcloud.iot.adapters.SceneDoRuleContentDialogAdapter
import com.qcloud.iot.adapters.SceneIfRuleContentDialogAdapter
import com.qcloud.iot.base.BaseBottomSheetDialog
import com.qcloud.iot.beans.SceneRuleDoBean
import com.qcloud.iot.beans.SceneRuleIfBean
import timber.log.Timber

class SceneRuleContentDialog(context: Context) : BaseBottomSheetDialog(context) {

    override fun getViewId() = R.layout.dialog_scene_rule_info

    /**
     * Both adapters stay null until initDialog runs, so before that the ?. calls in replaceIf and
     * replaceDo do nothing.
     */
    private var mIfAdapter: SceneIfRuleContentDialogAdapter? = null
    private var mDoAdapter: SceneDoRuleContentDialogAdapter? = null

    override fun initDialog() {
        mIfAdapter = SceneIfRuleContentDialogAdapter(mContext)
        mDoAdapter = SceneDoRuleContentDialogAdapter(mContext)
        // Only the layout manager is set here. The adapter is chosen per call, because the same
        // list shows either kind of rule.
        findViewById<RecyclerView>(R.id.list_info)?.let { rv ->
            rv.layoutManager = LinearLayoutManager(mContext)
        }
        findViewById<AppCompatTextView>(R.id.btn_confirm)?.let {
            it.setOnClickListener { dismiss() }
        }
    }


    /**
     * Switches the sheet to condition rules; a null list is passed to replaceList unchanged.
     */
    fun replaceIf(list: List<SceneRuleIfBean>?) {
        // Logs the incoming list at error level on every call.
        Timber.e("list = $list")
        // A null list_info means the layout is not in place yet, so the work is retried once after
        // 200 ms on the main looper. If the view is still missing then, the title and adapter
        // steps are skipped, but replaceList still runs.
        if (findViewById<RecyclerView>(R.id.list_info) == null){
            Handler(Looper.getMainLooper()).postDelayed(object :Runnable{
                override fun run() {
                    findViewById<AppCompatTextView>(R.id.tv_title)?.let {
                        it.setText(R.string.tip_if_rule_content)
                    }
                    findViewById<RecyclerView>(R.id.list_info)?.let { rv ->
                        rv.adapter = mIfAdapter
                    }
                    mIfAdapter?.replaceList(list)
                }
            },200)
        } else {
            findViewById<AppCompatTextView>(R.id.tv_title)?.let {
                it.setText(R.string.tip_if_rule_content)
            }
            findViewById<RecyclerView>(R.id.list_info)?.let { rv ->
                rv.adapter = mIfAdapter
            }
            mIfAdapter?.replaceList(list)
        }

    }

    /**
     * Mirrors replaceIf for action rules, using the action title and mDoAdapter, with the same
     * single 200 ms retry when list_info is not found.
     */
    fun replaceDo(list: List<SceneRuleDoBean>?) {
        if (findViewById<RecyclerView>(R.id.list_info) == null){
            Handler(Looper.getMainLooper()).postDelayed(object :Runnable{
                // Runs on the main thread, where view and adapter updates must happen, even if
                // replaceDo was called from another thread.
                override fun run() {
                    findViewById<AppCompatTextView>(R.id.tv_title)?.let {
                        it.setText(R.string.tip_do_rule_content)
                    }
                    findViewById<RecyclerView>(R.id.list_info)?.let { rv ->
                        rv.adapter = mDoAdapter
                    }
                    mDoAdapter?.replaceList(list)
                }
            },200)
        } else {
            findViewById<AppCompatTextView>(R.id.tv_title)?.let {
                it.setText(R.string.tip_do_rule_content)
            }
            findViewById<RecyclerView>(R.id.list_info)?.let { rv ->
                rv.adapter = mDoAdapter
            }
            mDoAdapter?.replaceList(list)
        }
    }

}
