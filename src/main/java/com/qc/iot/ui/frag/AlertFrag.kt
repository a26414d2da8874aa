/*
 * Shows a paged, searchable list of real-time alarm records with image thumbnails, video previews
 * and action buttons. The fragment asks its Vm for a page through loadData. Vm calls
 * listOnTimeAlarm with the current keyword and page number, then posts either a PageBean to
 * pageLiveData or a LoadResBean to loadResLiveData, which preInit routes to loadPageData and
 * showError. A search event stores the keyword and posts refreshLiveData, which makes the fragment
 * call autoRefresh on its refresh layout. The adapter binds each record and forwards row clicks
 * through listener lambdas, which the fragment's lazy adapter sets up to launch other screens.
 */
package com.qc.iot.ui.frag

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qc.iot.R
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.GsyPlayerAct
import com.qc.iot.basic.widget.ThmThumbView
import com.qc.iot.entity.Device
import com.qc.iot.module.IRecordModule
import com.qc.iot.ui.act.AlertListAct
import com.qc.iot.ui.act.BusinessListAct
import com.qc.iot.ui.act.LocationAct
import com.qc.iot.widget.FakeFlowLayout
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.widget.customview.fulltext.FullTextView
import app.module.base.ModuleCallback
import app.helper2.showImagePicker
import app.helper2.orDefault
import app.ui.frag.BaseListFragment
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder

/**
 * 预警列表
 */
class AlertFrag : BaseListFragment<AlertFrag.Vm, Device.Alarm.RealTime>() {

    class Vm : ThemeViewModel() {
        /**
         * The !! makes Vm construction throw a NullPointerException if obtain returns null for the
         * module.
         */
        private val recordModule = obtain(IRecordModule::class.java)!!
        val pageLiveData = MutableLiveData<PageBean<Device.Alarm.RealTime>>()
        val refreshLiveData = MutableLiveData<Boolean>()
        /**
         * One-based page counter. It is moved before each request and moved back when a load-more
         * fails.
         */
        private var pageNumber = 1
        /**
         * Starts empty until a search event supplies text. After that it is sent with every later
         * page request, including load-more.
         */
        private var keyword = ""

        override fun onMessageEvent(event: RxBusEvent) {
            when (event.type) {
                // A reload event requests the first page directly, while a search event goes
                // through refreshLiveData and the fragment's autoRefresh.
                R.id.lw_alert_reload -> {
                    requestAlarms(true)
                }

                R.id.menu_item_search -> {
                    event.obj?.let { text ->
                        keyword = text as String
                        // Only the posting matters; handleRefreshDone ignores the Boolean value.
                        refreshLiveData.value = true
                    }
                }

                else -> super.onMessageEvent(event)
            }
        }

        fun requestAlarms(isRefresh: Boolean) {
            // For example, after pages 1 and 2 have loaded, a load-more asks for 3, and any
            // refresh resets the counter to 1.
            pageNumber = if (isRefresh) 1 else (pageNumber + 1)
            // The page size 20 is also passed to noMoreData below, so both must change together.
            recordModule.listOnTimeAlarm(keyword, pageNumber, 20).enqueue(object :
                ModuleCallback<BaseResponse<ReturnDataBean<Device.Alarm.RealTime>>> {
                override fun onError(code: Int, msg: String) {
                    // This rolls back the increment so a retry asks for the same page. A failed
                    // request for page 3 leaves the counter at 2, and the next load-more asks for
                    // 3 again. A refresh needs no rollback because it is already 1.
                    if (!isRefresh) pageNumber -= 1
                    // isHandle carries whether the failure was for a refresh, and the fragment
                    // passes it to showError.
                    loadResLiveData.value = LoadResBean.builder().isHandle(isRefresh).message(msg).build()
                }

                override fun onSuccess(t: BaseResponse<ReturnDataBean<Device.Alarm.RealTime>>) {
                    // A null data or null list counts as an invalid response and reports
                    // tip_invalid_data. An empty non-null list still produces a page.
                    if (t.data?.list != null) {
                        // isFirstPage marks whether this page starts the list or continues it.
                        pageLiveData.value = PageBean.builder<Device.Alarm.RealTime>().isFirstPage(isRefresh)
                            .noMore(t.data?.noMoreData(20) ?: true)
                            .list(t.data?.list ?: arrayListOf())
                            .build()
                    } else loadResLiveData.value = LoadResBean.builder().isHandle(isRefresh).message(R.string.tip_invalid_data).build()
                }
            })
        }

    }

    /**
     * 预警列表适配器
     */
    class AlertAdapter(context: Context) : BaseRecyclerAdapter<Device.Alarm.RealTime>(context) {

        /**
         * Resolved once, on first use in onCreateViewHolder, from the adapter's context.
         */
        val textColor by lazy {
            ContextCompat.getColor(context, R.color.tc_black)
        }

        override fun getLayoutId(): Int = R.layout.item_list_alert

        private var onPersonClick: ((Int, Device.Alarm.RealTime) -> Unit)? = null
        private var onAlertClick: ((Int, Device.Alarm.RealTime) -> Unit)? = null
        private var onLocationClick: ((Int, Device.Alarm.RealTime) -> Unit)? = null

        /**
         * The video listener receives the URL rather than the whole record.
         */
        private var onVideoClick: ((Int, String) -> Unit)? = null
        /**
         * Each setter replaces any earlier listener, so there is at most one listener per kind.
         */
        fun setOnPersonClick(listener: (Int, Device.Alarm.RealTime) -> Unit) {
            onPersonClick = listener
        }

        fun setOnAlertClick(listener: (Int, Device.Alarm.RealTime) -> Unit) {
            onAlertClick = listener
        }

        fun setOnLocationClick(listener: (Int, Device.Alarm.RealTime) -> Unit) {
            onLocationClick = listener
        }

        fun setOnVideoClick(listener: (Int, String) -> Unit) {
            onVideoClick = listener
        }

        /**
         * 点击位置
         */
        private fun dispatchLocationClick(position: Int, item: Device.Alarm.RealTime, view: View) {
            // Does nothing if setOnLocationClick was never called. The other dispatch methods
            // behave the same way.
            onLocationClick?.invoke(position, item)
        }

        /**
         * 点击视频
         */
        private fun dispatchVideoClick(position: Int, url: String, view: View) {
            onVideoClick?.invoke(position, url)
        }

        /**
         * 点击人员按钮
         */
        private fun dispatchPersonClick(position: Int, item: Device.Alarm.RealTime, view: View) {
            onPersonClick?.invoke(position, item)
        }

        /**
         * 点击预警记录按钮
         */
        private fun dispatchAlertClick(position: Int, item: Device.Alarm.RealTime, view: View) {
            onAlertClick?.invoke(position, item)
        }

        /**
         * Holders are recycled, so every visibility and click listener is set again on each bind,
         * in both branches. Otherwise a row could keep a button or a listener from the record it
         * showed before.
         */
        override fun bindView(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val context = context
            val tvContent: FullTextView = holder.getView<FullTextView>(R.id.tv_alert_content)
            val alertPic: View = holder.getView<View>(R.id.alert_pic)
            val arThumb: ThmThumbView = holder.getView<ThmThumbView>(R.id.ar_thumb)
            val videoView: View = holder.getView<View>(R.id.video_show)
            val arVideo: ImageView = holder.getView<AppCompatImageView>(R.id.ar_video)
            val btnVideo: ImageView = holder.getView<AppCompatImageView>(R.id.btn_video)
            val flHolder1: FakeFlowLayout = holder.getView<FakeFlowLayout>(R.id.fl_person_count)
            // The click lambdas below capture this position and item as they were at bind time.
            val item: Device.Alarm.RealTime = getItems()[position]
            holder.setTextValue(R.id.tv_time, item.warnDate.orDefault())
                .setTextValue(R.id.tv_park_name, item.name.orDefault())

            flHolder1.setText1(item.communityName.orDefault())
            flHolder1.setText2(item.chargPerson.orDefault())
            tvContent.setMText(item.warnMsg.orDefault())

            // 图片和视频
            val alertImage = item.warnImage.orDefault()
            val videoUrl = item.warnVideo.orDefault()
            // The whole media container is hidden only when both the image and the video are
            // empty. Otherwise each child is shown or hidden on its own.
            if (alertImage.isEmpty() && videoUrl.isEmpty()) {
                alertPic.visibility = View.GONE
            } else {
                alertPic.visibility = View.VISIBLE
                if (alertImage.isEmpty()) {
                    arThumb.visibility = View.GONE
                    // Clearing the listener stops a recycled thumbnail from opening the viewer for
                    // a previous row.
                    arThumb.setOnClickListener(null)
                } else {
                    arThumb.visibility = View.VISIBLE
                    // The viewer opens on the images of all records, starting at this row's index
                    // among them.
                    arThumb.setOnClickListener { v: View? ->
                        openImageViewer(
                            context, position, v!!
                        )
                    }
                    arThumb.setThumbnail(alertImage)
                }

                if (videoUrl.isEmpty()) {
                    videoView.visibility = View.GONE
                    arVideo.setOnClickListener(null)
                    btnVideo.setOnClickListener(null)
                } else {
                    videoView.visibility = View.VISIBLE
                    // One listener is shared by the preview image and the play button, so both
                    // open the same URL.
                    val onClickListener = View.OnClickListener { v: View? ->
                        dispatchVideoClick(
                            position, videoUrl, v!!
                        )
                    }
                    arVideo.setOnClickListener(onClickListener)
                    btnVideo.setOnClickListener(onClickListener)
                    // 取视频第 3 秒的帧作为预览图
                    Glide.with(context).setDefaultRequestOptions(
                        RequestOptions().frame(3000000L)
                            .centerCrop()
                    ).load(videoUrl).into(arVideo)
                }
            }
            // Only a value of 0 shows the person-records button and gives it a listener. Any other
            // value hides it and sets its listener to null.
            val isWarnPerson: Boolean = item.isNormal == 0
            // The same rule applies to btn_all_alert, using isSelfNormal.
            val isSelfWarn: Boolean = item.isSelfNormal == 0
            // 预警信息
            val btnAlert: View = holder.getView<View>(R.id.btn_alert_all_records)
            btnAlert.visibility = if (isWarnPerson) View.VISIBLE else View.GONE
            val onClickListener = if (isWarnPerson) View.OnClickListener { v: View? ->
                dispatchPersonClick(
                    position,
                    item,
                    v!!
                )
            } else null
            btnAlert.setOnClickListener(onClickListener)

            val btnAllAlert: View = holder.getView<View>(R.id.btn_all_alert)
            btnAllAlert.visibility = if (isSelfWarn) View.VISIBLE else View.GONE
            val onClickListener2 = if (isSelfWarn) View.OnClickListener { v: View? ->
                dispatchAlertClick(
                    position,
                    item,
                    v!!
                )
            } else null
            btnAllAlert.setOnClickListener(onClickListener2)
            // The location container gets a listener on every bind, whatever coordinates the
            // record has.
            holder.getView<View>(R.id.group_location_container)
                .setOnClickListener { v: View? ->
                    dispatchLocationClick(
                        position,
                        item,
                        v!!
                    )
                }
        }

        /**
         * Collects the non-empty warnImage of every record, in adapter order. The start index
         * comes from countImagesBefore, which counts image-bearing records up to this row.
         */
        private fun openImageViewer(context: Context, position: Int, view: View) {
            val images = ArrayList<String>()
            for (r in getItems()) {
                r.warnImage?.takeIf { it.isNotEmpty() }?.let { images.add(it) }
            }
            context.showImagePicker(images, countImagesBefore(position))
        }

        /**
         * 统计到 posPos 为止（含）带图片的条目数，返回该条目在图片列表中的下标
         */
        fun countImagesBefore(posPos: Int): Int {
            val list = getItems()
            var beforeCount = 0
            // For example, if items 0 and 2 have images and item 1 does not, posPos 2 counts 2 and
            // returns 1, which is item 2's slot in the image list.
            for (i in 0..posPos) {
                // Positions past the end stop the count. A negative posPos gives an empty range,
                // so the result is -1, and it is also -1 when no record up to posPos has an image.
                if (i < 0 || i >= list.size) break
                val record = list[i]
                if (record.warnImage.orDefault().isNotEmpty()) {
                    beforeCount++
                }
            }
            return beforeCount - 1
        }

        /**
         * Styling done once per created holder, a text color and a rounded white background, so
         * bindView does not repeat it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val ctx = parent.context
            val v: View = LayoutInflater.from(ctx).inflate(getLayoutId(), parent, false)
            val holder = RecyclerItemHolder(v)
            // The safe call skips the color if the layout has no tv_alert_content view.
            holder.helper.itemView.findViewById<FullTextView>(R.id.tv_alert_content)?.setTextColor(textColor)
            val rootView = holder.helper.itemView.findViewById<View>(R.id.group_item)
            val bg = GradientDrawable()
            bg.setColor(Color.WHITE)
            // The corner radius is the dp_10 dimension converted to pixels.
            bg.cornerRadius = ctx.resources.getDimension(R.dimen.dp_10)
            rootView?.background = bg

            return holder
        }

    }

    /**
     * Lazy, so requireContext runs on first access and throws if the fragment is not attached
     * then. The launch listeners capture that context.
     */
    val adapter by lazy {
        val context = requireContext()
        AlertAdapter(context).also { adapter ->
            adapter.setOnPersonClick { _, item ->
                BusinessListAct.LAUNCHER.start(context, item.personId.orDefault(), "")
            }
            adapter.setOnAlertClick { _, item ->
                AlertListAct.start(context, item.personId.orDefault(), "")
            }
            adapter.setOnLocationClick { _, item ->
                LocationAct.launch(context, item.name.orDefault(), item.longitude, item.latitude)
            }
            adapter.setOnVideoClick { _, url ->
                val intent = GsyPlayerAct.createIntent(requireContext(), url)
                startActivity(intent)
            }
        }
    }

    /**
     * appendData adds a later page after the existing rows, while showData below replaces the
     * whole list.
     */
    override fun appendData(res: List<Device.Alarm.RealTime>) {
        adapter.appendItems(res)
    }

    /**
     * If getViewModel returns null, no request is made.
     */
    override fun loadData(refresh: Boolean) {
        getViewModel()?.requestAlarms(refresh)
    }

    override fun showData(res: List<Device.Alarm.RealTime>) {
        adapter.replaceItems(res)
    }

    override fun getViewModelClass(): Class<Vm> = Vm::class.java

    override fun preInit() {
        super.preInit()
        val vm = getViewModel()
        // All three observers use the fragment as lifecycle owner.
        vm?.pageLiveData?.observe(this) { this.handlePageResult(it) }
        vm?.loadResLiveData?.observe(this) { this.handleLoadResult(it) }
        vm?.refreshLiveData?.observe(this) { this.handleRefreshDone(it) }
    }

    private fun handlePageResult(res: PageBean<Device.Alarm.RealTime>) {
        // The page is handed on together with the head_lw_alert title string.
        loadPageData(res, getString(R.string.head_lw_alert))
    }

    private fun handleLoadResult(res: LoadResBean) {
        showError(res.getMessage(requireContext()), res.isHandle)
    }

    private fun handleRefreshDone(res: Boolean?) {
        // A search reaches this point through refreshLiveData.
        getRefreshLayout()?.autoRefresh()
    }

    fun reload() {
        // Does nothing when the fragment is not attached. Otherwise it requests the first page
        // directly, without going through autoRefresh.
        if (!isAdded) return
        loadData(true)
    }

    override fun onUserVisible() {
        // Each time the fragment becomes visible to the user, the refresh layout's autoRefresh is
        // started.
        getRefreshLayout()?.autoRefresh()
    }

    override fun initView() {
        super.initView()
        val ctx = requireContext()
        setupList(true, LinearLayoutManager(requireContext()), adapter)
        val top = ctx.resources.getDimensionPixelOffset(R.dimen.dp_15)
        val between = ctx.resources.getDimensionPixelOffset(R.dimen.dp_20)
        val recyclerView = view?.findViewById<RecyclerView?>(R.id.list_content)
        // The padding is cleared so that the item decoration alone sets the spacing around rows.
        recyclerView?.setPadding(0, 0, 0, 0)
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                val itemCount = parent.adapter?.itemCount ?: 0
                val nextPos = position + 1
                // 仅最后一项留出底部间距
                val bottomSize = if (nextPos >= itemCount) top else 0
                outRect.set(between, top, between, bottomSize)
            }
        })
        // Loading more is switched on after setupList, so scrolling to the end of the list asks
        // for the next page.
        getRefreshLayout()?.setEnableLoadMore(true)
    }


}
