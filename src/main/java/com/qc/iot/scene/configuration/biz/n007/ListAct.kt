/*
 * Shows a paged, searchable and filterable allow list for one device serial number, which is read
 * from the launching intent. Each load packs the search text and three optional filter codes into
 * a Bundle. The nested Vm reads that Bundle in onPageLoaded, queries IModule2 and posts the page;
 * showPaging then fills in the total line. Toggle and delete go through Vm, which posts the
 * affected position, and observeViewModel then patches or removes that row. Create and edit open
 * AllowListCreateAct for a result and refresh when it returns.
 */
package com.qc.iot.scene.configuration.biz.n007

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import app.helper2.StringUtils
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.viewmodel.ObservableValue
import ui.ext.DialogHelper
import ui.ext.UiUtils
import ui.ext.setGone
import ui.ext.setVisible
import app.config.veldalor.DeviceListAdapter
import app.scene.filter.SceneConfigDialog
import app.module.base.ModuleCallback
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.act.AllowListCreateAct
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN032Binding
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.ext.launchActivityForResult
import com.qc.support.jetpack.BasicListViewModel
import com.qc.support.jetpack.LiveData
import com.qc.support.ui.aty.BasicListActivity
import com.qc.support.widget.RefreshableRecyclerView
import com.qcloud.qclib.beans.BaseResponse

/**
 * 白名单管理
 */
class ListAct : BasicListActivity<ListAct.Vm, Vo>(), DeviceListAdapter.ItemListener {

    /**
     * 获取到列表控件实例
     */
    override fun getListView(): RefreshableRecyclerView {
        return binding.recyclerView
    }

    /**
     * 创建列表Adapter实例
     */
    override fun createAdapter(): BaseListAdapter<Vo> {
        return DeviceListAdapter().apply {
            setListener(this@ListAct)
        }
    }

    /**
     * Sets refreshing so that create and search taps are ignored until showPaging clears it.
     * Filters that are null are left out of the Bundle, and Vm reads a missing key as -1 and then
     * as null. For example, status=1 with no other filters gives a Bundle holding only STATUS=1,
     * and Vm sees haveImage=null, status=1, type=null. A filter code of -1 would look the same as
     * no filter.
     */
    override fun loadData(refresh: Boolean, arg: Any?) {
        refreshing = true
        val bundle = Bundle()
        bundle.putString("device_sn", deviceSn)
        bundle.putString("SEARCH_CONTENT", searchContent)
        haveImage?.let {
            bundle.putInt("HAVE_PICTURE", it)
        }
        status?.let {
            bundle.putInt("STATUS", it)
        }
        type?.let {
            bundle.putInt("TYPE", it)
        }

        super.loadData(refresh, bundle)
    }

    /**
     * Runs after the base class has shown the page. It shows the total and clears the refreshing
     * flag set in loadData.
     */
    override fun showPaging(paging: Paging<Vo>) {
        super.showPaging(paging)
        updateTotal(paging.total)
        refreshing = false
    }

    private fun updateTotal(total: Int) {
        // runOnUiThread keeps the view update on the main thread whatever thread calls this. A
        // total of 12 shows the line with 12, and a total of 0 or less hides it.
        runOnUiThread {
            binding.tvSize.apply {
                this.text = String.format("一共有%s条白名单信息", total.toString())
                this.visibility = if (total <= 0) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * getOrNull makes an out-of-range position do nothing. defaultURL is picked in this order: an
     * empty photoUrl gives the first fixed image, status "1" gives photoUrl itself, and anything
     * else gives the second fixed image.
     */
    override fun onEdit(position: Int) {
        adapter?.getItems()?.getOrNull(position)?.let {
            val hasRL = "1" == it.status
            val photoUrl = StringUtils.orDefault(it.mP4)
            val defaultURL = photoUrl.let { o ->
                if (o.isEmpty()) {
                    "https://static.example/5cbff1a5d0bd4e77a7ddeea4d981754b/norl.jpg"
                } else if (hasRL) {
                    o
                } else {
                    "https://static.example/fce127e9c72b4889af1f358214cf077a/hasrl.jpg"
                }
            }
            // When the edit screen returns, the whole list is reloaded through startRefresh; the
            // single row is not patched.
            launchActivityForResult(AllowListCreateAct.Launcher.buildIntent(
                this,
                IModule2::class.java.canonicalName,
                deviceSn,
                position,
                it.mP2,
                it.mP3,
                it.mP5,
                it.mP7,
                it.ryType,
                photoUrl,
                defaultURL
            )) {
                startRefresh()
            }
        }
    }

    /**
     * Positions outside the current items are ignored. The row's status is changed locally only
     * after statusData reports success.
     */
    override fun onToggle(position: Int, status: Int) {
        adapter?.getItems()?.let {
            if (position < 0 || position >= it.size) return
            val vo = it[position]
            mViewModel.changeStatus(deviceSn, status, vo, position)
        }
    }

    /**
     * The delete runs only after the dialog is confirmed, and it sends mP3 as the entry id.
     */
    override fun onDelete(position: Int, vo: Vo) {
        DialogHelper.createDialog(this)
            .setContent("确定要删除白名单吗？")
            .setConfirmListener {
                mViewModel.deleteItem(deviceSn, StringUtils.orDefault(vo.mP3), position)
            }
            .show()
    }

    /**
     * Keeps the data module and two result channels. Each channel posts a TypedResult that carries
     * the row position on success or an ErrorInfo on failure.
     */
    class Vm : BasicListViewModel<Vo>() {
        /**
         * The module is looked up on first use, and !! throws if obtain returns null.
         */
        private val module: IModule2 by lazy { obtain(IModule2::class.java)!! }
        private val deleteData: ObservableValue<TypedResult<Int>> by lazy { ObservableValue() }
        private val statusData: ObservableValue<TypedResult<Int>> by lazy { ObservableValue() }

        val getDeleteLiveData: LiveData<TypedResult<Int>?> get() = deleteData
        val getStatusLiveData: LiveData<TypedResult<Int>?> get() = statusData

        /**
         * A null pageDto returns without posting anything. The Bundle keys must match the ones
         * loadData writes. getInt with a default of -1, followed by takeIf, turns an absent filter
         * into null.
         */
        override fun onPageLoaded(pageDto: Paging<Vo>?, arg: Any?) {
            val paging = pageDto ?: return
            val bundle = arg as? Bundle
            val deviceSn = bundle?.getString("device_sn")
            val searchContent = bundle?.getString("SEARCH_CONTENT")
            val haveImage = bundle?.getInt("HAVE_PICTURE", -1)?.takeIf { it != -1 }
            val status = bundle?.getInt("STATUS", -1)?.takeIf { it != -1 }
            val type = bundle?.getInt("TYPE", -1)?.takeIf { it != -1 }

            module.getList(
                paging.size,
                paging.number,
                StringUtils.orDefault(deviceSn),
                searchContent,
                haveImage,
                status,
                type
            ).enqueue(
                object : ModuleCallback<Resp.List.A<Vo>> {
                override fun onError(code: Int, message: String) {
                    // For a token-expired code the callback returns early, and nothing is posted
                    // for this page.
                    if (TokenUtils.handleTokenExpired(code)) return
                    // The error is stored on the same Paging object that postPage sends.
                    paging.error = ErrorInfo(code, message)
                    loadPrevPage()
                    postPage(paging)
                }

                override fun onSuccess(t: Resp.List.A<Vo>) {
                    paging.total = t.total
                    // The list is cleared before it is filled, so the posted Paging holds only
                    // this response's rows. A null list becomes empty.
                    paging.list.apply {
                        clear()
                        addAll(t.list ?: emptyList<Vo>())
                    }
                    postPage(paging)
                }

            })
        }

        /**
         * showLoading is called before the request. Both callbacks hide the loading first, even on
         * token expiry, where no result is posted. Success posts only the position, so the
         * observer works out the new status itself.
         */
        fun changeStatus(deviceSn: String?, status: Int, vo: Vo, position: Int) {
            val call =
                module.changeStatus(StringUtils.orDefault(deviceSn), vo, status)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return

                    statusData.postValue(
                        TypedResult(false, error = ErrorInfo(code, message))
                    )
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    statusData.postValue(TypedResult(true, data = position))
                }
            })
        }

        /**
         * Works like changeStatus, but its result goes to deleteData, whose observer removes the
         * row.
         */
        fun deleteItem(deviceSn: String?, id: String, position: Int) {
            val call =
                module.delete(StringUtils.orDefault(deviceSn), id)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return

                    deleteData.postValue(
                        TypedResult(false, error = ErrorInfo(code, message))
                    )
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    deleteData.postValue(TypedResult(true, data = position))
                }
            })
        }
    }

    /**
     * The binding is inflated on first access. setContentLayout, getListView and the listeners all
     * share this one instance.
     */
    private val binding: SceneConfigActivityN032Binding by lazy {
        SceneConfigActivityN032Binding.inflate(layoutInflater)
    }

    /**
     * Read once from the "device_sn" extra that Launcher.launch writes. It is null if the extra is
     * missing, and callers pass it through StringUtils.orDefault before calling the module.
     */
    private val deviceSn: String? by lazy { intent?.getStringExtra("device_sn") }

    /**
     * Null means no search or no filter. performSearch and filterDialog write these fields, and
     * loadData reads them on each load.
     */
    private var searchContent: String? = null
    private var haveImage: Int? = null
    private var status: Int? = null
    private var type: Int? = null

    private val filterDialog: SceneConfigDialog by lazy {
        SceneConfigDialog(this).apply {
            listener = (object : SceneConfigDialog.OnConfirmListener {
                // The criteria view is hidden only when all three pairs are null. Otherwise a
                // label is built from a segment for each pair whose key is a non-empty String.
                override fun onConfirm(
                    haveImage: KeyValuePair?,
                    status: KeyValuePair?,
                    type: KeyValuePair?
                ) {
                    binding.filterCriteriaView.let {
                        var content = ""
                        if (haveImage == null && status == null && type == null) {
                            setGone(it)
                        } else {
                            setVisible(it)
                        }

                        // For example, if only status is chosen with the value "启用", the label
                        // ends up as just the enable-status segment followed by that value.
                        content = if (StringUtils.orDefault(haveImage?.key as? String)
                                .isNotEmpty()
                        ) {
                            content + "标识：${haveImage?.value}"
                        } else {
                            content
                        }

                        content = if (StringUtils.orDefault(status?.key as? String).isNotEmpty()) {
                            content + "启用状态：${status?.value}"
                        } else {
                            content
                        }

                        content = if (StringUtils.orDefault(type?.key as? String).isNotEmpty()) {
                            content + "名单类型：${type?.value}"
                        } else {
                            content
                        }

                        it.setContent(content)
                    }
                    // A key that is not a String, or does not parse as a number, becomes null,
                    // which means that filter is not applied.
                    this@ListAct.haveImage = (haveImage?.key as? String)?.toIntOrNull()
                    this@ListAct.status = (status?.key as? String)?.toIntOrNull()
                    this@ListAct.type = (type?.key as? String)?.toIntOrNull()
                    startRefresh()
                }
            })
        }
    }

    private fun observeViewModel() {
        mViewModel.let {
            // Null results are skipped. removeItem errors, such as a null position hitting !! or
            // an index out of range, are caught and printed.
            it.getDeleteLiveData.observe(this) { r ->
                r ?: return@observe
                val position = r.data

                if (r.isSuccess) {
                    showMessage("删除成功")
                    try {
                        adapter?.removeItem(position!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showMessage("删除失败")
                }

                // This check runs after every delete result, success or not. When the adapter is
                // left empty, the list is reloaded.
                adapter?.getItems().let { items ->
                    if (items.isNullOrEmpty()) {
                        startRefresh()
                    }
                }
            }

            // A success with no position becomes -1, and getOrNull then yields null, so nothing is
            // changed.
            it.getStatusLiveData.observe(this) { r ->

                r ?: return@observe
                if (r.isSuccess) {
                    val position = r.data ?: -1
                    adapter?.let { adapter ->
                        val vo = adapter.getItems()?.getOrNull(position) ?: return@observe

                        // This flips between "1" and null, and any value other than "1" becomes
                        // "1". For example, "1" becomes null, and null or "0" becomes "1".
                        vo.status = if ("1" == vo.status) null else "1"
                        adapter.notifyItemChanged(position)
                    }

                } else {
                    showMessage(r.getErrorMessage(this))
                }
            }
        }
    }

    /**
     * Ignored while a load is running. After the create screen returns, the list is reloaded.
     */
    private fun createAllowList() {
        if (refreshing) return
        launchActivityForResult(
            AllowListCreateAct.Launcher.buildIntent(
                this,
                IModule2::class.java.canonicalName,
                deviceSn
            )
        ) {
            startRefresh()
        }
    }

    private fun showFilterDialog() {
        filterDialog.show()
    }

    /**
     * Clears the search text and field and calls filterDialog.reset, but does not call
     * startRefresh itself.
     */
    private fun resetSearch() {
        binding.searchEditText.setText("")
        searchContent = null
        filterDialog.reset()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            this.setTitle("白名单管理")
            rightBtn.apply {
                setVisible(this)
                setImageDrawable(ContextCompat.getDrawable(this@ListAct, R.drawable.bs_ic020))
                setOnClickListener { createAllowList() }
            }
        }
    }

    /**
     * observeViewModel and the listeners are set up before super.initData is called.
     */
    override fun initData() {
        observeViewModel()
        setupToolbar()

        binding.searchEditText.let {
            it.setBackground(UiUtils.createBackground(this))
            // Starts a search on either the keyboard's search action or the hardware search key.
            it.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH)
                ) {
                    ViewUtils.hideKeyboard(binding.searchEditText)
                    performSearch()
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                false
            }
        }

        binding.searchIcon.setOnClickListener { performSearch() }

        binding.tvFilter.setOnClickListener { showFilterDialog() }

        binding.tvReset.setOnClickListener { resetSearch() }

        super.initData()
    }

    override fun setContentLayout() {
        setContentView(binding.root)
    }

    /**
     * Ignored while refreshing. If the box is empty and there was no earlier search, nothing
     * happens. If the box is empty after an earlier search for "A1", searchContent becomes "" and
     * the list reloads without the search term.
     */
    private fun performSearch() {
        if (refreshing) return
        val symbol = binding.searchEditText.text.toString()
        if (symbol.isEmpty() && searchContent.isNullOrEmpty()) return
        searchContent = symbol

        startRefresh()
    }

    /**
     * Writes the "device_sn" extra that the deviceSn field reads.
     */
    companion object Launcher {
        fun launch(activity: AppCompatActivity, deviceSn: String) {
            activity.startActivity(
                Intent(
                    activity,
                    ListAct::class.java
                ).putExtra("device_sn", deviceSn)
            )
        }
    }

}
