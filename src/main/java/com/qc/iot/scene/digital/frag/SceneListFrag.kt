/*
 * Shows one status-filtered list of digital scenes, paged 20 at a time, where each row can be
 * opened, edited, deleted or toggled on and off. The fragment passes its "status" argument to the
 * view model. The view model calls the module and publishes results through LiveData, and the
 * fragment observes it and patches the adapter in place. Delete and toggle results carry the
 * adapter position they were started from, so the row is updated without reloading the page. The
 * adapter only binds rows and forwards clicks to a listener that the fragment supplies.
 */
package com.qc.iot.scene.digital.frag

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.widget.ThmButton4
import com.qc.iot.basic.widget.ThmButton5
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.iot.basic.widget.ThmThumbView
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.act.AddAct
import com.qc.iot.scene.digital.act.TaskAct
import com.qc.iot.scene.digital.entity.Scene
import com.qc.iot.scene.digital.module.IModule
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import ui.ext.createDialog
import app.ui.frag.BaseListFragment
import app.user.UserSession
import app.model.result.ErrorInfo
import app.model.result.TypedResult

import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import org.json.JSONObject

class SceneListFrag : BaseListFragment<SceneListFrag.Vm, Scene.Data>() {
    companion object {
        /**
         * Stores the filter under the "status" key; initView reads it back and uses -1 when it is
         * missing.
         */
        fun newInstance(status: Int): SceneListFrag {
            val result = SceneListFrag()
            val args = Bundle()
            args.putInt("status", status)
            result.arguments = args
            return result
        }
    }

    class Vm : ThemeViewModel() {
        /**
         * The !! throws at construction if obtain returns null for the module interface.
         */
        private val module = obtain(IModule::class.java)!!
        val pageLiveData by lazy {
            MutableLiveData<PageBean<Scene.Data>>()
        }
        val statusLiveData by lazy {
            MutableLiveData<TypedResult<Int>>()
        }
        val deleteLiveData by lazy {
            MutableLiveData<TypedResult<Int>>()
        }

        /**
         * Last page that loaded successfully. It only moves forward in onSuccess, so a failed
         * load-more retries the same page.
         */
        private var page = 1
        /**
         * Filter sent with every list request; the fragment sets it in initView before the first
         * refresh.
         */
        var status = 0

        /**
         * Loading is hidden on both paths. The posted position lets the observer flip just that
         * row. An expired-token error returns before posting, so no message is shown for it.
         */
        fun changeStatus(id: String, status: Int, position: Int) {
            val call = module.changeStatus(id, status)
            showLoading()
            call.enqueue(object :ModuleCallback<BaseResponse<JSONObject>>{
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    hideLoading()
                    statusLiveData.postValue(TypedResult.success(position))
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if(code.handleTokenExpired()) {
                        return
                    }
                    statusLiveData.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }
            })
        }

        /**
         * Same flow as changeStatus, but a success removes the row at the posted position.
         */
        fun delete(id:String, position: Int) {
            val call = module.delete(id)
            showLoading()
            call.enqueue(object :ModuleCallback<BaseResponse<JSONObject>>{
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    hideLoading()
                    deleteLiveData.postValue(TypedResult.success(position))
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if(code.handleTokenExpired()) {
                        return
                    }
                    deleteLiveData.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }
            })
        }
        fun loadList(isRefresh: Boolean) {
            // With page = 3, a refresh requests page 1 and a load-more requests page 4.
            val targetPage = if (isRefresh) 1 else page + 1
            val call = module.list(status, targetPage, 20)
            call.enqueue(object :
                ModuleCallback<Resp.List.B<Scene.Data>> {
                override fun onSuccess(t: Resp.List.B<Scene.Data>) {
                    page = targetPage
                    // This assigns value rather than calling postValue, so it relies on the
                    // callback running on the main thread.
                    pageLiveData.value = PageBean
                        .builder<Scene.Data>()
                        .isFirstPage(isRefresh)
                        .noMore(t.noMoreData(20))
                        .list(t.results ?: emptyList())
                        .build()
                }

                override fun onError(code: Int, message: String) {
                    // The isRefresh flag is passed through as the handle flag of the load result,
                    // so a failed refresh and a failed load-more are reported with different
                    // flags.
                    loadResLiveData.value = LoadResBean.builder()
                        .isHandle(isRefresh)
                        .message(message)
                        .build()
                }
            })
        }
    }

    /**
     * The listener looks up the item by position when the click happens, so it reads whatever sits
     * at that index at that moment.
     */
    private val adapter by lazy {
        val result = SceneAdapter(requireContext())
        result.setMOnClickListener(object :SceneAdapter.OnItemActionListener{
            override fun onDetail(position: Int) {
                val data = result.getItems()[position]
                requireContext().startActivity(
                    TaskAct.newIntent(
                        requireContext(), data.id, data.name,
                        UserSession.instance.isLoginTarget
                    )
                )
            }

            override fun onEdit(position: Int) {
                val intent = AddAct.FACTORY.createIntent(
                    requireContext(),
                    result.getItems()[position].id
                )
                // Reloads the list when the edit screen returns, so edits show up.
                launchFragmentForResult(intent) {
                    finishRefresh()
                }
            }

            override fun onDelete(position: Int) {
                showDeleteDialog(position)
            }

            override fun onToggle(position: Int) {
                toggleStatus(position)
            }
        })
        result
    }


    override fun appendData(result: List<Scene.Data>) {
        adapter.appendItems(result)
    }

    override fun loadData(isRefresh: Boolean) {
        getViewModel()?.loadList(isRefresh)
    }

    override fun showData(result: List<Scene.Data>) {
        adapter.replaceItems(result)
    }

    override fun preInit() {
        super.preInit()
        getViewModel()?.pageLiveData?.observe(this) {
            // The text is the empty-state message used when the page has no items.
            loadPageData(it, "暂无数据")
        }
        getViewModel()?.statusLiveData?.observe(this) {
            if (it.isSuccess) {
                showMessage("操作成功")
                // A missing position becomes -1. The bounds check skips results whose row is gone,
                // for example after a refresh shrank the list while the request was running.
                val position = it.data ?: -1
                with(adapter) {
                    if (position >= 0 && position < getItems().size) {
                        // Flips the local flag rather than refetching, then redraws only that row.
                        getItems()[position].isOn = !getItems()[position].isOn
                        notifyItemChanged(position)
                    }
                }
            } else {
                showMessage(it.getErrorMessage(requireContext()))
            }
        }
        getViewModel()?.deleteLiveData?.observe(this) {
            if (it.isSuccess) {
                showMessage("操作成功")
                // Uses the same bounds guard as the toggle result before removing the row.
                val position = it.data ?: -1
                with(adapter) {
                    if (position >= 0 && position < getItems().size) {
                        removeItem(position)
                    }
                }
            } else {
                showMessage(it.getErrorMessage(requireContext()))
            }
        }
    }

    override fun initView() {
        super.initView()
        // -1 is used when the fragment was created without arguments.
        getViewModel()?.status = arguments?.getInt("status", -1) ?: -1
        val context = requireContext()
        setupList(true, LinearLayoutManager(context), adapter)
        val spacing = context.resources.getDimensionPixelOffset(R.dimen.x16)
        getRecyclerView()?.apply {
            setPadding(0, 0, 0, 0)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the first item gets top spacing, and every item gets bottom spacing.
                    // With spacing = 16px, item 0 gets 16 on all four sides and item 1 gets top 0,
                    // so the gap between rows is 16, not 32.
                    var top = if (parent.getChildAdapterPosition(view) > 0) {
                        0
                    } else {
                        spacing
                    }
                    outRect.set(spacing, top, spacing, spacing)
                }
            })
        }
        // Starts the initial load after the status, adapter and decoration are in place.
        finishRefresh()
    }

    override fun getViewModelClass(): Class<Vm> = Vm::class.java
    override fun onUserVisible() {

    }
    /**
     * Triggers a refresh on the refresh layout, if one exists. It is called on first setup and
     * after editing.
     */
    fun finishRefresh() {
        getRefreshLayout()?.startRefresh()
    }

    private fun toggleStatus(position: Int) {
        // Throws if position is outside the current items.
        val data = adapter.getItems()[position]
        getViewModel()?.changeStatus(
            data.id ?: "", if(data.status == 0) 1 else 0, position
        )
    }

    private fun showDeleteDialog(position: Int) {
        // The confirm action reads the item at the position when the user confirms, not when the
        // dialog opened.
        requireContext().createDialog().setContent("您确认要删除该数字场景吗？")
            .setConfirmListener {
                getViewModel()?.delete(
                    adapter.getItems()[position].id.orDefault(),
                    position
                )
            }
            .show()
    }


    /**
     * Binds scene rows and routes the four row actions to one listener. onCreateViewHolder
     * inflates the row layout itself.
     */
    private class SceneAdapter(context: Context) : BaseRecyclerAdapter<Scene.Data>(context) {
        interface OnItemActionListener {
            fun onDetail(position: Int)
            fun onEdit(position: Int)
            fun onDelete(position: Int)
            fun onToggle(position: Int)
        }

        /**
         * Null until setMOnClickListener is called; clicks before then do nothing.
         */
        var listener: OnItemActionListener? = null
        override fun getLayoutId(): Int = 0

        fun setMOnClickListener(listener: OnItemActionListener) {
            this.listener = listener
        }
        override fun bindView(
            holder: BaseViewHolder,
            position: Int
        ) {
            val data = getItems()[position]
            // When isLoginTarget is true, the switch is disabled and the detail, edit and delete
            // buttons are hidden.
            val isOnline = !UserSession.instance.isLoginTarget
            holder.setTextValue(R.id.tv_name, data.name)
                .setTextValue(R.id.tv_rule_number, data.ruleCount.toString())
            holder.getView<ThmSwitchButton>(R.id.sb_status).apply {
                setEnabled(isOnline)
                // The switch shows checked when status is 0, which matches toggleStatus sending 1
                // for that case.
                setChecked(data.status == 0)
                setOnClickListener {
                    // The position is captured at bind time, so a click reports the index the row
                    // had when it was last bound.
                    this@SceneAdapter.bindToggle(this@SceneAdapter, position, it)
                }
            }
            holder.getView<View>(R.id.bn_detail).apply {
                visibility = if (isOnline) View.VISIBLE else View.GONE
                setOnClickListener {
                    this@SceneAdapter.bindDetail(this@SceneAdapter, position, it)
                }
            }

            holder.getView<View>(R.id.bn_edit).apply {
                visibility = if (isOnline) View.VISIBLE else View.GONE
                setOnClickListener {
                    this@SceneAdapter.bindEdit(this@SceneAdapter, position, it)
                }
            }

            holder.getView<View>(R.id.bn_delete).apply {
                visibility = if (!isOnline) View.GONE else View.VISIBLE
                setOnClickListener {
                    this@SceneAdapter.bindDelete(this@SceneAdapter, position, it)
                }
            }

            holder.getView<ThmThumbView>(R.id.iv_icon).apply {
                setThumbnail(data.iconUrl)
            }

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerItemHolder {
            val context = parent.context
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.sc_dg_item10, parent, false)
            val result = RecyclerItemHolder(itemView)
            // Horizontal padding applied to the text inside all three action buttons, set once per
            // created holder rather than on every bind.
            val mediumP = context.resources
                .getDimensionPixelOffset(R.dimen.x8)
            val helper = result.helper
            helper.getView<ThmButton4>(R.id.bn_detail).apply {
                textView?.setPadding(
                    mediumP, 0, mediumP, 0
                )
            }
            helper.getView<ThmButton4>(R.id.bn_edit).apply {
                textView?.setPadding(
                    mediumP, 0, mediumP, 0
                )
            }
            helper.getView<ThmButton5>(R.id.bn_delete).apply {
                textView?.setPadding(
                    mediumP, 0, mediumP, 0
                )
            }

            helper.getView<ThmThumbView>(R.id.iv_icon).apply {
                // FIT_XY stretches the icon to fill the view, ignoring its aspect ratio.
                getImageView().scaleType = ImageView.ScaleType.FIT_XY
            }

            return result
        }

        /**
         * Each bind helper forwards to the matching listener method and does nothing while the
         * listener is null.
         */
        private fun bindDetail(adapter: SceneAdapter, position: Int, it: View) {
            adapter.listener?.onDetail(position)
        }

        private fun bindEdit(adapter: SceneAdapter, position: Int, it: View) {
            adapter.listener?.onEdit(position)

        }

        private fun bindDelete(adapter: SceneAdapter, position: Int, it: View) {
            adapter.listener?.onDelete(position)
        }

        private fun bindToggle(adapter: SceneAdapter, position: Int, it: View) {
            adapter.listener?.onToggle(position)
        }


    }
}
