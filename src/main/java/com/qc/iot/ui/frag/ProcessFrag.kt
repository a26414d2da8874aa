/*
 * Shows a paged list of handled alarm records, which the user can filter by device type, device
 * model and record type. The fragment owns the widgets and dialogs, and HandleRecordVMImpl holds
 * the filter values and the page counter and makes the requests. Picking a filter writes the value
 * into the view model and then asks the refresh layout to reload. Results come back through
 * LiveData observers, which preInit registers. The device type and model options are fetched once,
 * on the first click, and the same dialogs are reused after that.
 */
package com.qc.iot.ui.frag

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.R
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.widget.ThmFilterView
import com.qc.iot.basic.widget.ThmThumbView
import com.qc.iot.entity.Device
import com.qc.iot.entity.Option
import com.qc.iot.module.IDeviceModule
import com.qc.iot.module.IRecordModule
import com.qc.iot.ui.act.RecProListAct
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.beans.RxBusEvent
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.dialog.selector.OptionDialog
import androidx.core.content.ContextCompat.getColor
import app.ui.frag.BaseListFragment
import app.helper2.showImagesIfNotEmpty
import app.helper2.orDefault
import app.model.pair.StringPair

/**
 * Binds HandleRecordVMImpl as the view model. The base list fragment's loadData, showData and
 * appendData hooks are routed to the view model and to RecordAdapter.
 */
class ProcessFrag : BaseListFragment<ProcessFrag.HandleRecordVMImpl, Device.Alarm.Record.Info>() {

    //历史记录列表
    private val adapter: RecordAdapter by lazy {
        val context = requireContext()
        // Tapping a record opens RecProListAct with the record id and the current record type. If
        // there is no view model, the type falls back to 1, the same value as the view model's
        // default recordType.
        RecordAdapter(context).apply { setOnItemClickListener3 { pos, item ->
            getViewModel().apply {
                RecProListAct.start(context, item.id.orDefault(), this?.recordType ?: 1)
            }
        } }
    }

    //设备类型筛选
    private val deviceTypeOptions = ArrayList<Option.O3>()
    /**
     * Built lazily, on the first successful type load. Its options are filled and refilled by
     * onDeviceTypesLoaded, not here.
     */
    private val deviceTypeDialog: OptionDialog by lazy {
        OptionDialog(requireContext()).also { dialog ->
            dialog.setOnSelectListener {
                //选项键为空时清空筛选框文字
                view?.findViewById<ThmFilterView>(R.id.tvDeviceType)?.run {
                    // The leading "全部" option has an empty key, so choosing it clears the filter
                    // text instead of showing "全部".
                    setText(if ((it.key as? String).isNullOrEmpty()) "" else it.value)
                }
                getViewModel()?.run {
                    // An empty key stores an empty deviceType, which loadRecords sends as the
                    // filter value.
                    deviceType = (it.key as? String).orDefault()
                }
                // The change reaches the list only through the refresh layout's refresh. Setting
                // the field alone does not reload anything.
                getRefreshLayout()?.autoRefresh()
            }
        }
    }

    //设备型号筛选
    private val deviceModeOptions = ArrayList<Option.O3>()
    /**
     * Works the same way as deviceTypeDialog but writes deviceModel. Its options are filled by
     * onDeviceModesLoaded.
     */
    private val deviceModeDialog: OptionDialog by lazy {
        OptionDialog(requireContext()).also { dialog ->
            dialog.setOnSelectListener {
                //选项键为空时清空筛选框文字
                view?.findViewById<ThmFilterView>(R.id.tvDeviceMode)?.run {
                    setText(if ((it.key as? String).isNullOrEmpty()) "" else it.value)
                }
                getViewModel()?.apply {
                    deviceModel = (it.key as? String).orDefault()
                }
                getRefreshLayout()?.autoRefresh()
            }
        }
    }

    //记录类型筛选
    private val recordTypeDialog: OptionDialog by lazy {
        // Unlike the device dialogs, its options are the fixed list from getRecordTypes, set once
        // when the dialog is first built.
        OptionDialog(requireContext()).also { dialog ->
            val options = getRecordTypes()
            dialog.setOptions(options)
            // Preselects the first entry, key "1". This matches recordType's default of 1 and the
            // text initView puts in tvRecordType.
            dialog.select(options[0])
            dialog.setOnSelectListener {
                //选项键为空时清空筛选框文字
                view?.findViewById<ThmFilterView>(R.id.tvRecordType)?.run {
                    setText(if ((it.key as? String).isNullOrEmpty()) "" else it.value)
                }
                getViewModel()?.run {
                    // Keys come only from getRecordTypes, so "1" or "2" is parsed into recordType
                    // for the next request.
                    recordType = Integer.parseInt((it.key as? String).orDefault())
                }
                getRefreshLayout()?.autoRefresh()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_rec_list

    override fun preInit() {
        super.preInit()

        getViewModel()?.apply {

            // Every view model result reaches the UI through these observers, tied to the
            // fragment's lifecycle. They must be registered before any load runs, or results
            // posted earlier would reach the UI only as the latest value.
            recordsLiveData.observe(this@ProcessFrag) { onRecordPage(it) }
            loadResLiveData.observe(this@ProcessFrag) { onLoadResult(it) }

            deviceTypesLiveData.observe(this@ProcessFrag) { onDeviceTypesLoaded(it) }
            deviceModesLiveData.observe(this@ProcessFrag) { onDeviceModesLoaded(it) }

            // refreshLiveData is set when the sort menu sends a new keyword. Its observer triggers
            // a refresh so the keyword is applied.
            refreshLiveData.observe(this@ProcessFrag) { onRefreshFinished(it) }
        }
    }

    override fun getViewModelClass() = HandleRecordVMImpl::class.java

    override fun initView() {
        super.initView()

        val context = requireContext()

        view?.findViewById<ThmFilterView>(R.id.tvDeviceType)?.run {
            setHint("设备类型")
            setOnClickListener (this@ProcessFrag::onDeviceTypeClick)
        }

        view?.findViewById<ThmFilterView>(R.id.tvDeviceMode)?.run {
            setHint("设备型号")
            setOnClickListener (this@ProcessFrag::onDeviceModeClick)
        }

        view?.findViewById<ThmFilterView>(R.id.tvRecordType)?.run {
            setHint("记录类型")
            // Shows the first record type's label up front, because the dialog behind it is lazy
            // and the default type is already in effect.
            setText(getRecordTypes()[0].value)
            setOnClickListener (this@ProcessFrag::onRecordTypeClick)
        }

        setupList(true, LinearLayoutManager(context), adapter)

        val itemSpaceV = context.resources.getDimensionPixelOffset(R.dimen.qclib_medium_4dp)
        val itemSpaceH = context.resources.getDimensionPixelOffset(R.dimen.qclib_30dp)
        // Clears the list's own padding so that the spacing comes only from the decoration below.
        view?.findViewById<RecyclerView>(R.id.list_content)
            ?.apply {
                setPadding(0, 0, 0, 0)
                //每项保留左右及上边距，最后一项额外保留下边距
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // The bottom gap is added only when position + 1 reaches the item count.
                        // For example, with 3 items, position 2 gives 3 >= 3, so it gets
                        // itemSpaceV, while positions 0 and 1 get a bottom of 0. The next item's
                        // top offset supplies the gap between rows.
                        val lastItemFlag = if (parent.getChildAdapterPosition(view) + 1 >= (parent.adapter?.itemCount ?: 0)) itemSpaceV else 0
                        outRect.set(itemSpaceH, itemSpaceV, itemSpaceH, lastItemFlag)
                    }
                })
            }
    }

    /**
     * 重新加载数据，仅在本界面已添加时才重新加载数据
     */
    fun reloadIfAdded() {
        // Skips the reload when the fragment is not attached to an activity.
        if (!isAdded) return
        loadData(true)
    }

    /**
     * Each time the fragment becomes visible to the user, the list is refreshed through the
     * refresh layout.
     */
    override fun onUserVisible() {
        getRefreshLayout()?.autoRefresh()
    }

    override fun appendData(list: List<Device.Alarm.Record.Info>) {
        adapter.appendItems(list)
    }

    override fun loadData(isRefresh: Boolean) {
        // A refresh resets the view model to page 1, while a load-more asks for the next page. See
        // loadRecords.
        getViewModel()?.loadRecords(isRefresh)
    }

    override fun showData(list: List<Device.Alarm.Record.Info>) {
        adapter.replaceItems(list)
    }

    /**
     * 当设备类型筛选被点击时
     */
    private fun onDeviceTypeClick(v: View) {
        // An empty option list means the types were never loaded or the last load failed. The
        // loading dialog stays up until onDeviceTypesLoaded closes it.
        if (deviceTypeOptions.isEmpty()) {
            showLoadingDialog()
            getViewModel()?.loadDeviceTypes()
        } else {
            deviceTypeDialog.show()
        }
    }

    /**
     * 当设备型号筛选被点击时
     */
    private fun onDeviceModeClick(v: View) {
        // Same lazy fetch as onDeviceTypeClick, keyed on deviceModeOptions and answered through
        // onDeviceModesLoaded.
        if (deviceModeOptions.isEmpty()) {
            showLoadingDialog()
            getViewModel()?.loadDeviceModes()
        } else {
            deviceModeDialog.show()
        }
    }

    /**
     * 当筛选的记录类型条目被点击时
     */
    private fun onRecordTypeClick(v: View) {
        recordTypeDialog.show()
    }

    private fun onRecordPage(p: PageBean<Device.Alarm.Record.Info>) {
        // The tip_no_record text is passed along for the base list to use when there are no
        // records.
        loadPageData(p, getString(R.string.tip_no_record))
    }

    private fun onLoadResult(res: LoadResBean) {
        // isHandle comes from the request: true for a refresh or a first page, false for load-more
        // or the option fetches.
        showError(res.getMessage(requireContext()), res.isHandle)
    }

    /**
     * 搜索关键字变化后刷新列表
     */
    private fun onRefreshFinished(success: Boolean?) {
        getRefreshLayout()?.autoRefresh()
    }

    private fun onDeviceTypesLoaded(types: List<Option.O3>) {
        // Runs for both success and failure, because the view model posts an empty list on error.
        // That way the loading dialog opened by onDeviceTypeClick always closes.
        dismissLoadingDialog()
        // On empty results the options stay empty, so the next click fetches again.
        if (types.isEmpty()) {
            showMessage("暂无可选项")
            return
        }

        //重新构建选项并显示弹窗
        deviceTypeOptions.run {
            clear()
            // An entry with an empty key goes first, so the user can clear the type filter. The
            // dialog's listener treats the empty key as no filter.
            add(Option.O3("", "全部"))
            addAll(types)
        }
        deviceTypeDialog.run {
            setOptions(deviceTypeOptions)
            show()
        }
    }

    private fun onDeviceModesLoaded(types: List<Option.O3>) {
        // Mirrors onDeviceTypesLoaded for device models. An error also arrives here as an empty
        // list.
        dismissLoadingDialog()
        if (types.isEmpty()) {
            showMessage("暂无可选项")
            return
        }

        //重新构建选项并显示弹窗
        deviceModeOptions.run {
            clear()
            // An empty key, used as the clear-filter entry, placed ahead of the fetched models.
            add(Option.O3("", "全部"))
            addAll(types)
        }
        deviceModeDialog.run {
            setOptions(deviceModeOptions)
            show()
        }
    }

    /**
     * Keeps the query state: page number, keyword and the three filters. It fetches the record
     * pages and the filter options through the record and device modules and publishes each result
     * on its own LiveData. Errors go to loadResLiveData, which the fragment shows through
     * showError. RxBus events can change the keyword or force a reload. The filter fields are read
     * on every loadRecords call, so a change applies to the next request.
     */
    class HandleRecordVMImpl : ThemeViewModel() {
        val recordModule = obtain(IRecordModule::class.java)!!
        val deviceModule = obtain(IDeviceModule::class.java)!!

        val recordsLiveData = MutableLiveData<PageBean<Device.Alarm.Record.Info>>()

        val deviceTypesLiveData = MutableLiveData<List<Option.O3>>()
        val deviceModesLiveData = MutableLiveData<List<Option.O3>>()

        val refreshLiveData = MutableLiveData<Boolean>()

        /**
         * The page last requested. loadRecords moves it forward or back, and on a failed load-more
         * it is moved back.
         */
        var page = 1
        var keyword = ""
        var searchCode =""
        var searchTag = ""

        //其他各个筛选条件
        var deviceType = ""
        var deviceModel = ""
        /**
         * Defaults to 1, the first entry of getRecordTypes.
         */
        var recordType = 1

        override fun onMessageEvent(event: RxBusEvent) {
            when (event.type) {
                R.id.menu_item_sort -> {
                    // A sort event without a payload is ignored, and the keyword stays as it was.
                    if (event.obj == null) return
                    keyword = event.obj as String
                    // Does not load directly. The fragment's observer refreshes through the
                    // refresh layout, which goes back through loadData.
                    refreshLiveData.setValue(true)
                }
                R.id.rxbus_qcode_date_changed -> {
                    // A date change reloads from page 1 with the current filters, bypassing the
                    // refresh layout.
                    loadRecords(true)
                }
                else -> {
                    super.onMessageEvent(event)
                }
            }
        }

        fun loadDeviceTypes() {
            deviceModule.getDeviceType().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.O3>>> {
                override fun onError(errCode: Int, errMsg: String) {
                    // Publishes an empty list on failure as well, so the fragment's handler still
                    // closes its loading dialog. The error message follows separately, through
                    // loadResLiveData.
                    deviceTypesLiveData.setValue(ArrayList())
                    loadResLiveData.setValue(LoadResBean.builder()
                        .isHandle(false)
                        .message(errMsg)
                        .build())
                }

                override fun onSuccess(data: BaseResponse<ReturnDataBean<Option.O3>>) {
                    // A missing data or list field becomes an empty list, which the fragment
                    // reports as having no options.
                    deviceTypesLiveData.setValue(data.data?.list ?: ArrayList())
                }
            })
        }

        fun loadDeviceModes() {
            deviceModule.getDeviceMode().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.O3>>> {
                override fun onError(errCode: Int, errMsg: String) {
                    deviceModesLiveData.setValue(ArrayList())
                    loadResLiveData.setValue(LoadResBean.builder()
                        .isHandle(false)
                        .message(errMsg)
                        .build())
                }

                override fun onSuccess(data: BaseResponse<ReturnDataBean<Option.O3>>) {
                    deviceModesLiveData.setValue(data.data?.list ?: ArrayList())
                }
            })
        }

        fun loadRecords(isHandle: Boolean) {
            // true means start over at page 1, and false means the next page. For example, after
            // pages 1 and 2, a load-more asks for page 3.
            page = if (isHandle) 1 else page + 1
            // Sends every filter with a fixed page size of 20.
            recordModule.list(recordType, deviceType, deviceModel, keyword, searchCode, searchTag, page, 20)
                .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>> {
                    override fun onError(errCode: Int, errMsg: String) {
                        // Undoes the page increment after a failed load-more. For example, page 3
                        // fails, page goes back to 2, and the next load-more asks for 3 again. A
                        // refresh stays at 1.
                        if (!isHandle) page -= 1
                        loadResLiveData.setValue(LoadResBean.builder()
                            .isHandle(isHandle)
                            .message(errMsg)
                            .build())
                    }

                    override fun onSuccess(data: BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>) {
                        // A response without a list is reported as an error carrying tip_null_msg,
                        // not as an empty page.
                        if (data.data?.list == null) {
                            loadResLiveData.setValue(LoadResBean.builder()
                                .isHandle(isHandle)
                                .message(R.string.tip_null_msg)
                                .build())
                        } else {
                            recordsLiveData.setValue(PageBean.builder<Device.Alarm.Record.Info>()
                                .isFirstPage(isHandle)
                                .noMore(data.data?.noMoreData(20) ?: true)
                                .list(data.data?.list ?: ArrayList())
                                .build())
                        }
                    }
                })
        }
    }

    /**
     * Returns a new list on each call. Both recordTypeDialog and initView index it at 0, so the
     * first entry is the default type.
     */
    fun getRecordTypes(): ArrayList<StringPair> {
        return ArrayList(listOf(
            StringPair("1", "业务处理"),
            StringPair("2", "运维处理")
        ))
    }

    /**
     * Binds each record to a card. Bound items come from the base adapter's getItems, and a card
     * click goes to one listener set through setOnItemClickListener3.
     */
    class RecordAdapter(context: Context) : BaseRecyclerAdapter<Device.Alarm.Record.Info>(context) {
        private var itemClickListener: ((pos: Int, item: Device.Alarm.Record.Info) -> Unit)? = null


        override fun getLayoutId() = R.layout.item_record_list

        override fun bindView(holder: BaseViewHolder, pos: Int) {
            val context = context
            val item = getItems()[pos]
            // The thumbnail view is the receiver for this block. The text fields are bound inside
            // it, and then its image and click are set at the end.
            holder.getView<View>(R.id.ttvImage).run { this as ThmThumbView }.run {
                holder
                    .setTextValue(R.id.tvTitle, item.name.orDefault() + item.deviceClassifyName.orDefault())
                    .setTextValue(R.id.tvDate, item.handleDate.orDefault())

                holder.getView<View>(R.id.tvPerson).run { this as AppCompatTextView }.run {
                    // The label "管理人员：" is 5 characters long. Span 0–5 greys the label, and 5 to 5
                    // plus the value's length colours the value black.
                    val str = "管理人员：%s".format( item.chargPerson.orDefault() )
                    val spanValue = SpannableString(str)
                    spanValue.setSpan(
                        ForegroundColorSpan(getColor(context, R.color.gray2)),
                        0,
                        5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanValue.setSpan(
                        ForegroundColorSpan(getColor(context, R.color.black)),
                        5,
                        5 + ("" + item.chargPerson.orDefault()).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = spanValue
                }

                holder.getView<View>(R.id.tvUpdateRemark).run { this as AppCompatTextView }.run {
                    val str = "处理结果：%s".format( item.handleMark.orDefault() )
                    val spanValue = SpannableString(str)
                    spanValue.setSpan(
                        ForegroundColorSpan(getColor(context, R.color.gray2)),
                        0,
                        5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanValue.setSpan(
                        ForegroundColorSpan(getColor(context, R.color.black)),
                        5,
                        5 + ("" + item.handleMark.orDefault()).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = spanValue
                }

                holder.getView<View>(R.id.tvDeviceLocation).run { this as AppCompatTextView }.run {
                    val str = "所在区域：%s".format( item.communityName.orDefault() )
                    val spanValue = SpannableString(str)
                    spanValue.setSpan(
                        ForegroundColorSpan(getColor(context, R.color.gray2)),
                        0,
                        5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanValue.setSpan(
                        ForegroundColorSpan(getColor(context, R.color.black)),
                        5,
                        5 + ("" + item.communityName.orDefault()).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = spanValue
                }

                holder.getView<View>(R.id.tvDeviceTag).run { this as AppCompatTextView }.run {
                    val str = "设备型号：%s".format( item.deviceTypeName.orDefault() )
                    val spanValue = SpannableString(str)
                    spanValue.setSpan(
                        ForegroundColorSpan(getColor(context, R.color.gray2)),
                        0,
                        5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanValue.setSpan(
                        ForegroundColorSpan(getColor(context, R.color.black)),
                        5,
                        5 + ("" + item.deviceTypeName.orDefault()).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = spanValue
                }

                holder.getView<View>(R.id.tvDeviceCode).run { this as AppCompatTextView }.run {
                    // This label, "设备SN码：", is 6 characters long, so both spans start at 6 instead
                    // of 5.
                    val str = "设备SN码：%s".format( item.deviceSn.orDefault() )
                    val spanValue = SpannableString(str)
                    spanValue.setSpan(
                        ForegroundColorSpan(getColor(context, R.color.gray2)),
                        0,
                        6,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanValue.setSpan(
                        ForegroundColorSpan(getColor(context, R.color.black)),
                        6,
                        6 + ("" + item.deviceSn.orDefault()).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = spanValue
                }

                val imageUrl = item.images.orDefault()
                // The same URL is captured by the click below, so tapping the thumbnail previews
                // exactly the image shown.
                setThumbnail(imageUrl)
                //点击预览图查看图片
                setOnClickListener { openImage(context, imageUrl, it) }
            }

            // pos is captured at bind time, and item is the object that was bound. The listener is
            // read at click time, so setting it later still works.
            holder.getView<View>(R.id.cvContainer).setOnClickListener { itemClickListener?.invoke(pos, item) }
        }

        private companion object {
            private fun openImage(context: Context?, url: String?, sender: View) {
                // The image is shown only if the URL is not empty. sender is not read.
                context.showImagesIfNotEmpty(url)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val context = parent.context
            val holder = RecyclerItemHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false))
            //添加白色圆角背景
            holder.helper.itemView.findViewById<View>(R.id.cvContainer)?.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = context.resources.getDimension(R.dimen.qclib_medium_8dp)
            }
            return holder
        }

        fun setOnItemClickListener3(block: ((pos: Int, item: Device.Alarm.Record.Info) -> Unit)?) {
            // Replaces any earlier listener. Passing null turns card clicks off.
            itemClickListener = block
        }
    }
}
