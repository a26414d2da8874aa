/*
 * Builds a data-analysis screen whose pages come from templates loaded through IDataModule, with a
 * fixed default template always put first. Becoming visible, or a company-change event on the bus,
 * makes the view model request the templates. Its callback keeps only templates whose url is a key
 * of AnalysisRouter.buildRoutes() and posts them to templatesLiveData, and the fragment passes
 * that list to the TemplateAdapter behind the pager. Failures travel through loadResLiveData and
 * show the empty layout's error state, whose retry button starts the load again.
 */
package com.qc.iot.ui.frag

import android.content.Context
import android.view.Gravity
import app.analysis.routes.AnalysisRouter
import app.helper2.orDefault
import app.list.TemplateAdapter
import app.module.base.ModuleCallback
import ui.ext.setGone
import ui.ext.setupIndicator
import app.ui.frag.BaseBindingFragment
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.entity.Template
import com.qc.iot.module.IDataModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.FragDataBinding
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.beans.RxBusEvent

class DataFrag : BaseBindingFragment<FragDataBinding, DataFrag.Vm>() {

    override fun preInit() {
        super.preInit()
        getViewModel().refreshLiveData.observe(this){
            onRefresh(it)
        }
        getViewModel().templatesLiveData.observe(this) {
            onTemplatesChanged(it)
        }
        getViewModel().loadResLiveData.observe(this) {
            onLoadResult(it)
        }
    }

    override fun onInitContent() {
        initView2()
    }

    /**
     * Lazy, so one adapter bound to the child fragment manager is shared by the indicator setup,
     * refreshes and template updates.
     */
    val adapter by lazy { TemplateAdapter(childFragmentManager) }

    fun initView2() {
        val context = requireContext()
        val binding = getBinding()
        binding.toolbar.run {
            setTitle("数据分析")
            getTitleView().setPadding(0, 0, 0, 0)
            getTitleView().gravity = Gravity.CENTER
            leftBtn.setGone()
        }
        binding.emptyLayout.run {
            this.invokeErrorLayoutFunction {
                //点击重试
                it.setOnRetryButtonClickListener { onUserVisible() }
            }
        }
        // Ties the indicator, adapter and view pager together so page switches stay in step.
        with(binding) {
            context.setupIndicator(
                    scrollIndicator,
                    adapter,
                    viewPager
            )
        }
    }

    override fun onUserVisible() {
        //显示加载页
        getBinding().emptyLayout.displayLoadingLayout("正在加载")
        val context = requireContext()
        // A new default template is built on every call and passed in, so the callback can put it
        // ahead of the server's list.
        getViewModel().loadTemplate(Vm.createDefaultTemplate(context))
    }

    class Vm : ThmVm() {
        val dataModule = obtain(IDataModule::class.java)
        val templatesLiveData = MutableLiveData<List<Template>>()
        val refreshLiveData = MutableLiveData<Boolean>()

        override fun onMessageEvent(event: RxBusEvent) {
            // A company change is turned into a refresh signal; every other event goes to the base
            // handler.
            if (event.type == R.id.id_change_company) {
                refreshLiveData.setValue(true)
            } else
                super.onMessageEvent(event)
        }

        fun loadTemplate(default: Template) {
            val moudule = dataModule
            moudule.getTemplate()
                    .enqueue(TemplateLoadCallback(default, this))
        }

        companion object {
            //用于构造
            fun createDefaultTemplate(context: Context) = Template().apply {
                id = "-1"
                // This url must also be a router key, or the default template is dropped by the
                // same filter as the server templates.
                url = "/deviceAnalyze"
                name = context.getString(R.string.TxtAnWhole)
            }
        }

        class TemplateLoadCallback(
                private val template: Template,
                private val vm: Vm
        ) : ModuleCallback<BaseResponse<ReturnDataBean<Template>>> {
            override fun onError(code: Int, message: String) {
                // isHandle(true) makes onLoadResult show the error layout with its retry button
                // instead of a toast.
                vm.loadResLiveData.setValue(LoadResBean.builder()
                        .isHandle(true)
                        .message(message)
                        .build())
            }

            override fun onSuccess(t: BaseResponse<ReturnDataBean<Template>>) {
                val templates = mutableListOf<Template>().apply {
                    add(template) //添加默认模板
                    // A missing data or list counts as empty, so the result is then just the
                    // default template if its url is supported.
                    val list = t.data?.list ?: mutableListOf()
                    addAll(list)
                }
                //所有支持的路由
                val supportUrlList = AnalysisRouter.buildRoutes()
                        .keys
                        .toList()
                //从模板里选出支持的URL
                val results = mutableListOf<Template>()
                // Order is kept. For example, with the default plus two server templates where one
                // url is not a router key, two templates are posted, the default first.
                for (t in templates) {
                    if (t.url.orDefault() in supportUrlList) {
                        results.add(t)
                    }
                }
                vm.templatesLiveData.setValue(results)
            }
        }
    }

    /**
     * The flag is not read. Both the indicator and the pager jump to page 0 without animation, and
     * the adapter cache is cleared before the reload.
     */
    private fun onRefresh(b: Boolean) {
        val binding = getBinding()
        binding.scrollIndicator.setCurrentItem(0, false)
        binding.viewPager.setCurrentItem(0, false)
        adapter.clearCache()
        val context = requireContext()
        getViewModel().loadTemplate(
            Vm.createDefaultTemplate(context))
    }

    private fun onTemplatesChanged(t: List<Template>) {
        getBinding().emptyLayout.showContent()
        adapter.setTemplates(t)
    }

    private fun onLoadResult(it: LoadResBean) {
        // Handled errors replace the content with the error layout. Any other result only closes
        // the loading dialog and shows a toast.
        if (it.isHandle) {
            getBinding().emptyLayout.displayErrorLayout(it.getMessage(requireContext()))
        } else {
            dismissLoadingDialog()
            showToast(it.getMessage(requireContext()))
        }
    }
}
