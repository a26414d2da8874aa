/*
 * Shows a paged, pull-to-refresh list of execution records for one scene, using the scene id
 * passed in the launching intent. initView stores that id on the view model, builds the adapter
 * and starts a refresh. Pages observed in initData go to the base class's showPageData with an
 * empty-state message. showData replaces the adapter's items and appendData appends to them.
 * Long-pressing a record copies its log to the clipboard.
 */
package com.qcloud.iot.ui.scene.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.ui.aty.BasePullActivity
import com.qc.iot.entity.Scene
import com.qcloud.iot.R
import com.qcloud.iot.ui.scene.viewmodel.RuleRecordVMImpl
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.iot.adapters.RuleRecordAdapter

class RuleRecordActivity : BasePullActivity<RuleRecordVMImpl, Scene.Rule.Record>() {
    companion object {
        /**
         * The id travels under the "SCENE_ID" extra, which initView reads back into the view
         * model.
         */
        fun openActivity(context: Context, id: String) {
            context.startActivity(Intent(context, RuleRecordActivity::class.java).putExtra("SCENE_ID", id))
        }
    }

    private var adapter: RuleRecordAdapter? = null

    private fun showRecordPage(bean: PageBean<Scene.Rule.Record>) {
        showPageData(bean, "暂无执行记录")
    }

    private fun showLoadResult(bean: LoadResBean) {
        showError(bean.getMessage(this), bean.isHandle)
    }

    /**
     * Copies the execution log of the long-pressed record to the clipboard.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onRecordLongClick(view: AdapterView<*>, v: View, position: Int, id: Long): Boolean {
        val data = adapter!!.getItems()
        // A record whose log is null copies an empty string instead of failing.
        val log = data.get(position).doLog ?: ""
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first argument is only the clip's label; the copied text is the log.
        val cd = ClipData.newPlainText("qcloud", log)
        cmb.setPrimaryClip(cd)
        showToastMsg("内容已复制")
        return true
    }

    override fun getTitleRes(): Int {
        return R.string.scene_run_record
    }

    override fun getViewModelClass(): Class<RuleRecordVMImpl> {
        return RuleRecordVMImpl::class.java
    }


    override fun appendData(list: List<Scene.Rule.Record>) {
        adapter?.appendItems(list)
    }

    override fun onLoadData(isPush: Boolean) {
        // Loading is delegated to the view model, which gets the base class's flag unchanged.
        getViewModel()?.loadRuleRecords(isPush)
    }

    override fun showData(list: List<Scene.Rule.Record>) {
        adapter?.replaceItems(list)

    }

    private fun initAdapter() {
        adapter = RuleRecordAdapter(this).apply {
            setOnItemLongClickListener { parent, view, position, id ->
                onRecordLongClick(parent, view, position, id)

            }
        }
        setupList(isLoadMore = true, layoutManager = LinearLayoutManager(this), adapter = adapter)
    }

    override fun initData() {
        super.initData()
        getViewModel()?.ruleRecordPageLiveData?.observe(this) { bean ->
            showRecordPage(bean)
        }
        getViewModel()?.loadResLiveData?.observe(this) { bean ->
            showLoadResult(bean)
        }
    }

    override fun initView() {
        super.initView()
        // This is set before startRefresh below, so the first load already has the id; a missing
        // extra becomes an empty string.
        getViewModel()?.sceneId = intent?.getStringExtra("SCENE_ID") ?: ""
        initAdapter()
        // The refresh starts only after initAdapter, so showData has an adapter to fill rather
        // than a null one that would drop the items.
        refreshLayout?.startRefresh()
    }
}
