/*
 * Paged list of historical data for one element column, identified by the sn, name and index
 * Intent extras. getList repackages these extras into a Bundle on every request. Vm.requestPage
 * unpacks that Bundle, asks IModule2 for the page and hands the filled or failed PageData to
 * setPageData. Rows are shown by the shared ElemColAdapter from ElemDataFrag.
 */
package com.qc.platform.ui.act

import app.helper2.orDefault
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.model.result.ErrorInfo
import app.helper2.TokenUtils
import app.module.base.ModuleCallback
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.act.ThmListAct
import com.qc.iot.basic.widget.RefreshView
import com.qc.platform.databinding.PfAct023Binding
import com.qc.platform.entity.Cell
import com.qc.platform.module.IModule2
import com.qc.platform.ui.frag.ElemDataFrag
import com.qc.support.entity.Resp

class ElemColDataListAct : ThmListAct<PfAct023Binding, ElemColDataListAct.Vm>() {
    /**
     * 适配器
     */
    private val adapter: ElemDataFrag.ElemColAdapter by lazy { ElemDataFrag.ElemColAdapter() }

    override fun initView() {
        // The base setup runs first, then the title is set.
        super.initView()
        binding.toolbar.setTitle("历史数据")
    }

    override fun getList(reload: Boolean, extra: Any?) {
        // The Bundle is rebuilt from the Intent on every call, so reloads and later pages carry
        // the same three keys.
        val bundle = Bundle().apply {
            putString("sn", intent?.getStringExtra("sn"))
            putString("name", intent?.getStringExtra("name"))
            putString("index", intent?.getStringExtra("index"))
        }
        // Whatever extra the caller passed is replaced by this Bundle.
        super.getList(reload, bundle)
    }

    override fun getRefreshView(): RefreshView {
        return binding.refreshView
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return adapter
    }

    companion object Navigator {
        fun createIntent(context: Context, sn: String, name: String, index: String): Intent {
            return Intent(context, ElemColDataListAct::class.java)
                .putExtra("sn", sn)
                .putExtra("name", name)
                .putExtra("index", index)
        }
    }

    class Vm : ThmListVm() {
        val module by lazy { obtain(IModule2::class.java) }

        override fun requestPage(pageData: PageData, extra: Any?) {
            val pageName = pageData.number
            // If extra is not a Bundle, all three values fall back through orDefault.
            val extra1 = extra as? Bundle
            val sn = extra1?.getString("sn").orDefault()
            val name = extra1?.getString("name").orDefault()
            val index = extra1?.getString("index").orDefault()
            module.getElemColDataList(pageName, sn = sn, name = name, index = index)
                .enqueue(object : ModuleCallback<Resp.List.B<Cell.ElemColData>> {
                    override fun onError(code: Int, message: String) {
                        // When the token has expired, no page data is published.
                        if (TokenUtils.handleTokenExpired(code)) {
                            return
                        }
                        // The error travels on the same pageData passed to setPageData, and
                        // previousPage is called before it is published.
                        pageData.error = ErrorInfo(code, message)

                        previousPage()
                        setPageData(pageData)
                    }

                    override fun onSuccess(t: Resp.List.B<Cell.ElemColData>) {
                        pageData.total = t.totalRow
                        pageData.total = t.totalRow
                        // Clearing first makes pageData hold only this page's rows. Null results
                        // add nothing, and items are widened to Any to fit the list.
                        pageData.list.clear()
                        pageData.list.addAll(t.results?.map { it as Any } ?: emptyList())
                        setPageData(pageData)
                    }
                })
        }
    }
}
