/*
 * Screen combining a status filter chart, a run-period pie chart and a map with a trajectory list
 * for devices. The filter's criteria drive both the pie and the map's keyword. Taps on the list
 * either use points already held by the item or ask the view model to load them. Loaded results
 * come back through LiveData to handleTraceResult, which stores them on the list row and then
 * plays or shares them. Playing hands the points to TrajectoryActivity through the BundleHolder
 * singleton, and sharing writes them as JSON to a cache file and sends it through a chooser.
 */
package app.analysis.trace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import app.chart.option.BaseChartOption
import app.chart.option.PieChartOption
import app.helper2.orDefault
import app.model.pair.StringPair
import app.model.result.TypedResult
import app.scene.fragment.BaseAnalysisFragment
import ui.ext.UiUtils
import ui.ext.showDateTimePicker
import app.util2.GsonHolder
import com.qc.iot.basic.dialog.SingleSelector3
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n020.TrackPoint
import com.qc.iot.scene.analysis.biz.n020.DevOptParser
import com.qc.iot.scene.analysis.biz.n020.IModule1
import com.qc.iot.scene.analysis.biz.n020.IModule2
import com.qc.iot.scene.analysis.biz.n020.TrajectoryActivity
import com.qc.iot.scene.analysis.biz.n020.View1
import com.qc.iot.scene.analysis.biz.n020.ViewModel
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import java.io.File
import java.io.FileWriter

class TrajectoryFragment : BaseAnalysisFragment(), View1.AnalysisListener,
    View1.DeviceListCallback {
    /**
     * Set in onAttach. While it is null, bindViewModel observes nothing and the load calls are
     * skipped by the safe calls.
     */
    private var viewModel: ViewModel? = null

    private var filterView: GraphicView1? = null
    private var pieView: GraphicView2Pie? = null
    private var trajectoryView: View1? = null


    /**
     * Created on first use and then reused, so each start-date request shows the same picker, and
     * its callback pushes the chosen value into the map view.
     */
    private val startPicker by lazy {
        requireContext().showDateTimePicker(title = "请选择日期时间", callback = {
            trajectoryView?.setSDate(it)
        })
    }

    private val endPicker by lazy {
        requireContext().showDateTimePicker(title = "请选择日期时间", callback = {
            trajectoryView?.setEDate(it)
        })
    }

    /**
     * Handed to the filter as its device option parser and later read by playTrace, which searches
     * its deviceInfos for the selected device's logo.
     */
    private val devOptParser by lazy {
        DevOptParser()
    }

    override fun initData() {
        bindViewModel()

        val v = getChildView(R.layout.scene_analysis_fragment_n020)
        filterView = v.findViewById(R.id.v1)
        pieView = v.findViewById(R.id.v2)
        trajectoryView = v.findViewById(R.id.v3)

        //build filter
        filterView?.configureFilter {
            val filter = this
            filter.setTitleIcon(TITLE1, null)

            filter.setElementEnable(false)
            filter.setOtherDeviceEnable(false)

            filter.setDeviceSelectorClass(SingleSelector3::class.java)
            filter.setDeviceOptParser(devOptParser)
        }?.configureChart {
            setConverter(BaseChartOption())
        }?.setModule(IModule1::class.java)?.setOnChartDataListener {
            finishRefresh()
        }?.setOnFilterListener { criteria ->
            pieView?.applyFilterCriteria(criteria)
            // Only a String device key becomes the map keyword; any other key type, or no device,
            // clears it to null.
            trajectoryView?.setKeyword(if (criteria.mDevice?.key is String) criteria.mDevice?.key as String else null)
        }?.setChartDataParser(ChartDataParser())

        //build pie
        pieView?.setConverter(object : PieChartOption() {
            override fun tooltipFormatter(): String {
                return "formatter: '{b} : 运行 <span style=\"font-weight:bold\">{c}</span> 次({d}%)',"
            }
        })?.setRadioGroupOpt(
            arrayListOf(StringPair("3", "30天"), StringPair("2", "7天"), StringPair("1", "昨天")),
            2
        )?.setTitle2(TITLE2)?.setModule(IModule2::class.java)?.setChartDataParser(
            PieChartDataParser1()
        )


        // Attaches the map to this fragment's lifecycle and registers the fragment for date-pick,
        // item-tap and device-list callbacks.
        trajectoryView?.addMapView(requireContext(), lifecycle)?.setListener(this)
            ?.setDeviceListCallback(this)

    }

    /**
     * Resets all three panels: the filter reloads its chart, the pie drops its cover and the map
     * reloads its devices.
     */
    override fun onRefreshData() {
        filterView?.resetFilter()
        pieView?.hideCover()
        trajectoryView?.reloadDevices()
    }

    /**
     * Starts an asynchronous load for the item's device between the two date-times. The position
     * and action ride in the extras Bundle so that handleTraceResult can find the row and choose
     * between play and share once the points arrive. The loading dialog shown here is dismissed at
     * the start of handleTraceResult.
     */
    fun dispatchAction(
        data: TraceListAdapter.TraceItem,
        pos: Int,
        sDateTime: String,
        eDateTime: String,
        action: String
    ) {
        showLoadingDialog()
        viewModel?.loadTrajectory(
            data.data?.deviceSn.orDefault(),
            sDateTime,
            eDateTime,
            Bundle().apply {
                putInt("position", pos)
                putString("action", action)
            })
    }

    companion object {
        private const val TITLE1 = "运行状态分析"
        private const val TITLE2 = "运行时段分析"
    }

    private fun bindViewModel() {
        val viewModel = viewModel ?: return
        // Device notes requested through getDeviceList come back here and fill the map's device
        // list; null emissions are ignored.
        viewModel.noteLiveData.observe(viewLifecycleOwner) { it?.let { r -> trajectoryView?.handleDeviceList(r) } }
        viewModel.trajectoryLiveData.observe(viewLifecycleOwner) {
            it?.let { r -> handleTraceResult(r) }
        }
    }

    /**
     * Checks run in order, and each failure stops processing: a failed result shows its error, and
     * an empty point list shows a message. A missing action or a row the map will not update is
     * only logged. For example, extras with action "play" and position 4 store the points on row 4
     * and open playback, while an unknown action stores the points and does nothing else.
     */
    fun handleTraceResult(it: TypedResult<List<TrackPoint>>) {
        dismissLoadingDialog()
        if (!it.isSuccess) {
            return showMessage(it.getErrorMessage(requireContext()))
        }

        val details = it.data ?: emptyList()
        if (details.isEmpty()) {
            return showMessage("暂无运行轨迹")
        }

        val action = it.extras?.getString("action")
        if (action.isNullOrEmpty()) {
            return timber.log.Timber.w("无效操作")
        }
        // Missing extras or a missing position both give -1.
        val lineIndex = it.extras?.getInt("position", -1) ?: -1
        // A null trajectoryView also counts as failure here, since only a true result continues.
        if (trajectoryView?.updateItemData(lineIndex, details) != true) {
            return timber.log.Timber.w("无效序号 $lineIndex")
        }

        if ("play" == action) {
            playTrace(details)
        } else if ("share" == action) {
            shareTrace(details)
        }
    }


    override fun onStartDatePick() {
        val picker = startPicker
        // shows the picker at the bottom of the host's content view
        if ((this as Any) is Activity) {
            ((this as Any as Activity).findViewById<View>(android.R.id.content) as? ViewGroup)
        } else {
            (activity?.findViewById<View>(android.R.id.content)) as? ViewGroup
        }?.apply {
            // If there is no host activity or the content view has no child, the picker is
            // silently not shown.
            getChildAt(0)?.let {
                picker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    override fun onEndDatePick() {
        val picker = endPicker
        // shows the picker at the bottom of the host's content view
        if ((this as Any) is Activity) {
            ((this as Any as Activity).findViewById<View>(android.R.id.content) as? ViewGroup)
        } else {
            (activity?.findViewById<View>(android.R.id.content)) as? ViewGroup
        }?.apply {
            // Same anchoring as the start picker, with the same silent no-op when there is no
            // anchor.
            getChildAt(0)?.let {
                picker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
    }


    /**
     * A tap shares and a long tap plays. Both reuse points cached on the item when present;
     * otherwise they load them with the matching action and finish in handleTraceResult.
     */
    override fun onItemTap(item: TraceListAdapter.TraceItem, pos: Int, sDate: String, eDate: String) {
        val list = item.traceList
        if (list?.isNotEmpty() == true) {
            shareTrace(list)
        } else {
            dispatchAction(item, pos, sDate, eDate, "share")
        }
    }

    override fun onItemLongTap(item: TraceListAdapter.TraceItem, pos: Int, sDate: String, eDate: String) {
        val list = item.traceList
        if (list?.isNotEmpty() == true) {
            playTrace(list)
        } else {
            dispatchAction(item, pos, sDate, eDate, "play")
        }
    }

    fun playTrace(points: List<TrackPoint>) {
        // The logo comes from the device currently chosen in the filter, not from the tapped item.
        // If no device matches or its logo has no icon entry, no logo key is put.
        val sn =
            (filterView?.filterCriteriaDto?.mDevice?.key as? String).orDefault()
        val deviceInfo = devOptParser.deviceInfos.firstOrNull { sn == it.sn }
        val logoRes = UiUtils.iconMap[deviceInfo?.logo]

        val bundle = Bundle()
        // Copied into an ArrayList because putParcelableArrayList requires one, which also
        // requires TrackPoint to be Parcelable.
        bundle.putParcelableArrayList("trace", ArrayList(points))
        if (logoRes != null) bundle.putInt("logo", logoRes)
        // The bundle travels through the singleton rather than the Intent, so the activity is
        // started with no extras, and a later call replaces it.
        BundleHolder.instance.bundle = bundle
        activity?.let {
            it.startActivity(Intent(it, TrajectoryActivity::class.java))
            // Passing 0 for both animations turns the transition off.
            it.overridePendingTransition(0, 0)
        }
    }

    /**
     * Every share overwrites the same cache file, trace.txt. Any exception is printed and the user
     * is shown a message.
     */
    fun shareTrace(points: List<TrackPoint>) {
        val context = requireContext()
        try {
            val json = GsonHolder.gsonRef.toJson(points)
            // Writes JSON into the app's cache directory, so each share replaces the previous
            // file's content.
            val writePath = "${requireContext().cacheDir}/trace.txt"
            val file = File(writePath)
            if (file.exists()) file.delete()
            val fileWriter = FileWriter(writePath)
            fileWriter.flush()
            fileWriter.write(json)
            fileWriter.close()

            val shareIntent = Intent(Intent.ACTION_SEND)
            // A wildcard MIME type lets any receiving app appear in the chooser.
            shareIntent.type = "*/*"
            val uri: Uri
            // On Android N and later the file is shared through a FileProvider whose authority is
            // the package name plus ".fileprovider"; earlier versions pass a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Grants receivers temporary read access to the content Uri.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uri = FileProvider.getUriForFile(context.applicationContext, context.packageName.toString() + ".fileprovider", file)
            } else {
                uri = Uri.fromFile(file)
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // The chooser is shown with an empty title.
            startActivity(Intent.createChooser(shareIntent, ""))
        } catch (e: Exception) {
            e.printStackTrace()
            showMessage("分享失败")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is kept across
        // configuration changes of the same fragment.
        viewModel =
            ViewModelProviders.of(this).get(ViewModel::class.java)
    }

    /**
     * Asks the view model for the device's notes; the answer arrives through noteLiveData, which
     * bindViewModel observes.
     */
    override fun getDeviceList(sn: String) {
        viewModel?.loadNotes(sn)
    }
}
