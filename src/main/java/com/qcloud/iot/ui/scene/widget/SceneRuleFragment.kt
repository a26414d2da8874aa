/*
 * Lists, as a pull-to-refresh page, the scene rules for one scene id and status, loading pages
 * through SceneRuleVMImpl. newInstance stores the id and status in the arguments, and
 * initViewAndData copies them into the view model before setting up the adapter. Each resume
 * triggers a refresh, loadData forwards to the view model, and each result page goes through
 * loadSuccess or loadError. Row buttons reach onHolderClick, which opens edit or record screens,
 * asks before deleting, flips the status, or shows condition and command details. Deleting and
 * changing status both open a loading dialog, and the submitRes observer closes it.
 */
package com.qcloud.iot.ui.scene.widget

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.iot.R
import com.qcloud.iot.adapters.DataSceneRuleAdapter
import com.qcloud.iot.base.BasePullFragment
import com.qcloud.iot.beans.SceneRuleBean
import com.qcloud.iot.ui.scene.viewmodel.SceneRuleVMImpl
import com.qcloud.iot.widgets.dialog.SceneRuleContentDialog
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import com.qcloud.qclib.materialdesign.enums.DialogAction

class SceneRuleFragment : BasePullFragment<SceneRuleVMImpl, SceneRuleBean>(), CommonRecyclerAdapter.OnHolderClickListener<SceneRuleBean> {

    companion object {
        fun newInstance(id: String, status: Int): SceneRuleFragment {
            val fragment = SceneRuleFragment()

            val bundle = Bundle()
            bundle.putString("key_of_id", id)
            bundle.putInt("key_of_status", status)
            fragment.arguments = bundle

            return fragment
        }
    }

    private var mAdapter: DataSceneRuleAdapter? = null
    private var mContentDialog: SceneRuleContentDialog? = null

    override fun initViewModel(): Class<SceneRuleVMImpl> {
        return SceneRuleVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()

        mViewModel?.id = arguments?.getString("key_of_id") ?: ""
        // getInt falls back to -1 when the key is missing, and the elvis operator covers the case
        // where there are no arguments.
        mViewModel?.status = arguments?.getInt("key_of_status", -1) ?: -1

        initView()
    }

    override fun onResume() {
        super.onResume()

        // Refreshing on every resume means changes made in the edit screen show up on return.
        mPullRefresh?.autoRefresh()
    }

    override fun loadData(isPush: Boolean) {
        mViewModel?.loadData(isPush)
    }

    override fun bindData() {
        super.bindData()

        mViewModel?.listValue?.observe(this, Observer<PageBean<SceneRuleBean>> { loadSuccess(it, "噢~没有数据呢") })
        mViewModel?.errorValue?.observe(this, Observer<LoadResBean> {
            loadError(it.getMessage(requireContext()), it.isHandle)
        })
        // This answers both delete and changeStatus. It closes the loading dialog they opened,
        // shows the message, and reloads only when isHandle is true.
        mViewModel?.submitRes?.observe(this, Observer<LoadResBean> {
            stopLoadingDialog()

            showToast(it.getMessage(requireContext()))

            if (it.isHandle) mPullRefresh?.autoRefresh()
        })
    }

    /**
     * SceneRuleActivity calls this on a tab change. It calls the view model directly with isPush
     * true instead of going through mPullRefresh.
     */
    fun refreshData() {
        mViewModel?.loadData(true)
    }

    private fun initView() {
        mAdapter = DataSceneRuleAdapter(requireContext())
        // The `!!` cannot fail here, because mAdapter was assigned on the line above.
        initPullView(true, LinearLayoutManager(requireContext()), mAdapter!!)

        mAdapter?.setOnHolderClick(this)
    }

    override fun onHolderClick(view: View, t: SceneRuleBean, position: Int) {
        when (view.id) {
            R.id.btn_edit -> {
                // The arguments are the rule id and then the owning scene id taken from the view
                // model.
                AddSceneRuleActivity.openActivity(requireContext(), t.id
                        ?: "", mViewModel?.id ?: "")
            }
            R.id.btn_delete -> showDeleteDialog(t)
            R.id.btn_record -> RuleRecordActivity.openActivity(requireContext(), t.id ?: "")
            R.id.iv_status -> toChangeStatus(t)
            R.id.btn_if_details -> {
                // One dialog is created lazily and shared by both detail buttons. Each click
                // replaces only the "if" or the "do" content before showing it.
                if (mContentDialog == null) mContentDialog = SceneRuleContentDialog(requireContext())
                mContentDialog?.replaceIf(t.listTriggerCondition())
                mContentDialog?.show()
            }
            R.id.btn_do_details -> {
                if (mContentDialog == null) mContentDialog = SceneRuleContentDialog(requireContext())
                mContentDialog?.replaceDo(t.listDoCmd())
                mContentDialog?.show()
            }
        }
    }

    private fun showDeleteDialog(bean: SceneRuleBean) {
        // This throws if mContext is null.
        MaterialDialog.Builder(mContext!!)
                .title(R.string.tip_title)
                .titleColorRes(R.color.colorTitle)
                .content(R.string.tip_delete_scene_rule)
                .contentColorRes(R.color.colorSubTitle)
                .negativeText(R.string.btn_cancel)
                .positiveText(R.string.btn_confirm)
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    // The loading dialog opened here stays up until submitRes reports the result
                    // of the delete.
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        startLoadingDialog()
                        mViewModel?.delete(bean.id ?: "")
                    }
                })
                .show()
    }

    private fun toChangeStatus(bean: SceneRuleBean) {
        startLoadingDialog()

        // This is a toggle: status 0 becomes 1, and every other value, including 1, becomes 0.
        val newVal = if (bean.status == 0)
            1
        else
            0

        mViewModel?.changeStatus(bean.id ?: "", newVal)
    }

    private fun showSceneRuleContent() {
    }

    override fun beginLoad() {

    }

    /**
     * The pull base calls this for a first page or a refresh.
     */
    override fun replaceList(list: List<SceneRuleBean>?) {
        mAdapter?.replaceList(list)
    }

    /**
     * The pull base calls this for each further page, appending it after the rows already shown.
     */
    override fun addListAtEnd(list: List<SceneRuleBean>?) {
        mAdapter?.addListAtEnd(list)
    }

}
