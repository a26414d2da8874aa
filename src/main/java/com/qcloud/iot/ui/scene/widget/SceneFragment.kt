/*
 * Shows a pull-to-refresh list of data scenes for one enable-status filter, using SceneListVMImpl.
 * newInstance stores the filter in the arguments, and initViewAndData copies it into the view
 * model before the list is set up. The list reloads each time the fragment resumes, and pages
 * arrive through scenePageLiveData. Row buttons change a scene's status, open its editor or ask
 * before deleting it. The status change and the delete report through loadResultLiveData, which
 * closes the loading dialog, shows a toast and refreshes on success. Tapping a row opens the
 * scene's rules.
 */
package com.qcloud.iot.ui.scene.widget

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.iot.R
import com.qcloud.iot.adapters.DataSceneAdapter
import com.qcloud.iot.base.BasePullFragment
import com.qc.iot.entity.Scene.Data
import com.qc.iot.scene.digital.act.AddAct
import com.qcloud.iot.ui.scene.viewmodel.SceneListVMImpl
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog

/**
 * 数据场景页
 */
class SceneFragment : BasePullFragment<SceneListVMImpl, Data>() {

    companion object {
        /**
         * The "STATUS" key must match the one read in initViewAndData, which falls back to -1 when
         * it is missing.
         */
        fun newInstance(status: Int): SceneFragment {
            val fragment = SceneFragment()
            val bundle = Bundle()
            bundle.putInt("STATUS", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter: DataSceneAdapter? = null

    override fun initViewModel(): Class<SceneListVMImpl> {
        return SceneListVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        // The filter is set before initView and before any load, so every request uses it.
        mViewModel?.statusFilter = arguments?.getInt("STATUS", -1) ?: -1
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment becomes visible again, the first page reloads, including after
        // coming back from the edit or rule screens.
        mPullRefresh?.autoRefresh()
    }

    /**
     * Left empty, so loading starts from the autoRefresh in onResume.
     */
    override fun beginLoad() {
    }

    /**
     * isPush true asks for the first page, and false asks for the next page.
     */
    override fun loadData(isPush: Boolean) {
        mViewModel?.loadScenes(isPush)
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.scenePageLiveData?.observe(this, Observer<PageBean<Data>> { bean ->
            loadSuccess(bean, "噢~没有数据呢")
        })
        mViewModel?.errorValue?.observe(this, Observer { bean ->
            loadError(bean.getMessage(requireContext()), bean.isHandle)
        })
        mViewModel?.loadResultLiveData?.observe(this, Observer { bean ->
            stopLoadingDialog()
            showToast(bean.getMessage(requireContext()))
            // Only a successful change or delete refreshes the list to show the new state.
            if (bean.isHandle) {
                mPullRefresh?.autoRefresh()
            }
        })
    }

    fun refreshData() {
        mViewModel?.loadScenes(true)
    }

    private fun initView() {

        mAdapter = DataSceneAdapter(requireContext())
        // mAdapter was assigned on the line above, so it is not null here.
        initPullView(true, LinearLayoutManager(requireContext()), mAdapter!!)

        mAdapter?.setOnHolderClick { view, t, _ ->
            when (view.id) {
                R.id.tv_status -> {
                    toChangeStatus(t)
                }
                R.id.btn_edit -> {
                    startActivity(AddAct.FACTORY.createIntent(requireContext(), t.id ?: ""))
                }
                R.id.btn_delete -> {
                    showDeleteDialog(t)
                }
            }
        }

        mAdapter?.setOnItemClickListener { _, _, position, _ ->
            val bean = mAdapter!!.mList[position] as Data
            SceneRuleActivity.openActivity(requireContext(), bean.id ?: "", bean.name ?: "")
        }
    }

    private fun showDeleteDialog(bean: Data) {
        MaterialDialog.Builder(mContext!!)
            .title(R.string.tip_title)
            .titleColorRes(R.color.colorTitle)
            .content(R.string.tip_delete_scene)
            .contentColorRes(R.color.colorSubTitle)
            .negativeText(R.string.btn_cancel)
            .positiveText(R.string.btn_confirm)
            .onPositive { _, _ ->
                startLoadingDialog()
                // The delete is sent only after the user confirms, and the loading dialog started
                // here is closed by the loadResultLiveData observer.
                mViewModel?.deleteScene(bean.id ?: "")
            }
            .show()
    }

    private fun toChangeStatus(bean: Data) {
        startLoadingDialog()
        // A status of 0 becomes 1, and any other value becomes 0; for example, 1 gives 0 and 2
        // also gives 0.
        val status = if (bean.status == 0) 1 else 0
        mViewModel?.changeSceneStatus(bean.id ?: "", status)
    }

    /**
     * These two overrides pass page data to the adapter, either replacing it or appending to it.
     */
    override fun replaceList(list: List<Data>?) {
        mAdapter?.replaceList(list)
    }

    override fun addListAtEnd(list: List<Data>?) {
        mAdapter?.addListAtEnd(list)
    }

}
