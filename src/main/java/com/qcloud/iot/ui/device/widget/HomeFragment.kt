/*
 * Drives a home screen that shows devices either as clustered markers on a map or as a paged
 * pull-to-refresh list, together with per-status counters, filter dialogs, keyword search and a
 * weather strip. User actions set filter fields on the HomeVMImpl view model and call its load
 * methods. Results come back through the LiveData observers registered in bindData, which fill the
 * adapter, the cluster manager, the dialogs and the counters. The active mode is read only from
 * layout_map's visibility. The handleRes and changeCompanyRes results, and returns to
 * onActivityResult with CODE_FOR_REFRESH, reload the map, the counts and the current view
 * together.
 */
package com.qcloud.iot.ui.device.widget

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.adapters.DeviceAdapter
import com.qcloud.iot.base.BaseMapFragment
import com.qc.iot.basic.entity.Company
import com.qcloud.iot.beans.CountOfDeviceBean
import com.qcloud.iot.beans.DeviceBean
import com.qcloud.iot.beans.KeyValueBean
import com.qcloud.iot.beans.LabelValueBean
import com.qcloud.iot.listener.IOption
import com.qc.iot.entity.Device.MapData
import com.qcloud.iot.ui.device.viewmodel.HomeVMImpl
import com.qc.iot.ui.act.LocationAct
import app.user.UserSession
import app.map.marker.cluster.Cluster
import app.map.marker.cluster.ClusterManager
import app.map.marker.cluster.ClusterItem as MapItem
import com.qcloud.iot.widgets.dialog.DeviceInfoDialog
import com.qcloud.iot.widgets.dialog.DeviceListDialog
import com.qcloud.iot.widgets.dialog.OptionDialog
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.base.CommonDialog
import app.image.ImageLoader
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import com.qcloud.qclib.materialdesign.enums.DialogAction
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener
import com.qcloud.qclib.utils.ConvertUtil
import app.util2.ScreenUtils
import app.util2.PreferenceHelper
import kotlinx.android.synthetic.main.fragment_home.*
import timber.log.Timber

class HomeFragment : BaseMapFragment<HomeVMImpl>(), CommonRecyclerAdapter.OnHolderClickListener<DeviceBean> {
    /**
     * List adapter, created in initListView; its holder clicks come back to onHolderClick.
     */
    private var mAdapter: DeviceAdapter? = null
    /**
     * Option lists are fetched from the view model only while they are empty, then reused, so the
     * first tap on a filter button loads and later taps open the dialog at once.
     */
    private val listDeviceType = arrayListOf<LabelValueBean>()
    private val listDeviceStatus = arrayListOf<KeyValueBean>()
    private val listDeviceMode = arrayListOf<LabelValueBean>()
    /**
     * Each option dialog is built once on first show and then reused; only its confirm listener is
     * set again on every show.
     */
    private var mDeviceStatusDialog: OptionDialog? = null
    private var mDeviceTypeDialog: OptionDialog? = null
    private var mDeviceModeDialog: OptionDialog? = null
    private var mCompanyDialog: OptionDialog? = null
    /**
     * Track whether the filter panel and the search panel are open; the two button handlers keep
     * at most one of them open.
     */
    private var isShowScreen = false
    private var isShowSearch = false
    //聚合
    private var mClusterManager: ClusterManager<MapItem>? = null
    /**
     * Map size in pixels used by showAllPosition; it stays 0 until the post in initMapView runs.
     */
    private var mapWidth = 0
    private var mapHeight = 0
    /**
     * Device detail card and the device list for a tapped cluster, both created lazily and reused.
     */
    private var mInfoDialog: DeviceInfoDialog? = null
    private var mListDialog: DeviceListDialog? = null

    override fun initViewModel(): Class<HomeVMImpl> {
        return HomeVMImpl::class.java
    }

    /**
     * Order matters: initMapView dereferences mAMap with !!, so super must set up the map before
     * it, and the list is wired last.
     */
    override fun initViewAndData() {
        super.initViewAndData()
        initView()
        initMapView()
        initListView()
    }

    /**
     * Counters are requested on every resume so they reflect changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        mViewModel?.countDevice()
    }

    /**
     * The map markers always load. The map view loads page one directly, while the list view goes
     * through autoRefresh, whose onRefresh callback calls loadData(true) and shows the refresh
     * header.
     */
    override fun beginLoad() {
        loadMap()
        if (isMapView()) {
            loadData(true)
        } else {
            pull_refresh.autoRefresh()
        }
    }

    override fun bindData() {
        super.bindData()
        // In list mode, page one replaces the adapter contents and later pages append. noMore
        // closes loading in either direction. The weather is fetched for the first device of page
        // one, and an empty first page shows the empty state.
        mViewModel?.listValue?.observe(this, Observer { bean ->
            pull_refresh.finishRefresh()
            if (bean.isFirstPage) {
                pull_refresh.finishRefreshWithNoMore(bean.noMore)
                if (bean.list.isNotEmpty()) {
                    layout_empty.showContent()
                    mAdapter?.replaceList(bean.list)
                    getWeather(bean.list[0].deviceSn ?: "")
                } else {
                    loadError("噢~暂时还没有设备信息哦", true)
                }
            } else {
                pull_refresh.finishLoadMoreWithNoMore(bean.noMore)
                mAdapter?.addListAtEnd(bean.list)
            }
        })

        // Errors with isHandle set end in the empty state; others end as a toast (see loadError).
        mViewModel?.errorValue?.observe(this, Observer { bean ->
            loadError(bean.getMessage(requireContext()), bean.isHandle)
        })

        // The first point is stored as last_lat/last_lng floats and the camera centers on it at
        // zoom 15. The list is then handed to the view model's disposeMap.
        mViewModel?.listMapValue?.observe(this, Observer { list ->
            layout_map.showContent()
            pull_refresh.finishRefresh()
            mViewModel?.disposeMap(requireContext(), list)
            if (list.isNotEmpty()) {
                val lastLatLng = LatLng(list[0].latitude, list[0].longitude)
                PreferenceHelper.putFloat("last_lat", lastLatLng.latitude.toFloat())
                PreferenceHelper.putFloat("last_lng", lastLatLng.longitude.toFloat())
                moveCamera(lastLatLng, 15f)
            }
        })

        // The map and the cluster items are cleared first so a reload does not stack markers. The
        // camera jumps to the first position at zoom 16 and then animates to fit every position.
        mViewModel?.listMapOption?.observe(this, Observer { list ->
            mAMap?.clear()
            mClusterManager?.clearItems()
            val lngList = mutableListOf<MapItem>()
            for (options in list) {
                lngList.add(MapItem(options))
            }
            mClusterManager?.addItems(lngList)
            if (lngList.isNotEmpty()) {
                val lastLatLng = list[0].position
                moveCamera(lastLatLng, 16f)
                val pointList = list.map {
                    it.position
                }
                showAllPosition(pointList)
            }
        })

        // With isHandle the map area shows its error view with retry; otherwise only a toast
        // appears and the loading dialog closes.
        mViewModel?.loadMapError?.observe(this, Observer { bean ->
            if (bean.isHandle) {
                pull_refresh.finishRefresh()
                layout_map.showError()
                layout_map.setErrorText(bean.getMessage(requireContext()))
            } else {
                stopLoadingDialog()
                showToast(bean.getMessage(requireContext()))
            }
        })

        mViewModel?.deviceInfoRes?.observe(this, Observer { bean ->
            mInfoDialog?.refreshData(bean)
        })

        mViewModel?.deviceInfoError?.observe(this, Observer { message ->
            mInfoDialog?.showError(message)
        })

        mViewModel?.countDeviceValue?.observe(this, Observer { bean ->
            refreshData(bean)
        })
        // The type and mode lists arrive after the button handler opened a loading dialog. The
        // cache is replaced and the dialog opens straight away.
        mViewModel?.listDeviceType?.observe(this, Observer {
            stopLoadingDialog()
            listDeviceType.clear()
            listDeviceType.addAll(it)
            showDeviceTypeDialog()
        })
        mViewModel?.listDeviceMode?.observe(this, Observer {
            stopLoadingDialog()
            listDeviceMode.clear()
            listDeviceMode.addAll(it)
            showDeviceModeDialog()
        })
        // The status button opens no loading dialog, so none is closed here.
        mViewModel?.listDeviceStatus?.observe(this, Observer {
            listDeviceStatus.clear()
            listDeviceStatus.addAll(it)
            showDeviceStatusDialog()
        })
        // The message is always shown. Only when isHandle is set does it reload map markers,
        // counters and the current view.
        mViewModel?.handleRes?.observe(this, Observer { bean ->
            stopLoadingDialog()
            showToast(bean.getMessage(requireContext()))
            if (bean.isHandle) {
                loadMap()
                mViewModel?.countDevice()
                if (isMapView()) {
                    loadData(true)
                } else {
                    pull_refresh.autoRefresh()
                }
            }
        })

        // The icon URL is built from the icon code with R.mipmap.icon_weather as placeholder. Text
        // fields take weather and temperature as given.
        mViewModel?.weatherValue?.observe(this, Observer {
            val url = "https://cdn.heweather.com/cond_icon/${it.icon}.png"
            ImageLoader.loadImage(requireContext(), iv_weather, url, R.mipmap.icon_weather)
            tv_device_weather.text = it.weather
            tv_device_temp.text = it.temperature
        })

        // On success the same full reload as handleRes runs; failures show a toast, while
        // successes show none.
        mViewModel?.changeCompanyRes?.observe(this, Observer { bean ->
            stopLoadingDialog()
            if (bean.isHandle) {
                loadMap()
                mViewModel?.countDevice()
                if (isMapView()) {
                    loadData(true)
                } else {
                    pull_refresh.autoRefresh()
                }
            } else {
                showToast(bean.getMessage(requireContext()))
            }
        })
    }

    /**
     * Puts the map area into its loading state before requesting markers; the observers of
     * listMapValue or loadMapError end it.
     */
    private fun loadMap() {
        layout_map.showLoading()
        mViewModel?.loadMapData()
    }

    /**
     * true starts again from the first page and false asks for the next page, as onRefresh and
     * onLoadMore pass it.
     */
    private fun loadData(isPause: Boolean) {
        mViewModel?.loadData(isPause)
    }

    /**
     * Used after a filter or search change. It reloads markers and the current view but not the
     * counters.
     */
    private fun loadDevice() {
        layout_map.showLoading()
        mViewModel?.loadMapData()
        if (isMapView()) {
            loadData(true)
        } else {
            pull_refresh.autoRefresh()
        }
    }

    private fun getWeather(deviceSn: String) {
        mViewModel?.loadWeather(deviceSn)
    }

    /**
     * Tapping the active status again clears the filter: with status 4 set, another tap on the
     * warning tile sets -1, resets the dialog selection and leaves all four tiles unselected.
     * Codes 1 online, 2 offline, 3 maintain and 4 warning match the tile handlers in initView, and
     * any other value selects none.
     */
    private fun refreshStatus(newStatus: Int) {
        var status = newStatus
        //选中同一个->取消选中
        if (mViewModel?.status == status) {
            mDeviceStatusDialog?.refreshChose(-1)
            status = -1
        }
        mViewModel?.status = status
        loadDevice()
        when (mViewModel?.status) {
            1 -> {
                layout_warning.setBackgroundResource(R.drawable.bg_warning_ripple)
                layout_maintain.setBackgroundResource(R.drawable.bg_maintain_ripple)
                layout_online.setBackgroundResource(R.drawable.bg_online_ripple_select)
                layout_offline.setBackgroundResource(R.drawable.bg_offline_ripple)
            }
            2 -> {
                layout_warning.setBackgroundResource(R.drawable.bg_warning_ripple)
                layout_maintain.setBackgroundResource(R.drawable.bg_maintain_ripple)
                layout_online.setBackgroundResource(R.drawable.bg_online_ripple)
                layout_offline.setBackgroundResource(R.drawable.bg_offline_ripple_select)
            }
            3 -> {
                layout_warning.setBackgroundResource(R.drawable.bg_warning_ripple)
                layout_maintain.setBackgroundResource(R.drawable.bg_maintain_ripple_select)
                layout_online.setBackgroundResource(R.drawable.bg_online_ripple)
                layout_offline.setBackgroundResource(R.drawable.bg_offline_ripple)
            }
            4 -> {
                layout_warning.setBackgroundResource(R.drawable.bg_warning_ripple_select)
                layout_maintain.setBackgroundResource(R.drawable.bg_maintain_ripple)
                layout_online.setBackgroundResource(R.drawable.bg_online_ripple)
                layout_offline.setBackgroundResource(R.drawable.bg_offline_ripple)
            }
            else -> {
                layout_warning.setBackgroundResource(R.drawable.bg_warning_ripple)
                layout_maintain.setBackgroundResource(R.drawable.bg_maintain_ripple)
                layout_online.setBackgroundResource(R.drawable.bg_online_ripple)
                layout_offline.setBackgroundResource(R.drawable.bg_offline_ripple)
            }
        }
    }

    private fun initView() {
        // The title falls back to R.string.title_main when no user_name is stored; showCompanyPop
        // overwrites that key on a company change.
        val title = PreferenceHelper.getString("user_name")
        tv_title.text = title ?: requireContext().getString(R.string.title_main)
        // The company switcher and its arrow appear only when the session has companies.
        if (!UserSession.instance.companies.isEmpty()) {
            iv_arrow_down.visibility = View.VISIBLE
            btn_company.setOnClickListener {
                showCompanyPop()
            }
        } else {
            iv_arrow_down.visibility = View.GONE
        }

        layout_warning.setOnClickListener {
            refreshStatus(4)
        }

        layout_maintain.setOnClickListener {
            refreshStatus(3)
        }

        layout_online.setOnClickListener {
            refreshStatus(1)
        }

        layout_offline.setOnClickListener {
            refreshStatus(2)
        }

        // user_permission defaults to true, so the add button shows unless the flag was stored as
        // false.
        if (PreferenceHelper.getBoolean("user_permission", true)) {
            line_center.visibility = View.VISIBLE
            btn_add_device.visibility = View.VISIBLE
            btn_add_device.setOnClickListener {
                //添加设备
                AddActivity.openActivity(requireActivity(), CODE_FOR_REFRESH)
            }
        } else {
            line_center.visibility = View.GONE
            btn_add_device.visibility = View.GONE
        }

        // Mode is switched only by visibility; isMapView reads it back. Pull-to-refresh and
        // load-more are enabled only in list mode so gestures cannot start list loads under the
        // map.
        btn_exchange.setOnClickListener {
            if (isMapView()) {
                layout_map.visibility = View.GONE
                layout_empty.visibility = View.VISIBLE
                tv_exchange.setText(R.string.btn_exchange_map)
                pull_refresh.setEnableRefresh(true)
                pull_refresh.setEnableLoadMore(true)
            } else {
                layout_map.visibility = View.VISIBLE
                layout_empty.visibility = View.GONE
                tv_exchange.setText(R.string.btn_exchange_list)
                pull_refresh.setEnableRefresh(false)
                pull_refresh.setEnableLoadMore(false)
            }
        }

        // Opening the filter panel closes the search panel, and btn_search does the reverse.
        btn_screen.setOnClickListener {
            if (isShowScreen) {
                layout_screen.visibility = View.GONE
            } else {
                layout_screen.visibility = View.VISIBLE
            }
            isShowScreen = !isShowScreen
            if (isShowSearch) {
                layout_search.visibility = View.GONE
                isShowSearch = false
            }
        }

        btn_device_type.setOnClickListener {
            if (listDeviceType.isEmpty()) {
                startLoadingDialog()
                mViewModel?.loadDeviceType()
            } else {
                showDeviceTypeDialog()
            }
        }

        btn_device_mode.setOnClickListener {
            if (listDeviceMode.isEmpty()) {
                startLoadingDialog()
                mViewModel?.loadDeviceMode()
            } else {
                showDeviceModeDialog()
            }
        }

        btn_device_status.setOnClickListener {
            if (listDeviceStatus.isEmpty()) {
                mViewModel?.loadDeviceStatus()
            } else {
                showDeviceStatusDialog()
            }
        }

        btn_search.setOnClickListener {
            if (isShowSearch) {
                layout_search.visibility = View.GONE
            } else {
                layout_search.visibility = View.VISIBLE
            }
            isShowSearch = !isShowSearch
            if (isShowScreen) {
                layout_screen.visibility = View.GONE
                isShowScreen = false
            }
        }

        // The keyword is trimmed and an empty field sets deviceSn to "", which loadDevice then
        // sends as the search.
        btn_do_search.setOnClickListener {
            mViewModel?.deviceSn = et_keyword?.text?.toString()?.trim() ?: ""
            loadDevice()
        }

        et_keyword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Handles both the IME search action and a hardware search key. It returns false
                // so the event is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH) {
                    mViewModel?.deviceSn = et_keyword?.text?.toString()?.trim() ?: ""
                    loadDevice()
                }
                return false
            }
        })
    }

    private fun initMapView() {
        // Retry reloads only the markers, not the list.
        layout_map.setOnRetryClickListener(View.OnClickListener {
            loadMap()
        })

        // The size is read after layout, once the view has been measured. A 0 width or height
        // falls back to the screen size.
        layout_map?.post {
            mapWidth = if (layout_map.width > 0) layout_map.width else ScreenUtils.getScreenWidth(requireContext())
            mapHeight = if (layout_map.height > 0) layout_map.height else ScreenUtils.getScreenHeight(requireContext())
        }

        // The cluster manager receives map status changes and marker clicks so it can regroup
        // markers on zoom and route taps to the two listeners below.
        mClusterManager = ClusterManager(requireContext(), mAMap!!)
        mAMap?.setOnMapStatusChangeListener(mClusterManager)
        mAMap?.setOnMarkerClickListener(mClusterManager)
        // Below zoom 21 a cluster tap first zooms to fit its points. If the zoom read back rises
        // by 0.2 or less (for example 18.0 to 18.1), zooming would not split it, so the device
        // list opens instead. At 21 or above the list opens at once. Returning true consumes the
        // tap.
        mClusterManager?.setOnClusterClickListener { cluster: Cluster<MapItem> ->
                Timber.e("zoom = ${mAMap?.mapStatus?.zoom}")
                val zoom = mAMap?.mapStatus?.zoom ?: 0.0f
                if (cluster.items.size > 0) {
                    if (zoom < 21.0f) {
                        val pointList = mutableListOf<LatLng>()
                        for (item in cluster.items) {
                            pointList.add(item.markerOptions!!.position)
                        }
                        val newZoom = showAllPosition(pointList)
                        if (newZoom - zoom <= 0.2f) {
                            showDeviceList(cluster.items)
                        }
                    } else {
                        showDeviceList(cluster.items)
                    }
                    return@setOnClusterClickListener true
                }
                false
        }

        // A marker carries its device as JSON in extraInfo under key_of_device; markers without it
        // fall through with false. A null id becomes "".
        mClusterManager?.setOnClusterItemClickListener { item: MapItem ->
                val info = item.markerOptions?.extraInfo
                val json = info?.getString("key_of_device")

                if (json != null) {
                    val bean: MapData = Gson().fromJson(json, MapData::class.java)
                    showDeviceInfo(bean.id ?: "")
                    return@setOnClusterItemClickListener true
                }
                false
        }
    }

    private fun initListView() {
        // Refresh reloads from page one and load-more requests the next page.
        pull_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }
        })
        mAdapter = DeviceAdapter(requireContext())
        list_content.layoutManager = LinearLayoutManager(requireContext())
        list_content.adapter = mAdapter
        mAdapter?.setOnHolderClick(this)
        // Starts in the content state so the empty view does not show before the first load.
        layout_empty.showContent()
    }

    /**
     * Builds bounds around all points and animates the map to fit them into a box four-fifths of
     * the map width and half its height, e.g. 1080×1600 gives 864×800 with integer division. It
     * returns the zoom the map status reports right after the call.
     */
    private fun showAllPosition(pointList: List<LatLng>): Float {
        val bounds = LatLngBounds.Builder().include(pointList).build()
        val newMapStatus = MapStatusUpdateFactory.newLatLngBounds(bounds, mapWidth * 4 / 5, mapHeight / 2)
        mAMap?.animateMapStatus(newMapStatus)
        return mAMap?.mapStatus?.zoom ?: 0.0f
    }

    /**
     * Items without device JSON are skipped, so the dialog may list fewer devices than the cluster
     * holds.
     */
    private fun showDeviceList(items: Collection<MapItem>) {
        val listDevice = mutableListOf<MapData>()
        for (item in items) {
            val info = item.markerOptions?.extraInfo
            val json = info?.getString("key_of_device")

            if (json != null) {
                val bean: MapData = Gson().fromJson(json, MapData::class.java)
                listDevice.add(bean)
            }
        }

        if (mListDialog == null) {
            mListDialog = DeviceListDialog(requireContext())
        }
        mListDialog?.refreshData(listDevice)
        // The listener is set again on every show. Picking a device opens its detail card over the
        // list.
        mListDialog?.onDeviceClickListener = (object : DeviceListDialog.OnDeviceClickListener {
            override fun onDeviceClick(bean: MapData) {
                showDeviceInfo(bean.id ?: "")
            }

        })
        mListDialog?.show()
    }

    /**
     * The dialog is reused and shows its loading state. The result arrives through the
     * deviceInfoRes or deviceInfoError observers, and the card's retry button requests it again.
     */
    private fun showDeviceInfo(deviceId: String) {
        if (mInfoDialog == null) {
            mInfoDialog = DeviceInfoDialog(requireContext())
        }
        mInfoDialog?.showLoading()
        mInfoDialog?.show()
        mViewModel?.loadDeviceInfo(deviceId)
        mInfoDialog?.onDialogBtnClickListener = (object : CommonDialog.OnDialogBtnClickListener {
            override fun onBtnClick(view: View) {
                // Work status 2 opens AddRecordActivity with type 3 and the device sn. Any other
                // status asks to confirm a change to status 2.
                if (view.id == R.id.iv_working_status) {
                    //更改状态
                    if (mInfoDialog?.workStatus == 2) {
                        //停产
                        AddRecordActivity.start(requireContext(), 3, mInfoDialog?.deviceSn ?: "")
                    } else {
                        showChangeWorkStatusDialog(deviceId)
                    }
                } else if (view.id == R.id.iv_call_charge) {
                    // A missing phone number becomes "" before being passed to callTel.
                    callTel(mInfoDialog?.chargePhone ?: "")
                } else if (view.id == R.id.iv_change_charge_man) {
                    ChangeChargeManActivity.openActivity(requireContext(), deviceId)
                } else if (view.id == R.id.iv_delete) {
                    showDeleteDialog(deviceId)
                } else if (view.id == R.id.btn_retry) {
                    mViewModel?.loadDeviceInfo(deviceId)
                }
            }
        })
    }

    /**
     * On confirm, work status 2 is sent for the device; the handleRes observer then closes the
     * loading dialog and reloads.
     */
    private fun showChangeWorkStatusDialog(deviceId: String) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.tip_title)
            .titleColorRes(R.color.colorTitle)
            .content(R.string.tip_stop_monitor)
            .contentColorRes(R.color.colorSubTitle)
            .negativeText(R.string.btn_cancel)
            .positiveText(R.string.btn_confirm)
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    startLoadingDialog()
                    mViewModel?.refreshWorkStatus(deviceId, 2)
                }

            })
            .show()
    }

    /**
     * The confirm label sits on the negative button, so the unbind request is attached to
     * onNegative. The detail card is dismissed so it does not show an unbound device.
     */
    private fun showDeleteDialog(deviceId: String) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.tip_unbind_device_title)
            .titleColorRes(R.color.colorTitle)
            .content(R.string.tip_unbind_device)
            .contentColorRes(R.color.colorSubTitle)
            .negativeText(R.string.btn_confirm)
            .positiveText(R.string.btn_cancel)
            .onNegative(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    startLoadingDialog()
                    mViewModel?.unbind(deviceId)
                    if (mInfoDialog?.isShowing == true) {
                        mInfoDialog?.dismiss()
                    }
                }
            })
            .show()
    }

    /**
     * The list and the initial selection 0 are bound only when the dialog is first built. On
     * confirm, only the first selected key is used, and a null key becomes "".
     */
    private fun showDeviceTypeDialog() {
        if (mDeviceTypeDialog == null) {
            mDeviceTypeDialog = OptionDialog(requireContext())
                .setTitle("请选择所属区域")
                .bindList(listDeviceType, 0)
        }
        mDeviceTypeDialog?.setOnConfirmClickListener {
            if (it.isNotEmpty()) {
                mViewModel?.deviceTypeId = it[0].key?.toString() ?: ""
                loadDevice()
            }
        }
        mDeviceTypeDialog?.show()
    }

    private fun showDeviceModeDialog() {
        if (mDeviceModeDialog == null) {
            mDeviceModeDialog = OptionDialog(requireContext())
                .setTitle("请选择设备型号")
                .bindList(listDeviceMode, 0)
        }
        mDeviceModeDialog?.setOnConfirmClickListener {
            if (it.isNotEmpty()) {
                mViewModel?.deviceModeId = it[0].key?.toString() ?: ""
                loadDevice()
            }
        }
        mDeviceModeDialog?.show()
    }

    /**
     * The preselected row is computed only on first build: the last row whose int key equals the
     * current status, else row 0 when nothing matches (e.g. status -1). Later shows call
     * refreshChose with the current status instead.
     */
    private fun showDeviceStatusDialog() {
        if (mDeviceStatusDialog == null) {
            var chosePosition = 0
            for ((index, item) in listDeviceStatus.withIndex()) {
                if (item.getIntKey() == mViewModel?.status) {
                    chosePosition = index
                }
            }
            mDeviceStatusDialog = OptionDialog(requireContext())
                .setTitle("请选择设备状态")
                .bindList(listDeviceStatus, chosePosition)
        } else {
            mDeviceStatusDialog?.refreshChose(mViewModel?.status)
        }

        mDeviceStatusDialog?.setOnConfirmClickListener {
            if (it.isNotEmpty()) {
                // The key is converted with -1 as default, and refreshStatus treats picking the
                // active status as clearing it.
                refreshStatus(ConvertUtil.toInt(it[0].key?.toString() ?: "", -1))
            }
        }
        mDeviceStatusDialog?.show()
    }

    /**
     * The company list is read and wrapped once. Each Company is exposed as an IOption whose
     * getOption returns the Company itself, so confirm can cast it back. The preselected row is
     * the last one whose companyId equals the stored company_id, else row 0.
     */
    private fun showCompanyPop() {
        if (mCompanyDialog == null) {
            val list = UserSession.instance.loadCompanyList()
            val companyId = PreferenceHelper.getString("company_id", "")
            var chosePosition = 0
            for ((index, item) in list.withIndex()) {
                if (item.companyId == companyId) {
                    chosePosition = index
                }
            }
            mCompanyDialog = OptionDialog(requireContext())
                .setTitle(getString(R.string.tip_select_company))
                .bindList(list.map { c -> object : IOption { override fun getKey() = c.key; override fun getValue() = c.value; override fun getOption() = c } }, chosePosition)
        }

        // The name and id are stored before the switch request, so the title and the next
        // preselection follow the choice at once. The request uses the chosen company's account
        // and password, and changeCompanyRes reloads the data.
        mCompanyDialog?.setOnConfirmClickListener { list ->
            if (list.isNotEmpty()) {
                startLoadingDialog()
                val item = list[0].option as Company?
                PreferenceHelper.putString("user_name", item?.companyName ?: "")
                PreferenceHelper.putString("company_id", item?.companyId ?: "")
                tv_title.text = item?.companyName ?: requireContext().getString(R.string.title_main)
                mViewModel?.changeCompany(item?.account ?: "", item?.password ?: "")
            }
        }
        mCompanyDialog?.show()
    }

    //刷新设备数量
    private fun refreshData(bean: CountOfDeviceBean) {
        // Online, warning, maintain and offline tiles take the four server totals unchanged.
        tv_online.text = bean.inlineTotal.toString()
        tv_warning.text = bean.warn.toString()
        tv_maintain.text = bean.fixing.toString()
        tv_offline.text = bean.unlineTotal.toString()
    }

    /**
     * isHandle true ends the refresh and shows the message as the empty state. Otherwise only the
     * loading dialog closes and a toast shows, leaving the list as it was.
     */
    private fun loadError(message: String, isHandle: Boolean) {
        if (isHandle) {
            pull_refresh.finishRefresh()
            layout_empty.setEmptyText(message)
            layout_empty.showEmpty()
        } else {
            stopLoadingDialog()
            showToast(message)
        }
    }

    //是否是地图视图
    private fun isMapView(): Boolean {
        return layout_map.visibility == View.VISIBLE
    }

    /**
     * Handles clicks inside a list row; rows carry the same status and delete actions as the map
     * detail card, keyed by the row's id and sn.
     */
    override fun onHolderClick(view: View, holder: DeviceBean, position: Int) {
        when (view.id) {
            //更改状态
            R.id.layout_work_status -> {
                // Same rule as the detail card: status 2 opens a record with type 3, and anything
                // else asks to confirm status 2.
                if (holder.workStatus == 2) {
                    //停产
                    AddRecordActivity.start(requireContext(), 3, holder.deviceSn ?: "")
                } else {
                    showChangeWorkStatusDialog(holder.id ?: "")
                }
            }
            R.id.layout_area -> {
                // Opens the location screen with the device name and its stored longitude and
                // latitude.
                LocationAct.launch(requireContext(), holder.name ?: "", holder.longitude, holder.latitude)
            }
            //设备抓图告警
            R.id.layout_capture -> {
                DeviceAlarmActivity.start(requireContext(), holder.id ?: "", holder.deviceSn ?: "")
            }
            //业务告警
            R.id.layout_business -> {
                BusinessAlarmActivity.start(requireContext(), holder.id ?: "", holder.deviceSn ?: "")
            }
            //变更负责人
            R.id.layout_change -> {
                ChangeChargeManActivity.openActivity(requireContext(), holder.id ?: "")
            }
            R.id.layout_log -> {
                LogsActivity.start(requireContext(), holder.id ?: "")
            }
            R.id.layout_play -> {
                //播放视频
                PlayerActivity.openActivity(requireContext(), holder.name ?: "", "")
            }
            R.id.layout_phone -> {
                //拨打电话
                callTel(holder.chargPersonPhone)
            }
            R.id.layout_delete -> {
                showDeleteDialog(holder.id ?: "")
            }
            R.id.layout_info -> {
                // Agents open DetailActivity directly. Other users open the files screen for a
                // result with CODE_FOR_REFRESH, so returning from it triggers the reload in
                // onActivityResult.
                if (UserSession.instance.isAgent) {
                    DetailActivity.start(requireActivity(), holder.id ?: "")
                } else {
                    startActivityForResult(FilesActivity.createIntent(requireActivity(), holder.id ?: ""), CODE_FOR_REFRESH)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return with this request code reloads markers, counters and the current view,
        // whatever the result code.
        if (requestCode == CODE_FOR_REFRESH) {
            //有数据操作回来刷新
            loadMap()
            mViewModel?.countDevice()
            if (isMapView()) {
                loadData(true)
            } else {
                pull_refresh.autoRefresh()
            }
        }
    }

    companion object {
        /**
         * Request code that marks activities whose return must reload the screen.
         */
        const val CODE_FOR_REFRESH = 1024
    }

    override val layoutId: Int
        get() = R.layout.fragment_home
}
