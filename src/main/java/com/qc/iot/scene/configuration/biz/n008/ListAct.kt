/*
 * Shows the paged list of entries for one device serial and lets the user filter, search, create,
 * edit, toggle, delete, send SMS reminders and share a time-limited link to a WeChat mini program.
 * The activity keeps the search and filter state in fields, and loadData packs that state into a
 * Bundle. Vm.onPageLoaded unpacks the Bundle, calls api.getList and posts the page back, where
 * showPaging shows the total. Each row action calls a Vm method that posts a TypedResult to its
 * own ObservableValue, and observeViewModel reacts to it. The refreshing flag is set in loadData
 * and cleared in showPaging, and while it is set, search and create are ignored.
 */
package com.qc.iot.scene.configuration.biz.n008

import android.content.Intent
import com.qc.iot.scene.configuration.biz.n004.ShareLink
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import ui.ext.createDialog
import ui.ext.createSolidBackground
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.showDateTimePicker
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.act.AllowListCreateAct
import app.elrovio.ui.WhiteBlackListAdapter
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN032Binding
import app.scene.filter.SceneConfigDialog
import app.util.resourceToPngBytes
import app.adapter3.BaseListAdapter
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.ext.launchActivityForResult
import com.qc.support.jetpack.BasicListViewModel
import com.qc.support.jetpack.LiveData
import app.viewmodel.ObservableValue
import app.ui.contract.KeyValuePair
import com.qc.support.ui.aty.BasicListActivity
import app.util2.DateUtils
import app.helper2.ViewUtils
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import com.qc.support.widget.RefreshableRecyclerView
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.helper2.isDateBefore
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Implements the adapter's ItemListener, so row callbacks return here: onStatusChange toggles a
 * row, onAdd opens the edit page, onRemove asks to send an SMS reminder and onEdit asks to delete.
 */
class ListAct : BasicListActivity<ListAct.Vm, Vo>(), WhiteBlackListAdapter.ItemListener{

    companion object Launcher {
        /**
         * Puts device_sn and region into the intent extras, which the lazy deviceSn and region
         * properties later read; region may be null.
         */
        fun start(activity: AppCompatActivity, deviceSn: String, region : String?) {
            val intent = Intent(activity, ListAct::class.java)
            intent.putExtra("device_sn", deviceSn)
            intent.putExtra("region", region)
            activity.startActivity(intent)
        }
    }


    /**
     * Read lazily, so it is null when the extra is missing; every api call in Vm turns a null
     * serial into its default through orDefault.
     */
    private val deviceSn: String? by lazy { intent?.getStringExtra("device_sn") }
    private val region: String? by lazy { intent?.getStringExtra("region") }

    private var searchContent: String? = null      // 搜索框的值

    /**
     * Filter codes parsed from the dialog keys. Null means "no filter": loadData then leaves the
     * key out of the Bundle, and Vm reads it back as null.
     */
    private var havePicture: Int? = null
    private var status: Int? = null
    private var type: Int? = null

    /**
     * Inflated on first access; setContentLayout attaches its root as the content view.
     */
    private val mViewBinding: SceneConfigActivityN032Binding by lazy {
        SceneConfigActivityN032Binding.inflate(layoutInflater)
    }

    override fun setContentLayout(){
        setContentView(mViewBinding.root)
    }

    /**
     * 筛选弹窗
     */
    private val filterDialog : SceneConfigDialog by lazy {
        SceneConfigDialog(this).apply {
            // On confirm, the criteria strip is hidden only when all three selections are null,
            // its text is rebuilt from the chosen values, each key is parsed into a filter field,
            // and the list reloads.
            listener = (object : SceneConfigDialog.OnConfirmListener{
                override fun onConfirm(
                    faceApproval: KeyValuePair?,
                    status: KeyValuePair?,
                    type: KeyValuePair?
                ) {
                    mViewBinding.apply {
                        if (faceApproval == null && status == null && type == null){
                            filterCriteriaView.setGone()
                        } else {
                            filterCriteriaView.setVisible()
                        }
                        var content = ""
                        // A pair whose key is not a String, or is an empty one, adds no text; the
                        // parts that do are joined with no separator.
                        if ((faceApproval?.key as? String).orDefault().isNotEmpty()){
                            content += "标识：${faceApproval?.value}"
                        }
                        if ((status?.key as? String).orDefault().isNotEmpty()){
                            content += "启用状态：${status?.value}"
                        }
                        if ((type?.key as? String).orDefault().isNotEmpty()){
                            content += "名单类型：${type?.value}"
                        }
                        filterCriteriaView.setContent(content)

                        // 查询
                        this@ListAct.havePicture = (faceApproval?.key as? String)?.ifEmpty { null }
                            ?.let { try { it.toInt() } catch (e: Exception) { null } }
                        // Parsed the same way as havePicture: a non-String or empty key gives
                        // null, a non-numeric key throws inside toInt, is caught and gives null,
                        // and "1" gives 1.
                        this@ListAct.status = (status?.key as? String)?.ifEmpty { null }
                            ?.let { try { it.toInt() } catch (e: Exception) { null } }
                        this@ListAct.type = (type?.key as? String)?.ifEmpty { null }
                            ?.let { try { it.toInt() } catch (e: Exception) { null } }
                        startRefresh()
                    }
                }
            })
        }
    }

    /**
     * Hands the binding's refreshable list to the base list activity.
     */
    override fun getListView(): RefreshableRecyclerView = mViewBinding.recyclerView

    override fun initData() {
        // Observers are attached, and the toolbar and search listeners are wired, before the base
        // class initialisation runs.
        observeViewModel()

        mViewBinding.apply {
            toolbar.let {
                it.title = "白名单管理"
                val btn = it.rightBtn
                btn.setVisible()
                btn.setImageDrawable(ContextCompat.getDrawable(this@ListAct, R.mipmap.ic_041))
                // The first toolbar button starts the share flow by picking a link expiry time;
                // the second opens the create page.
                btn.setOnClickListener { showExpirePicker() }
                val btn2: AppCompatImageButton = it.rightBtn2
                btn2.setVisible()
                btn2.setImageDrawable(ContextCompat.getDrawable(this@ListAct, R.drawable.bs_ic020))
                btn2.setOnClickListener { openCreatePage() }
            }
            with(mViewBinding) {
                searchEditText.background = this@ListAct.createSolidBackground()
                // A search runs on either the IME search action or the hardware search key;
                // returning false leaves the editor's default handling in place.
                searchEditText.setOnEditorActionListener { v, actionId, event ->
                    if (event?.keyCode == KeyEvent.KEYCODE_SEARCH || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        ViewUtils.hideKeyboard(searchEditText)
                        doSearch()
                    }
                    return@setOnEditorActionListener false
                }
                searchIcon.setOnClickListener { doSearch() }
                tvFilter.setOnClickListener { filterDialog.show() }
                tvReset.setOnClickListener { resetSearch() }
            }
        }
        super.initData()
    }

    override fun loadData(paging: Boolean, param: Any?) {
        // Marks a load as pending; showPaging clears the flag once the page arrives.
        refreshing = true
        val bundle = Bundle()
        bundle.putString("device_sn", deviceSn)
        bundle.putString("SEARCH_CONTENT", searchContent)
        // Null filters are left out of the Bundle, so getInt in onPageLoaded falls back to -1 and
        // maps it to null; SEARCH_CONTENT is put even when it is null.
        havePicture?.also {
            bundle.putInt("HAVE_PICTURE", it)
        }
        status?.also {
            bundle.putInt("STATUS", it)
        }
        type?.also {
            bundle.putInt("TYPE", it)
        }
        super.loadData(paging, bundle)
    }

    override fun createAdapter(): BaseListAdapter<Vo> {
        return WhiteBlackListAdapter().apply {
            setListener(this@ListAct)
        }
    }

    override fun showPaging(paging: Paging<Vo>) {
        super.showPaging(paging)
        // Shows the page's total after the base class has shown the items, then allows search and
        // create again.
        showTotalCount(paging.total)
        refreshing = false
    }

    /**
     * 搜索
     */
    private fun doSearch() {
        // Ignored while a load is pending.
        if (refreshing){
            return
        }
        with(mViewBinding.searchEditText.text.toString()) {
            // Empty text with no earlier search does nothing. Empty text after a search, such as
            // going from "abc" to "", stores "" and reloads, which clears the search.
            if (this.isEmpty() && searchContent.isNullOrEmpty()) {
                return
            }
            searchContent = this
        }
        startRefresh()
    }

    /**
     * 跳转到创建页面
     */
    private fun openCreatePage() {
        if (refreshing){
            return
        }
        // Passes the IModule2 class name and the serial to the create page; when it returns a
        // result, the list reloads.
        launchActivityForResult(
            AllowListCreateAct.Launcher.buildIntent(this, IModule2::class.java.canonicalName, deviceSn)
        ) {
            startRefresh()
        }
    }


    /**
     * 重置
     */
    private fun resetSearch(){
        // Clears the search text and stored query and resets the filter dialog's selections.
        mViewBinding.searchEditText.setText("")
        searchContent = null
        filterDialog.reset()
    }

    private fun showTotalCount(total: Int) {
        // Posted to the UI thread. A total of 0 or less hides the label; a total of 12 shows it
        // with 12.
        runOnUiThread {
            mViewBinding.tvSize.apply {
                text = String.format("一共有%s条白名单信息", total.toString())
                visibility = if (total <= 0) View.GONE else View.VISIBLE
            }
        }

    }


    /*** -------------------------------------- 日期选择 & 分享相关 -----------------------------------------------------------------------------------------*/

    /**
     * 分享链接时长选择
     */
    private fun showExpirePicker() {
        val pickerDialog = showDateTimePicker(title = "请选择有效时间")
        // Keeps the picker open on confirm, so an invalid choice shows a message and lets the user
        // pick again; it is dismissed only on a valid pick.
        pickerDialog.mOnConfirmClickThenDismiss = false

        pickerDialog.onDateTimePickListener = object : DateTimePickerDialog.OnDateTimePickListener {
            override fun onDateTimePick(year: String, month: String, day: String, hour: String, minute: String) {
                // Pads single digits: 5 becomes "05", while 12 stays "12".
                fun addZero(value: Int): String {
                    return if (value < 10) {
                        "0$value"
                    } else {
                        value.toString()
                    }
                }
                // Builds a minute-precision string such as "2030-03-07 09:05" from 2030, 3, 7, 9
                // and 5; any part that is not a number is caught and yields "".
                val dateTime = try {
                    val y = year.toInt()
                    val m = month.toInt()
                    val d = day.toInt()
                    val h = hour.toInt()
                    val mi = minute.toInt()
                    String.format("%s-%s-%s %s:%s", y, addZero(m), addZero(d), addZero(h), addZero(mi))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                timber.log.Timber.d("date time $dateTime")
                // An empty string means parsing failed. Otherwise ":00" is appended so the value
                // matches the yyyy-MM-dd HH:mm:ss pattern of the current time before comparing,
                // and a time before now is rejected.
                if (dateTime.isEmpty()) {
                    showMessage("选择失败")
                } else if ((dateTime + ":00").isDateBefore(
                        DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"),
                        "yyyy-MM-dd HH:mm:ss")
                ) {
                    showMessage("选择的时间必须大于当前时间")
                } else {
                    // A valid time dismisses the picker and requests the link. The shareLinkResult
                    // observer then calls shareToWeChat once the link arrives.
                    pickerDialog.dismiss()
                    // 回去调用 接口，然后转到 分享步骤
                    mViewModel.fetchShareLink(deviceSn,dateTime)
                }
            }
        }
        // The picker is anchored at the bottom of the first child of the content view; if there is
        // no such view, the picker is not shown.
        val rootView = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
        rootView?.also {
            pickerDialog.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * 分享
     */
    private fun shareToWeChat() {
        // Stops with a message when WeChat is not installed.
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val isInstalled = wxApi.isWXAppInstalled
        if (!isInstalled) {
            showMessage("未安装微信")
            return
        }
        // 创建分享的对象
        val appId = "YOUR_MINI_PROGRAM_ID"
        val appTitle = (region ?: "") + "白名单自助补录"
        // Reads the URL that fetchShareLink stored on success, so this must run after that
        // callback; a null URL becomes its default through orDefault.
        val shareLink = mViewModel.shareLinkUrl.orDefault()
        // Takes the text after the first "id=": for "…?id=42" this is "42". With no "id=" in the
        // link, index 1 is out of bounds, which is caught and gives "".
        val searchId : String = try {
            shareLink.split("id=")[1]
        } catch (e : Exception){
            e.printStackTrace()
            ""
        }


        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = shareLink
        miniProgram.userName = appId

        // The mini-program page gets searchId as its query parameter.
        miniProgram.path = "/pages/apply-scene/bl-one?searchId=$searchId"

        miniProgram.miniprogramType = 0
        val msg = WXMediaMessage(miniProgram)
        /* 小程序名称 */msg.title = appTitle
        val resId = R.mipmap.ic_048
        // The thumbnail is a bundled resource converted to PNG bytes at 300 by 300.
        val bmp = resourceToPngBytes(resId, 300, 300)
        msg.thumbData = bmp

        val req = SendMessageToWX.Req()
        // WXSceneSession targets a chat session rather than moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.transaction = "webpage"
        req.message = msg
        wxApi.sendReq(req)
    }



    /*** --------------------------------------- list 操作相关的 回调----------------------------------------------------------------------------------------- */

    /**
     * 修改状态
     */
    override fun onStatusChange(position: Int, flag: Int) {
        // Positions outside the current items are ignored. The position goes to the view model so
        // that statusResult can find the row again.
        val list = adapter?.items ?: return
        if (position < 0 || position >= list.size) {
            return
        }
        val vo = list[position]
        mViewModel.changeStatus3(deviceSn, flag, vo, position)
    }

    /**
     * 跳转到编辑页面
     */
    override fun onAdd(position: Int) {
        // 跳页并且更新
        val list = adapter?.items ?: return
        // Returns when the position is out of range.
        val vo = if (position >= 0 && position < list.size) {
            list[position]
        } else {
            null
        } ?: return
        // 开启 状态
        val isEnable = "1" == vo.status
        // Chooses the preview image: an empty mP4 uses the first fixed URL, a non-empty mP4 on a
        // row whose status is not "1" uses the second, and an enabled row uses its own mP4. Both
        // the raw value and the chosen value are passed to the edit page.
        val vow = vo.mP4.orDefault()
        val mP4Value = if (vow.isEmpty()){
            "https://files.example/5cbff1a5d0bd4e77a7ddeea4d981754b/norl.jpg"
        } else {
            if (!isEnable){
                "https://files.example/fce127e9c72b4889af1f358214cf077a/hasrl.jpg"
            } else {
                vow
            }
        }

        launchActivityForResult(
            AllowListCreateAct.Launcher.buildIntent(
                this,
                IModule2::class.java.canonicalName,
                deviceSn,position, vo.mP2,vo.mP3,vo.mP5,vo.mP7
                ,vo.ryType,vow,mP4Value)
        ) {
            // Reloads the list when the edit page returns a result.
            startRefresh()
        }
    }

    /**
     * 短信提醒
     */
    override fun onRemove(position: Int, vo: Vo) {
        // After confirmation, sends mP2 and mP7 as the name and phone of notifyUser, each
        // defaulted when null.
        createDialog()
            .setContent("确定短信提醒该用户重录数据？")
            .setConfirmListener {
                mViewModel.notifyUser(deviceSn, vo.mP2.orDefault(), vo.mP7.orDefault())
            }
            .show()
    }

    /**
     * 删除
     */
    override fun onEdit(position: Int, vo: Vo) {
        // After confirmation, deletes by mP3 and passes the position along, so deleteResult can
        // remove the row locally.
        createDialog()
            .setContent("确定要删除白名单吗？")
            .setConfirmListener {
                mViewModel.deleteItem(deviceSn,vo.mP3.orDefault(),position)
            }
            .show()
    }


    private fun observeViewModel() {
        mViewModel.apply {
            // Each observer ignores null values; notify results only show a sent or failed
            // message.
            notifyResult.observe(this@ListAct) { result ->
                result ?: return@observe
                showMessage(if (result.isSuccess) "发送成功" else "发送失败")
            }

            // On success, the row at the returned index is removed without a reload, and a null or
            // out-of-range index throws inside the try and is caught. When no items remain, for
            // example after deleting the last visible row, the list is reloaded whether or not the
            // delete succeeded.
            deleteResult.observe(this@ListAct) { result ->

                result ?: return@observe
                val idx = result.data
                if (result.isSuccess) {
                    showMessage("删除成功")
                    try {
                        adapter?.removeItem(idx!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showMessage("删除失败")
                }
                if (adapter?.items.isNullOrEmpty()) {
                    startRefresh()
                }
            }

            // A successful link fetch goes straight on to sharing; a failure shows the error
            // message.
            shareLinkResult.observe(this@ListAct) { result ->

                result ?: return@observe
                if (result.isSuccess) {
                    shareToWeChat()
                } else {
                    showMessage(result.getErrorMessage(this@ListAct))
                }
            }
            // On success, the row at the returned index flips its status between "1" and null and
            // is redrawn without a reload; a null index becomes -1 and is skipped.
            statusResult.observe(this@ListAct) { result ->
                result ?: return@observe
                if (result.isSuccess) {
                    val i = result.data ?: -1
                    val items = adapter?.items ?: return@observe
                    if (i >= 0 && i < items.size) {
                        val vo = items[i]
                        vo.status = if ("1" == vo.status) null else "1"
                        adapter?.notifyItemChanged(i)
                    }
                } else {
                    showMessage(result.getErrorMessage(this@ListAct))
                }
            }
        }
    }


    /**
     * Each action has a private ObservableValue that is exposed only as read-only LiveData.
     * Results are posted with postValue from the network callbacks, and every call shows loading
     * before it is enqueued and hides it in both callbacks.
     */
    class Vm : BasicListViewModel<Vo>() {

        private val api: IModule2 by lazy {
            // Obtained on first use; the !! throws if obtain returns null.
            obtain(IModule2::class.java)!!
        }

        private val notifySource: ObservableValue<TypedResult<String>> by lazy { ObservableValue() }
        private val shareLinkSource: ObservableValue<TypedResult<String>> by lazy { ObservableValue() }
        private val deleteSource: ObservableValue<TypedResult<Int>> by lazy { ObservableValue() }
        private val statusSource: ObservableValue<TypedResult<Int>> by lazy { ObservableValue() }

        val notifyResult: LiveData<TypedResult<String>?>
            get() = notifySource
        val deleteResult: LiveData<TypedResult<Int>?>
            get() = deleteSource

        val shareLinkResult: LiveData<TypedResult<String>?>
            get() = shareLinkSource
        val statusResult: LiveData<TypedResult<Int>?>
            get() = statusSource

        /**
         * 短信通知
         */
        fun notifyUser(deviceSn: String?, name: String, phone: String) {
            val call: ModuleCall<BaseResponse<Any>> = api.notify(deviceSn.orDefault(), name, phone)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // Token-expiry codes are handled by handleTokenExpired, and no result is
                    // posted for them; the same rule holds in every callback below.
                    if (handleTokenExpired(code)) return
                    notifySource.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoading()
                    // The phone number is posted as the data.
                    notifySource.postValue(TypedResult(true, phone))
                }
            })
        }

        /**
         * 修改状态
         */
        fun changeStatus3(deviceSn: String?,status: Int,vo: Vo,obj : Int) {
            val call: ModuleCall<BaseResponse<Any>> = api.changeStatus(deviceSn.orDefault(),vo,status)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (handleTokenExpired(code)) return
                    statusSource.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoading()
                    // The row position passed in is posted back, so the activity can update that
                    // row.
                    statusSource.postValue(TypedResult(true, obj))
                }
            })
        }

        /**
         * 删除
         */
        fun deleteItem(deviceSn: String?, id: String,idx: Int) {
            val call: ModuleCall<BaseResponse<Any>> = api.delete(deviceSn.orDefault(),id)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (handleTokenExpired(code)) return
                    deleteSource.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoading()
                    // The index is posted back, so the activity can remove that row.
                    deleteSource.postValue(TypedResult(true, idx))
                }
            })
        }

        /**
         * 请求链接
         */
        var shareLinkUrl : String? = null

        /**
         * On success, the URL is stored in shareLinkUrl before the result is posted, so
         * shareToWeChat can read it when the observer fires.
         */
        fun fetchShareLink(deviceSn: String?, dateTime: String) {
            val call: ModuleCall<BaseResponse<ShareLink>> = api.getFaceSupShareLink(deviceSn.orDefault(),dateTime)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<ShareLink>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (handleTokenExpired(code)) return
                    shareLinkSource.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(result: BaseResponse<ShareLink>) {
                    hideLoading()
                    shareLinkUrl = result.data?.url
                    shareLinkSource.postValue(TypedResult(true, shareLinkUrl))
                }
            })
        }


        /**
         * Unpacks the Bundle built in loadData. A missing int key returns -1 and becomes null, so
         * a real value of -1 also reads as no filter. A param that is not a Bundle gives null for
         * everything.
         */
        override fun onPageLoaded(pageDto: Paging<Vo>?, param: Any?) {
            val paging = pageDto ?: return
            val arg = param as? Bundle
            val deviceSn = arg?.getString("device_sn")
            val searchContent = arg?.getString("SEARCH_CONTENT")
            val havePicture = arg?.getInt("HAVE_PICTURE", -1)?.let { if (it == -1) null else it }
            val status = arg?.getInt("STATUS", -1)?.let { if (it == -1) null else it }
            val type = arg?.getInt("TYPE", -1)?.let { if (it == -1) null else it }
            // Page size and page number come from the Paging object, followed by the serial, the
            // query and the three filters.
            val call = api.getList(paging.size,paging.number,deviceSn.orDefault(), searchContent,havePicture,status,type)
            call.enqueue(object : ModuleCallback<Resp.List.A<Vo>> {
                override fun onError(code: Int, message: String) {
                    if (handleTokenExpired(code)) return
                    // On failure, the error is stored, the base class steps back a page, and the
                    // page is still posted so the screen receives the error.
                    paging.error = ErrorInfo(code, message)
                    loadPrevPage()
                    postPage(paging)
                }

                override fun onSuccess(result: Resp.List.A<Vo>) {
                    // Replaces the page's items in place with the result; a null list leaves the
                    // page empty.
                    paging.total = result.total
                    with(paging.list) {
                        clear()
                        (result.list ?: emptyList()).apply {
                            if (isNotEmpty()) {
                                addAll(this)
                            }
                        }
                    }
                    postPage(paging)
                }
            })
        }
    }

}
