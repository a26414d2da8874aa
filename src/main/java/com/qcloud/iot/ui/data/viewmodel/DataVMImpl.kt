/*
 * Loads analysis templates and publishes them through LiveData, with a locally built default
 * template always placed first before filtering. loadTemplates enqueues the module call, and
 * TemplateCallback writes either errorValue or templates on the outer view model. An event of type
 * R.id.homeAsUp only sets refreshing to true.
 */
package com.qcloud.iot.ui.data.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.qc.iot.entity.Template
import com.qcloud.iot.R
import com.qcloud.iot.module.IDataModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import app.analysis.routes.AnalysisRouter
import app.helper2.orDefault

class DataVMImpl : BaseViewModel() {
    private val dataModule: IDataModule = getModule(IDataModule::class.java)

    val templates: MutableLiveData<List<Template>> = MutableLiveData()
    val refreshing: MutableLiveData<Boolean> = MutableLiveData()

    override fun onMessageEvent(event: RxBusEvent) {
        if (event.type == R.id.homeAsUp) {
            refreshing.value = true
        } else {
            // Any other event type falls through to BaseViewModel's handling.
            super.onMessageEvent(event)
        }
    }

    /**
     * The caller supplies the default, for example one built by createDefaultTemplate, so this
     * method needs no Context.
     */
    fun loadTemplates(default: Template) {
        val call = dataModule.getTemplate()
        call.enqueue(TemplateCallback(default, this))
    }

    class TemplateCallback(
        private val defaultTemplate: Template,
        private val outer: DataVMImpl
    ) : ModuleCallback<BaseResponse<ReturnDataBean<Template>>>() {
        override fun onError(code: Int, message: String) {
            val loadResult = LoadResBean
                .builder()
                .isHandle(true)
                .message(message)
                .build()
            outer.errorValue.value = loadResult
        }

        override fun onSuccess(t: BaseResponse<ReturnDataBean<Template>>) {
            val list = mutableListOf<Template>()
            list.add(defaultTemplate)
            // Missing data or a missing list counts as an empty server result, so the default can
            // still be published.
            val data = t.data?.list ?: mutableListOf()
            list.addAll(data)

            // keep only templates that have a scene analysis page
            val tmpMap = AnalysisRouter.buildRoutes()
            // The default is filtered like the rest. With route keys /deviceAnalyze and /a and
            // server urls /a and /b, the result is the default followed by the /a template.
            val matchedTemplate: List<Template> = list.filter {
                val tmpUrl = it.url.orDefault()
                tmpMap.keys.contains(tmpUrl)
            }

            outer.templates.value = matchedTemplate
        }
    }

    companion object {
        fun createDefaultTemplate(context: Context): Template {
            val tmp = Template()
            tmp.id = "-1"
            // This url must be a key of AnalysisRouter.buildRoutes(), or the default is dropped in
            // onSuccess.
            tmp.url = "/deviceAnalyze"
            tmp.name = context.getString(R.string.app_dev_scene_name)
            return tmp
        }
    }
}
