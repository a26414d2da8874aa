/*
 * Lets the user pick an icon from a paged, pull-to-refresh list loaded through SelectIconVMImpl.
 * The first page is requested right away with autoRefresh. The choice goes back to the launching
 * activity as ICON_ID and ICON_URL extras with RESULT_OK, under the request code given to
 * openActivity.
 */
package com.qcloud.iot.ui.scene.widget

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.qcloud.iot.R
import com.qcloud.iot.adapters.IconAdapter
import com.qcloud.iot.base.BasePullActivity
import com.qcloud.iot.beans.UploadPicBean
import com.qcloud.iot.ui.scene.viewmodel.SelectIconVMImpl
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean

class SelectIconActivity : BasePullActivity<SelectIconVMImpl, UploadPicBean>() {

    companion object {
        fun openActivity(activity: Activity, code: Int) {
            val intent = Intent(activity, SelectIconActivity::class.java)

            // The result reaches the caller's onActivityResult tagged with code.
            activity.startActivityForResult(intent, code)
        }
    }

    private var mAdapter: IconAdapter? = null

    override fun initViewModel(): Class<SelectIconVMImpl> {
        return SelectIconVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()

        initView()

        mPullRefresh?.autoRefresh()
    }

    override fun loadData(isPush: Boolean) {
        mViewModel?.loadData(isPush)
    }

    override fun bindData() {
        super.bindData()

        mViewModel?.listValue?.observe(this, Observer<PageBean<UploadPicBean>> { loadSuccess(it, "噢~暂时没有图标选择喔") })
        mViewModel?.errorValue?.observe(this, Observer<LoadResBean> {
            loadError(it.getMessage(this), it.isHandle)
        })
    }

    private fun initView() {
        mAdapter = IconAdapter(this)
    }

    /**
     * The inner setResult(RESULT_OK, intent) resolves to Activity's two-argument method, not to
     * this one, so it does not recurse.
     */
    private fun setResult(bean: UploadPicBean) {
        val intent = Intent()
        intent.putExtra("ICON_ID", bean.id)
        intent.putExtra("ICON_URL", bean.url)

        setResult(RESULT_OK, intent)

        finish()
    }

    override fun replaceList(list: List<UploadPicBean>?) {

    }

    override fun addListAtEnd(list: List<UploadPicBean>?) {

    }

    override fun getTitleRes(): Int {
        return R.string.title_select_icon
    }
}
