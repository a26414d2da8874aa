/*
 * Shows a paged, filterable allow-list for one device and runs its row actions: edit, enable
 * toggle, delete and SMS reminder, plus a share link sent to WeChat. Search text and picker
 * choices are kept in activity fields. loadData packs them into a Bundle, and Vm.onPageLoaded
 * unpacks it to call getList. Each action calls a Vm method that shows loading, enqueues an api
 * call and posts a TypedResult to one of four ObservableValues, which bindViewModel routes to an
 * on…Result handler. The toolbar date picker leads through requestShareLink, shareEvents and
 * onNotifyResult to shareToWeChat, which reads the stored Vm.shareUrl.
 */
package com.qc.iot.scene.configuration.biz.n004

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.adapter3.BaseListAdapter
import app.config.section.SceneItemAdapter
import app.util2.DateUtils
import app.helper2.StringUtils
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import timber.log.Timber
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.scene.filter.SceneConfigDialog
import app.helper2.isDateBefore
import app.ui.contract.KeyValuePair
import app.util.resourceToPngBytes
import app.viewmodel.ObservableValue
import ui.ext.DialogHelper
import ui.ext.showDateTimePicker
import ui.ext.UiUtils
import ui.ext.setGone
import ui.ext.setVisible

/**
 * The activity is also the adapter's item listener, so every row callback arrives here with the
 * row's position or index.
 */
class ListAct : BasicListActivity<ListAct.Vm, Vo>(), SceneItemAdapter.ItemActionListener {

    companion object {
        /**
         * region may be null. shareToWeChat then builds its title with an empty prefix.
         */
        fun start(activity: AppCompatActivity, deviceSn: String, region: String?) {
            activity.startActivity(Intent(activity, ListAct::class.java).putExtra("device_sn", deviceSn).putExtra("region", region))
        }
    }

    /**
     * null means no search has been run yet. After a search with cleared text it holds "", which
     * is still sent to the server.
     */
    private var searchContent: String? = null
    /**
     * Holds the numeric code parsed from a picker key. null leaves that filter out of the Bundle
     * built in loadData.
     */
    private var haveImageFilter: Int? = null
    private var statusFilter: Int? = null
    private var typeFilter: Int? = null

    /**
     * This is null when the activity was started without the extra. Each Vm call wraps it in
     * StringUtils.orDefault.
     */
    private val deviceSn by lazy { intent?.getStringExtra("device_sn") }

    private val binding by lazy {
        SceneConfigActivityN032Binding.inflate(layoutInflater)
    }

    private val region by lazy {
        intent?.getStringExtra("region")
    }


    /**
     * The dialog is built on first use, by showFilterDialog or by resetFilters. Each confirm
     * rebuilds the criteria label, stores the three parsed codes and reloads.
     */
    private val pickerDialog by lazy {
        SceneConfigDialog(this).also {
            it.listener = (object : SceneConfigDialog.OnConfirmListener {
                override fun onConfirm(
                    item: KeyValuePair?,
                    item1: KeyValuePair?,
                    item2: KeyValuePair?
                ) {
                    binding.filterCriteriaView.run {
                        // The criteria panel is hidden only when all three selections are null.
                        if (item == null && item1 == null && item2 == null) setGone() else setVisible()
                        var s = ""
                        // A section is added only when its key is non-empty, and sections are
                        // joined with no separator. For example, only item1 selected with value
                        // "X" gives "启用状态：X".
                        s += if (StringUtils.orDefault(item?.key as? String).isNotEmpty()) "标识：" + item?.value else ""
                        s += if (StringUtils.orDefault(item1?.key as? String).isNotEmpty()) "启用状态：" + item1?.value else ""
                        s += if (StringUtils.orDefault(item2?.key as? String).isNotEmpty()) "名单类型：" + item2?.value else ""
                        setContent(s)
                    }
                    // A key that is not an integer falls back to null, which drops that filter.
                    // For example, key "2" becomes 2, and key "" throws inside toInt and becomes
                    // null.
                    haveImageFilter = (item?.key as? String)?.let {
                        try {
                            it.toInt()
                        } catch (e: Exception) {
                            null
                        }
                    }
                    statusFilter = (item1?.key as? String)?.let {
                        try {
                            it.toInt()
                        } catch (e: Exception) {
                            null
                        }
                    }
                    typeFilter = (item2?.key as? String)?.let {
                        try {
                            it.toInt()
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // The reload is requested only after all three fields are set, so the next
                    // loadData sees the new codes.
                    startRefresh()
                }
            })
        }
    }

    override fun getListView(): RefreshableRecyclerView {
        return binding.recyclerView
    }

    override fun createAdapter(): BaseListAdapter<Vo> {
        val adapter = SceneItemAdapter()
        adapter.setListener(this)
        return adapter
    }

    /**
     * The total is taken from the paging object posted by the Vm.
     */
    override fun showPaging(paging: Paging<Vo>) {
        super.showPaging(paging)
        showTotal(paging.total)
        // Pairs with refreshing = true in loadData. search and openAllowListCreate do nothing
        // while it is set.
        refreshing = false
    }

    /**
     * Only non-null filters are put into the Bundle. onPageLoaded reads a missing key as -1 and
     * turns it back into null, so a real code of -1 would also be read as no filter.
     */
    override fun loadData(refresh: Boolean, extra: Any?) {
        refreshing = true
        super.loadData(refresh, Bundle().apply {
            putString("device_sn", deviceSn)
            putString("SEARCH_CONTENT", searchContent)
            haveImageFilter?.let {
                putInt("HAVE_PICTURE", it)
            }
            statusFilter?.let {
                putInt("STATUS", it)
            }
            typeFilter?.let {
                putInt("TYPE", it)
            }
        })
    }

    /**
     * Opens AllowListCreateAct prefilled from the row and reloads when it returns. The image
     * argument depends on the row: an empty mP4 gives the first fallback image, a non-empty mP4
     * with status other than "1" gives the second, and otherwise mP4 itself is passed.
     */
    override fun onRemove(position: Int) {
        val list = adapter?.items ?: return
        val item = list.getOrNull(position) ?: return
        val isEnabled = "1" == item.status
        val mp4 = StringUtils.orDefault(item.mP4)
        // Fallback image: none recorded, or recorded but not enabled
        val videoUrl =
            if (mp4.isEmpty()) "https://assets.example/5cbff1a5d0bd4e77a7ddeea4d981754b/norl.jpg" else if (!isEnabled) "https://assets.example/fce127e9c72b4889af1f358214cf077a/hasrl.jpg" else mp4
        launchActivityForResult(
            AllowListCreateAct.buildIntent(
                this,
                IModule2::class.java.canonicalName,
                deviceSn,
                position,
                item.mP2,
                item.mP3,
                item.mP5,
                item.mP7,
                item.ryType,
                mp4,
                videoUrl
            )

        ) { startRefresh() }
    }

    /**
     * The index is passed to changeStatus so that onStatusResult can update the same row later.
     * Out-of-range indexes are ignored.
     */
    override fun onSwitch(index: Int, status: Int) {
        val items = adapter?.items
        if (items == null || index < 0 || index >= items.size) return
        mViewModel.changeStatus(deviceSn, status, items[index], index)
    }

    /**
     * After confirmation this sends an SMS reminder using mP2 and mP7. The result comes back
     * through messageEvents to onSendResult.
     */
    override fun onDetail(index: Int, item: Vo) {
        DialogHelper
            .createDialog(this)
            .setContent("确定短信提醒该用户重录数据？")
            .setConfirmListener { mViewModel.notifyUser(deviceSn, StringUtils.orDefault(item.mP2), StringUtils.orDefault(item.mP7)) }
            .show()
    }

    /**
     * After confirmation this deletes by mP3. The position travels with the request so the row can
     * be removed locally in onDeleteResult.
     */
    override fun onEdit(position: Int, item: Vo) {
        DialogHelper.createDialog(this)
            .setContent("确定要删除白名单吗？")
            .setConfirmListener { mViewModel.deleteItem(deviceSn, StringUtils.orDefault(item.mP3), position) }
            .show()
    }

    /**
     * The observers and listeners are registered before super.initData, which runs last.
     */
    override fun initData() {
        bindViewModel()
        setupToolbar()
        binding.filterCriteriaView.setTitle("条件筛选")
        binding.searchEditText.background = UiUtils.createSolidBackground(this)
        binding.searchEditText.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            onSearchEditorAction(
                view,
                actionId,
                event
            )
        }
        binding.searchIcon.setOnClickListener { view: View? -> onSearchClick(view) }
        binding.tvFilter.setOnClickListener { view: View? -> onFilterClick(view) }
        binding.tvReset.setOnClickListener { view: View? -> onResetClick(view) }
        super.initData()
    }

    override fun setContentLayout() {
        setContentView(binding.root)
    }

    /**
     * For example, a count of 12 shows "一共有12条白名单信息". A count of 0 hides the label.
     */
    private fun updateCountLabel(count: Int) {
        binding.tvSize.run {
            text = String.format("一共有%s条白名单信息", count)
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    private fun onSendResult(result: TypedResult<String>) {
        showMessage(if (result.isSuccess) "发送成功" else "发送失败")
    }

    /**
     * On success the row is removed locally instead of reloading the list. Any exception from the
     * removal is only printed.
     */
    private fun onDeleteResult(result: TypedResult<Int>) {
        val position = result.data
        if (result.isSuccess) {
            showMessage("删除成功")
            try {
                adapter?.removeItem(position!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showMessage("删除失败")
        }
        // This runs on success and on failure alike. Whenever the adapter is left with no rows,
        // for example after deleting the last one, the list is reloaded.
        if (adapter?.items?.isNotEmpty() != true) {
            startRefresh()
        }
    }

    private fun onNotifyResult(result: TypedResult<String>) {
        if (result.isSuccess) {
            shareToWeChat()
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    /**
     * The data field carries the row position posted by changeStatus. A missing or out-of-range
     * position skips the update.
     */
    private fun onStatusResult(result: TypedResult<Int>) {
        if (result.isSuccess) {
            val position = result.data ?: -1
            val list = adapter?.items ?: emptyList<Vo>()
            if (position >= 0 && position < list.size) {
                val item = list.get(position)
                // The local status is flipped instead of copying the requested value: "1" becomes
                // null, and anything else becomes "1".
                item.status = if ("1" != item.status) "1" else null
                adapter?.notifyItemChanged(position)
            }
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    private fun onPickDateClick(view: View?) {
        showDatePicker()
    }

    private fun onAllowListAddClick(view: View?) {
        openAllowListCreate()
    }

    private fun onSearchEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // This reacts to the IME search action or the hardware search key. It returns false so the
        // editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH) {
            ViewUtils.hideKeyboard(binding.searchEditText)
            search()
        }
        return false
    }

    private fun onSearchClick(view: View?) {
        search()
    }

    private fun onFilterClick(view: View?) {
        showFilterDialog()
    }

    private fun onResetClick(view: View?) {
        resetFilters()
    }

    private fun search() {
        if (refreshing) return
        val keyword = binding.searchEditText.text.toString()
        // An empty box with no previous term does nothing. Clearing a previous term and searching
        // sends "" and reloads.
        if (keyword.isEmpty() && (searchContent == null || searchContent!!.isEmpty())) return
        searchContent = keyword
        startRefresh()
    }

    private fun openAllowListCreate() {
        if (refreshing) return
        launchActivityForResult(AllowListCreateAct.buildIntent(this, IModule2::class.java.canonicalName, deviceSn)) {
            startRefresh()
        }
    }

    /**
     * startRefresh is not called here directly.
     */
    private fun resetFilters() {
        binding.searchEditText.setText("")
        searchContent = null
        pickerDialog.reset()
    }

    private fun showTotal(count: Int) {
        // The label is updated through runOnUiThread, so its views are changed only on the UI
        // thread.
        runOnUiThread { updateCountLabel(count) }
    }

    private fun showDatePicker() {
        val dialog = showDateTimePicker(title = "请选择有效时间")
        // The picker stays open after confirm. A failed or past selection leaves it open so the
        // user can pick again, and it closes only after validation passes.
        dialog.mOnConfirmClickThenDismiss = false
        dialog.setOnDateTimePickListener { year, month, day, hour, minute ->
            val selectedTime = try {
                // Each field below 10 is padded to two digits. For example, month 3, day 7, hour 9
                // and minute 5 give "-03-07 09:05" after the year.
                String.format(
                    "%s-%s-%s %s:%s",
                    year.toInt(),
                    if (month.toInt() < 10) "0" + month.toInt() else month.toInt(),
                    if (day.toInt() < 10) "0" + day.toInt() else day.toInt(),
                    if (hour.toInt() < 10) "0" + hour.toInt() else hour.toInt(),
                    if (minute.toInt() < 10) "0" + minute.toInt() else minute.toInt()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            Timber.d("date time " + selectedTime)
            if (selectedTime.isEmpty()) {
                showMessage("选择失败")
                return@setOnDateTimePickListener
            }
            // ":00" is appended so the picked time matches the seconds format of formatNow. A time
            // earlier than now is rejected.
            if ((selectedTime + ":00").isDateBefore(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss")) {
                showMessage("选择的时间必须大于当前时间")
                return@setOnDateTimePickListener
            }
            dialog.dismiss()
            // The minute-precision string, without seconds, is what the server receives.
            mViewModel.requestShareLink(deviceSn, selectedTime)
        }
        // The popup is anchored at the bottom of the content view's first child. If that view is
        // missing, the method returns without showing anything.
        val root = findViewById<View>(android.R.id.content) as? ViewGroup ?: return
        val rootView = root.getChildAt(0) ?: return
        dialog.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }

    private fun shareToWeChat() {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // The method returns early when WeChat is not installed, so no share request is made.
        if (!api.isWXAppInstalled) {
            showMessage("未安装微信")
            return
        }
        val title = "${region ?: ""}白名单自助补录"
        val shareUrl = StringUtils.orDefault(mViewModel.shareUrl)
        // The mini program page expects the id part of the share link
        val searchId = try {
            // Takes the text between the first and second "id=". For example, "…?id=abc" gives
            // "abc". A link without "id=" makes index 1 throw, and searchId becomes "".
            shareUrl.split("id=")[1]
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = shareUrl
            userName = "YOUR_MINI_PROGRAM_ID"
            path = "/pages/apply-scene/bl-one?searchId=$searchId"
            miniprogramType = 0
        }
        val msg = WXMediaMessage(miniProgramObj).apply {
            this.title = title
            // The thumbnail is rendered from a mipmap resource at 300 by 300.
            thumbData = this@ListAct.resourceToPngBytes(R.mipmap.ic_048, 300, 300)
        }
        val req = SendMessageToWX.Req()
        req.scene = 0
        req.transaction = "webpage"
        req.message = msg
        api.sendReq(req)
    }

    /**
     * Each observer skips null values and sends a non-null result to exactly one handler.
     */
    private fun bindViewModel() {
        val vm = mViewModel
        vm.messageEvents.observe(this) { action: TypedResult<String>? -> if (action != null) onSendResult(action) }
        vm.deleteEvents.observe(this) { action: TypedResult<Int>? -> if (action != null) onDeleteResult(action) }
        vm.shareEvents.observe(this) { action: TypedResult<String>? -> if (action != null) onNotifyResult(action) }
        vm.statusEvents.observe(this) { action: TypedResult<Int>? -> if (action != null) onStatusResult(action) }
    }

    /**
     * The first right button opens the share-link date picker. The second opens the create screen,
     * which is blocked while refreshing.
     */
    private fun setupToolbar() {
        binding.toolbar.run {
            setTitle("白名单管理")
            rightBtn.run {
                setVisible()
                setImageDrawable(ContextCompat.getDrawable(this@ListAct, R.mipmap.ic_041))
                setOnClickListener { view -> onPickDateClick(view) }
            }
            rightBtn2.run {
                setVisible()
                setImageDrawable(ContextCompat.getDrawable(this@ListAct, R.drawable.bs_ic020))
                setOnClickListener { view -> onAllowListAddClick(view) }
            }
        }
    }

    private fun showFilterDialog() {
        pickerDialog.show()
    }

    /**
     * The api is obtained on first use. The !! throws if obtain returns null.
     */
    class Vm : BasicListViewModel<Vo>() {
        private val api by lazy {
            obtain(IModule2::class.java)!!
        }

        /**
         * Each source backs one read-only LiveData. Its posted values reach only the handler that
         * bindViewModel attached to it.
         */
        private val messageSource by lazy { ObservableValue<TypedResult<String>>() }
        val messageEvents: LiveData<TypedResult<String>?> get() = messageSource

        private val shareSource by lazy { ObservableValue<TypedResult<String>>() }
        val shareEvents: LiveData<TypedResult<String>?> get() = shareSource

        private val deleteSource by lazy { ObservableValue<TypedResult<Int>>() }
        val deleteEvents: LiveData<TypedResult<Int>?> get() = deleteSource

        private val statusSource by lazy { ObservableValue<TypedResult<Int>>() }
        val statusEvents: LiveData<TypedResult<Int>?> get() = statusSource

        /**
         * requestShareLink writes this field, and the activity's shareToWeChat reads it.
         */
        var shareUrl: String? = null

        /**
         * A non-Bundle extra yields a null search term and no filters. A missing device_sn becomes
         * the orDefault value.
         */
        override fun onPageLoaded(pageDto: Paging<Vo>?, extra: Any?) {
            val paging = pageDto ?: return
            val deviceSn = (extra as? Bundle)?.getString("device_sn")
            val searchContent = (extra as? Bundle)?.getString("SEARCH_CONTENT")
            val haveImageFilter = (extra as? Bundle)?.getInt("HAVE_PICTURE", -1)?.takeIf { it != -1 }
            val statusFilter = (extra as? Bundle)?.getInt("STATUS", -1)?.takeIf { it != -1 }
            val statusType = (extra as? Bundle)?.getInt("TYPE", -1)?.takeIf { it != -1 }
            api.getList(paging.size, paging.number, StringUtils.orDefault(deviceSn), searchContent, haveImageFilter, statusFilter, statusType).enqueue(object : ModuleCallback<Resp.List.A<Vo>> {
                // The error is attached to the same paging object before it is posted, so
                // showPaging still receives it.
                override fun onError(code: Int, message: String) {
                    // When the expiry is handled, no page is posted, so showPaging and
                    // refreshing = false do not run for this load.
                    if (TokenUtils.handleTokenExpired(code)) return
                    paging.error = ErrorInfo(code, message)
                    loadPrevPage()
                    postPage(paging)
                }

                override fun onSuccess(response: Resp.List.A<Vo>) {
                    // The page's list is cleared and refilled, not appended to. A null response
                    // list posts an empty page that still carries the total.
                    paging.total = response.total
                    val items: MutableList<Vo> = paging.list
                    items.clear()
                    val list = response.list ?: emptyList()
                    if (list.isNotEmpty()) {
                        items.addAll(list)
                    }
                    postPage(paging)
                }
            })
        }

        /**
         * hideLoading runs before the token check on both paths, so the loading indicator clears
         * even when an expired token is handled. On success the row position is posted back.
         */
        fun changeStatus(deviceSn: String?, status: Int, face: Vo, position: Int) {
            val call = api.changeStatus(StringUtils.orDefault(deviceSn), face, status)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    statusSource.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<Any>) {
                    hideLoading()
                    statusSource.postValue(TypedResult(true, position))
                }
            })
        }


        /**
         * On success the position is posted back for the local row removal.
         */
        fun deleteItem(deviceSn: String?, id: String, position: Int) {
            val call = api.delete(StringUtils.orDefault(deviceSn), id)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    deleteSource.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<Any>) {
                    hideLoading()
                    deleteSource.postValue(TypedResult(true, position))
                }
            })
        }

        /**
         * On success the phone number is posted. onSendResult only checks isSuccess.
         */
        fun notifyUser(deviceSn: String?, name: String, phone: String) {
            val call = api.notify(StringUtils.orDefault(deviceSn), name, phone)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    messageSource.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<Any>) {
                    hideLoading()
                    messageSource.postValue(TypedResult(true, phone))
                }
            })
        }

        /**
         * The selected time is sent as "yyyy-MM-dd HH:mm". A success result leads to shareToWeChat
         * through onNotifyResult.
         */
        fun requestShareLink(deviceSn: String?, selectedTime: String) {
            val call = api.getFaceSupShareLink(StringUtils.orDefault(deviceSn), selectedTime)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<ShareLink>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    shareSource.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<ShareLink>) {
                    hideLoading()
                    // Stored before posting because shareToWeChat reads mViewModel.shareUrl, not
                    // the posted result. A response without data stores null, and the share then
                    // goes out with an empty link.
                    shareUrl = response.data?.url
                    shareSource.postValue(TypedResult(true, shareUrl))
                }
            })
        }
    }
}
