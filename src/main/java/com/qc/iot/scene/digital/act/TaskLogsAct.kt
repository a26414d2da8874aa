/*
 * Shows a paged list of execution records for one task. loadData swaps in the task id from the
 * intent as the load argument, and Vm.onPageLoaded passes it to IModule to request that page and
 * posts the result or an error back. LogAdapter draws each record as a timeline row showing the
 * time and a fixed success message.
 */
package com.qc.iot.scene.digital.act

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.module.IModule
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import com.qc.support.ui.aty.BasicListActivity
import com.qc.support.widget.BasicToolbar
import app.adapter3.BaseListAdapter
import app.model.result.ErrorInfo
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder

class TaskLogsAct : BasicListActivity<TaskLogsAct.Vm, Task.Log>() {

    /**
     * Any argument passed in is ignored, and the intent's "id" is always used instead.
     */
    override fun loadData(refresh: Boolean, arg: Any?) {
        super.loadData(refresh, intent?.getStringExtra("id"))
    }

    override fun createAdapter(): BaseListAdapter<Task.Log> = LogAdapter()

    override fun initData() {
        super.initData()
        findViewById<BasicToolbar>(R.id.v1)?.setTitle("执行记录")
    }

    class Vm : BasicListViewModel<Task.Log>() {
        /**
         * The module is resolved on first use. The !! throws if obtain returns null.
         */
        private val module: IModule by lazy { obtain(IModule::class.java)!! }

        override fun onPageLoaded(pageDto: Paging<Task.Log>?, arg: Any?) {
            // With a null page, nothing is requested and nothing is posted.
            val paging = pageDto ?: return
            module.getTaskLogsList(paging.number, paging.size, (arg as? String).orDefault())
                .enqueue(object : ModuleCallback<Resp.List.A<Task.Log>> {
                    override fun onError(code: Int, message: String) {
                        // When handleTokenExpired returns true, the callback returns without
                        // posting anything for this page.
                        if (code.handleTokenExpired()) return
                        paging.error = ErrorInfo(code, message)
                        // On other errors, the error is recorded and the page counter steps back
                        // before the page is posted, so the failed page can be requested again.
                        loadPrevPage()
                        postPage(paging)
                    }

                    override fun onSuccess(data: Resp.List.A<Task.Log>) {
                        paging.total = data.total
                        // The list holds only this response. A null or empty list still posts the
                        // page, with total set.
                        paging.list = data.list.orEmpty().toMutableList()
                        postPage(paging)
                    }
                })
        }
    }

    class LogAdapter : BaseListAdapter<Task.Log>() {

        override fun getLayoutId() = R.layout.sc_dg_item3

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            // The date is cut to its first 16 characters. A value like "yyyy-MM-dd HH:mm:ss" loses
            // its seconds, and a shorter value is kept as is.
            var content1 = itemList[position].createDate.orDefault()
            if (content1.length > 16) content1 = content1.substring(0, 16)
            holder
                .setVisibility2(R.id.line1, if (position > 0) View.VISIBLE else View.INVISIBLE)
                .setVisibility2(R.id.line2, if (position + 1 >= itemCount) View.INVISIBLE else View.VISIBLE)
                .setTextValue(R.id.tv_content1, content1)
                .setTextValue(R.id.tv_content2, "执行成功！")
                .setImageDrawable2(R.id.iv_circle, ContextCompat.getDrawable(context, if (position > 0) R.drawable.bs_ic012 else R.drawable.bs_ic013))
        }
    }

    companion object Launcher {
        /**
         * The id is read back by loadData for every page request.
         */
        fun newIntent(context: Context, id: String): Intent {
            return Intent(context, TaskLogsAct::class.java).putExtra("id", id)
        }
    }
}
