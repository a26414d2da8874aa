/*
 * Shows thumbnails of cameras linked to a device in a two-column grid. Executor reads a camera
 * code from the device's scene config JSON and hides its view when there is none. Otherwise it
 * shows loading and asks ViewModel to fetch up to six thumbnails. ViewModel posts the results or
 * error messages into LiveData, and observe() routes them back to Executor to show the list, an
 * empty notice or the error. initView must run before onDeviceChange so the empty layout and grid
 * exist, and onDestroy drops the view references.
 */
package com.qcloud.iot.business

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.adapters.SjldfxListAdapter
import com.qcloud.iot.beans.JingGaiSceneBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.SjldfxCameraThnBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.module.IDataModule
import com.qcloud.iot.ui.data.widget.Dev004RelCamListAty
import e.g.a.i.recycler.SpacingHelper
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.widget.customview.EmptyLayout

import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 相关摄像头列表
 */
@Deprecated("useless")
class RelativeCamera {

    /**
     * Holds request outcomes in LiveData, so observers receive them only while their lifecycle
     * owner is active.
     */
    class ViewModel(val module: IDataModule) {
        val camThnResp = MutableLiveData<List<SjldfxCameraThnBean>>()
        val camThnError: MutableLiveData<String> = MutableLiveData()

        private fun getCameraThnList(
            pageNum: Int = 1,
            pageSize: Int = 20,
            idCamera: String? = null,
            date: String? = null
        ) {
            module
                .getSjldCameraThnList(
                    pageNum,
                    pageSize,
                    idCamera,
                    date
                )
                .enqueue(object :
                    ModuleCallback<ResultsResponse<SjldfxCameraThnBean>>() {
                    override fun onSuccess(t: ResultsResponse<SjldfxCameraThnBean>) {
                        // A null results list becomes an empty list, so Executor shows the empty
                        // state instead of receiving null.
                        val list = t.results ?: ArrayList(0)
                        camThnResp.value = list
                    }

                    override fun onError(status: Int, message: String) {
                        camThnError.value = message
                    }
                })
        }

        fun refreshCameraThnList(idCamera: String? = null) {
            // Always requests the first page with six items and no date filter.
            getCameraThnList(pageSize = 6, idCamera = idCamera)
        }

        fun observe(owner: LifecycleOwner, executor: Executor?) {
            // Executor is nullable. With null, both observers still register but do nothing.
            camThnResp.observe(owner, { executor?.refreshCamThnList(it) })
            camThnError.observe(owner, { executor?.displayErrorMsg(it) })
        }
    }

    class Executor(context: Context, var view: View?, var viewModel: ViewModel?) {

        /**
         * Context is held through a WeakReference, so withCtx silently skips its block once the
         * context has been collected.
         */
        private val ctx by lazy { WeakReference<Context>(context) }
        private val listAdapter by lazy { SjldfxListAdapter(context) }
        private var layoutEmpty: EmptyLayout? = null
        private var recyclerView: RecyclerView? = null
        private fun withCtx(block: (Context) -> Unit) {
            ctx.get()?.let { block.invoke(it) }
        }

        private fun TemplateDeviceBean.getConfig7Code(): String? {
            return try {
                // Parses sceneConfig as JingGaiSceneBean and returns its config7. A null config or
                // malformed JSON yields null.
                this.sceneConfig?.let {
                    Gson().fromJson(it, JingGaiSceneBean::class.java)
                }?.config7
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        private var deviceSnCode: String? = null
        fun initView() {
            layoutEmpty = view?.findViewById(R.id.rco_layout_empty)
            recyclerView = view?.findViewById<RecyclerView?>(R.id.rco_recycler_view)?.apply {
                adapter = listAdapter
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 2)
                SpacingHelper.addGridSpacing(this, 2)
            }
            view?.findViewById<View>(R.id.rco_tv_more)?.setOnClickListener {
                // deviceSnCode is read at click time, so the click uses the code from the latest
                // onDeviceChange.
                Dev004RelCamListAty.openAty(it.context, deviceSnCode)
            }
        }

        fun onDestroy() {
            view = null
            layoutEmpty = null
            recyclerView = null
        }

        fun onDeviceChange(device: TemplateDeviceBean?) {
            deviceSnCode = device?.getConfig7Code()
            // A null or empty code hides the whole section and sends no request.
            if (deviceSnCode.isNullOrEmpty()) {
                view?.visibility = View.GONE
            } else {
                view?.visibility = View.VISIBLE
                layoutEmpty?.showLoading()
                viewModel?.refreshCameraThnList(
                    idCamera = deviceSnCode
                )
            }
        }

        fun refreshCamThnList(list: List<SjldfxCameraThnBean>) {
            // Empty results show the empty state with the no-data text, and the adapter keeps its
            // previous items.
            if (list.isEmpty()) {
                layoutEmpty?.showEmpty()
                withCtx {
                    layoutEmpty?.setEmptyText(it.getString(R.string.tip_no_data))
                }
            } else {
                layoutEmpty?.showContent()
                listAdapter.replaceList(list)
            }
        }

        fun displayErrorMsg(error: String) {
            // Errors reuse the empty state and show the server message as its text.
            layoutEmpty?.showEmpty()
            layoutEmpty?.setEmptyText(error)
        }

    }
}
