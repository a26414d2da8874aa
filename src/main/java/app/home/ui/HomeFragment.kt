package app.home.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceInfoDialog
import app.dialog.DeviceListDialog
import app.dialog.selector.OptionDialog
import app.list.DeviceAdapter
import app.model.pair.IntStringPair
import app.status.DeviceStatusFilter
import app.ui.contract.KeyValuePair
import app.ui.frag.BaseBindingFragment
import app.user.UserSession
import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.iot.entity.AppConstants
import com.qc.iot.entity.Device
import com.qc.iot.ui.act.DevAddAct
import com.qc.iot.ui.act.DevDetailsAct
import com.qc.iot.ui.act.DevModifyAct
import com.qc.iot.ui.act.OperationAct
import com.qc.iot.ui.act.VideoPlayerAct
import com.qc.iot.dialog.DevFilterFrag
import com.google.gson.Gson
import com.qc.iot.widget.DevInfoView
import com.qc.iot.vm.HomeFragVm
import com.qc.iot.widget.HomeFilterView
import com.qcloud.iot.databinding.FragHomeBinding
import ui.ext.loadBusinessFactory

/**
 * 首页 (MainAct tab 0): the account's devices with their status counts. The first load, each refresh and each filter
 * go through HomeFragVm.loadMapData (counts, map markers and the first list page): a pull on the list, and an add or
 * archive screen coming back with a change, reload; reaching the end of the list asks the next page. The status the
 * server picked shows checked in the filter bar. The filter bar's map button switches between the map container and
 * the list. A row's settings open the device archive (read-only for agent accounts), its remove button unbinds the
 * device, its refresh button reloads the device (HomeFragVm.loadDeviceDetail) and its report button reports a fault
 * (HomeFragVm.refreshWorkStatus2: work status stopped, counted under 维修), then the list and counts reload. The
 * toolbar's company selector logs in to another of the account's companies (HomeFragVm.changeCompany2); its menu
 * (shown to non-agents) opens adding a device (DevAddAct) or management and development (OperationAct). In map mode
 * the markers of HomeFragVm.loadMapData replace the last load's on the map plugin's list view: a device tapped shows
 * its card (DeviceInfoDialog, with the row's actions), several at one place are listed first (DeviceListDialog).
 */
class HomeFragment : BaseBindingFragment<FragHomeBinding, HomeFragVm>() {
    private var mapMode = false
    private var noMore = false
    private val adapter by lazy { DeviceAdapter(requireContext()) }
    private var pickedCompany: KeyValuePair? = null
    private val mapList by lazy { loadBusinessFactory().getListView() }
    private val infoDialog by lazy { DeviceInfoDialog(requireContext()).apply { setCallback(adapter.callback) } }

    override fun onInitContent() {
        val binding = getBinding()
        val vm = getViewModel()
        binding.toolbar.setTitle(UserSession.getInstance().currentCompany?.companyName)
        if (UserSession.getInstance().companies.isNotEmpty()) binding.toolbar.setOnCompanyClickListener {
            OptionDialog(requireContext()).apply {
                setOptions(UserSession.getInstance().companies)
                setOnSelectListener { pickedCompany = it; vm.changeCompany2(it) }
            }.show()
        }
        vm.loginResultLiveData.observe(this) {
            if (it?.isSuccess != true) return@observe
            UserSession.getInstance().saveCurrentCompany(pickedCompany)
            binding.toolbar.setTitle(pickedCompany?.value)
            vm.loadMapData()
        }
        binding.toolbar.setOnMenuClickListener {
            OptionDialog(requireContext()).apply {
                setOptions(listOf(IntStringPair(0, "添加设备"), IntStringPair(1, "管理与开发")))
                setOnSelectListener {
                    if (it.key == 0) startActivityForResult(Intent(requireContext(), DevAddAct::class.java), CODE_FOR_REFRESH)
                    else startActivity(Intent(requireContext(), OperationAct::class.java))
                }
            }.show()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.callback = object : DevInfoView.ActionListener {
            override fun onSettings(data: Device.Data1) {
                val id = data.id.orEmpty()
                if (UserSession.getInstance().isAgent) DevDetailsAct.start(requireContext(), id)
                else startActivityForResult(DevModifyAct.newIntent(requireContext(), id), CODE_FOR_REFRESH)
            }

            override fun onRemove(data: Device.Data1) = vm.unbindDevice2(data.id.orEmpty())

            override fun onRefresh(data: Device.Data1) = vm.loadDeviceDetail(data.id.orEmpty(), emptyList())

            override fun onReport(data: Device.Data1) = vm.refreshWorkStatus2(data.id.orEmpty(), AppConstants.WorkStatus.STOP)

            override fun onPlayVideo(param: CloudVideoPlayParam?) { param?.let(vm::loadVideoPlayUrl) }
        }
        vm.unbindResultLiveData.observe(this) { if (it?.isSuccess == true) vm.loadMapData() }
        vm.operationResultLiveData.observe(this) {
            if (it?.isSuccess != true) return@observe
            if (infoDialog.isShowing) infoDialog.setWorkStatus(false)
            vm.loadMapData()
        }
        vm.videoPlayLiveData.observe(this) { it?.data?.let { p -> VideoPlayerAct.start2(requireContext(), p.mName, Gson().toJson(p)) } }
        mapList.createView(requireContext(), lifecycle)?.let(binding.mapContainer::addView)
        mapList.requestPosition { showDevice(deviceOf(it).id.orEmpty()) }
        mapList.loadItems { list ->
            DeviceListDialog(requireContext()).apply {
                setDevices(list.map(::deviceOf))
                onDeviceClickListener = object : DeviceListDialog.OnDeviceClickListener {
                    override fun onDeviceClick(data: Device.MapData) = showDevice(data.id.orEmpty())
                }
            }.show()
        }
        vm.deviceDataLiveData.observe(this) { r ->
            if (r?.isSuccess == true) infoDialog.showDeviceInfo(r.data) else infoDialog.showError(r?.error?.prompt.orEmpty())
            // a row's refresh: the row shows the device as the server now has it
            val row = adapter.getItems().indexOfFirst { it.id == r?.data?.id }
            if (row >= 0) adapter.replaceItem(row, r?.data)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !noMore && !recyclerView.canScrollVertically(1)) vm.loadPage(false, false)
            }
        })
        binding.filterView.setCallback(object : HomeFilterView.FilterCallback {
            override fun onFilterCleared() {
                vm.clearFilters()
                vm.loadMapData()
            }

            override fun onStatusSelected(status: Int?) {
                if (status != null) vm.setStatusFilter(status)
                vm.loadMapData()
            }

            override fun onSearch(keyword: String) {
                if (vm.updateSearchText(keyword)) vm.loadMapData()
            }

            override fun onFilterClick() {
                DevFilterFrag().apply { resultCallback = { r, m, s -> binding.filterView.updateCriteria(r, m, s); vm.applyFilterKeys(r, m, s); vm.loadMapData() } }.show(childFragmentManager, null)
            }

            override fun onMapModeClick(view: View) {
                mapMode = !mapMode
                showMode()
            }
        })
        vm.quantityLiveData.observe(this) { binding.filterView.updateQuantity(it) }
        vm.statusLiveData.observe(this) {
            when (it) {
                DeviceStatusFilter.WARNING.code -> binding.filterView.selectWarning()
                DeviceStatusFilter.FIXING.code -> binding.filterView.selectFixing()
                DeviceStatusFilter.ONLINE.code -> binding.filterView.selectOnline()
                DeviceStatusFilter.OFFLINE.code -> binding.filterView.selectOffline()
            }
        }
        binding.refreshLayout.setOnRefreshListener { _ -> vm.loadMapData() }
        vm.loadFinishedLiveData.observe(this) { if (it == true) binding.refreshLayout.finishRefresh() }
        vm.pageListLiveData.observe(this) { result ->
            val page = result?.data ?: return@observe
            noMore = page.noMore
            if (page.isFirstPage) adapter.replaceItems(page.list) else adapter.appendItems(page.list)
            binding.listEmptyLayout.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        vm.homeListLiveData.observe(this) { result ->
            mapList.removeItems(emptyList())
            result?.data?.let(mapList::addItems)
            binding.emptyLayout.visibility = if (result?.data.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        showMode()
        vm.loadMapData()
    }

    /** The device a marker's extras hold (app.helper.toMapMarker). */
    private fun deviceOf(extras: android.os.Bundle) = Gson().fromJson(extras.getString("key_of_device"), Device.MapData::class.java)

    /** The card of device [id], taken from the list or loaded from the server. */
    private fun showDevice(id: String) {
        infoDialog.show()
        infoDialog.showLoading()
        infoDialog.setOnRetry { getViewModel().loadDeviceDetail(id, adapter.getItems()) }
        getViewModel().loadDeviceDetail(id, adapter.getItems())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_FOR_REFRESH && resultCode == Activity.RESULT_OK) getViewModel().loadMapData()
    }

    private fun showMode() {
        val binding = getBinding()
        binding.mapContainer.visibility = if (mapMode) View.VISIBLE else View.GONE
        binding.refreshLayout.visibility = if (mapMode) View.GONE else View.VISIBLE
    }

    companion object {
        /** Adding a device (DevAddAct) and editing an archive (DevModifyAct) answer RESULT_OK when saved. */
        const val CODE_FOR_REFRESH = 1024
    }
}
