/*
 * Builds a crop-monitoring dashboard from one layout with four widgets: a filter chart, a camera
 * panel, a device-info panel and a pie summary, plus a percentage list. The filter widget is the
 * hub. Its results go to the camera and device widgets, and it records the chosen device key for
 * the camera click. Its chart data ends the pull-to-refresh. initData wires the widgets once, and
 * each onRefreshData resets them and rebuilds the list.
 */
package app.scene.analysis.option

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.DateUtils
import app.chart.option.BaseChartOption
import app.scene.fragment.BaseAnalysisFragment
import app.helper2.orDefault
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n033.D6
import com.qc.iot.scene.analysis.biz.n033.IModule1
import com.qc.iot.scene.analysis.biz.n033.IModule2
import com.qc.iot.scene.analysis.biz.n033.IModule3
import com.qc.iot.scene.analysis.biz.n033.IModule4
import com.qc.iot.scene.analysis.biz.n033.PieChartView
import com.qc.iot.scene.analysis.biz.n033.InstallInfoView
import com.qc.iot.scene.analysis.entity.PercentViewVo
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qc.iot.scene.analysis.widget.style1.GraphicView5
import com.qc.support.widget.MaxRecyclerView

class AnalysisFragment2 : BaseAnalysisFragment() {

    /**
     * These widget references are set from the inflated layout in initData and stay null before
     * that. Every later use goes through a safe call, so earlier calls do nothing.
     */
    private var filterView: GraphicView1? = null
    private var cameraView: GraphicView5? = null
    private var deviceView: GraphicView4? = null
    private var pieView: PieChartView? = null
    /**
     * Key of the device last chosen in the filter. It is null when no device is chosen or when its
     * key is not a String. It is read when the camera panel is clicked.
     */
    private var deviceKey: String? = null

    override fun initData() {
        // 初始化布局
        getChildView(R.layout.scene_analysis_fragment_n033).also {
            filterView = it.findViewById(R.id.v1)
            cameraView = it.findViewById(R.id.v2)
            deviceView = it.findViewById(R.id.v3)
            pieView = it.findViewById(R.id.v4)
        }
        // 初始化过滤视图
        filterView?.configureFilter {
            setTitleIcon("设备采集数据", null)
            setOtherDeviceEnable(false)
        }?.configureChart {
            setConverter(BaseChartOption())
        }?.setModule(IModule1::class.java)
            ?.setOnChartDataListener {
                finishRefresh()
            }?.setOnFilterListener { result ->
                deviceKey = result.mDevice?.key as? String
                cameraView?.applyFilterCriteria(result)
                deviceView?.applyFilterCriteria(result)
            }?.setChartDataParser(ChartDataParser())

        // 初始化其他视图
        cameraView?.setClickListener { onCameraClick(it) }?.setTitle2("当前摄像头")
            ?.setModule(IModule2::class.java)?.setChartDataParser(MediaThumbParser())
        // The device panel gets an install-info view added to its cover, and its data is parsed
        // into a device-plus-location result.
        deviceView?.configureCover { it.addDevMsgView(InstallInfoView(requireContext())) }
            ?.setTitle2("设备信息")?.setModule(IModule3::class.java)?.setChartDataParser(DevLocParser())
        pieView?.setTitle2("实时汇总")
    }

    /**
     * Each refresh clears the filter and both covers, so the widgets start again from their
     * initial state.
     */
    override fun onRefreshData() {
        filterView?.resetFilter()
        cameraView?.hideCover()
        deviceView?.hideCover()
        updatePieTime()
        setupList()
    }

    private fun updatePieTime() {
        pieView?.setUpdateTime(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"))
        pieView?.showDemoData()
    }

    /**
     * Builds a new adapter on every refresh and points the toggle button's listener at it.
     * expanded survives refreshes, so the list reopens in the order last chosen.
     */
    private fun setupList() {
        val context = requireContext()
        val list = view?.findViewById<MaxRecyclerView>(R.id.v10)
        val adapter = PercentAdapter(context)
        list?.layoutManager = LinearLayoutManager(context)
        list?.adapter = adapter
        adapter.replaceItems(if (expanded) percentItems.reversed() else percentItems)
        view?.findViewById<AppCompatTextView>(R.id.v8)?.also { tv ->
            tv.text = "更新时间：${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}"
        }
        view?.findViewById<AppCompatImageButton>(R.id.v7)?.also { ib ->
            ib.setOnClickListener {
                onExpandToggle(ib, adapter, it)
            }
        }
    }

    /**
     * False shows percentItems in declared order; true shows them reversed.
     */
    private var expanded = false

    // 切换列表的正序与倒序
    private fun onExpandToggle(imageButton: AppCompatImageButton, adapter: PercentAdapter, view: View) {
        // The icon and the list order are updated from the same flag, so they always match.
        expanded = !expanded
        imageButton.setImageResource(if (expanded) R.mipmap.sc_ic_060 else R.mipmap.sc_ic_036)
        adapter.replaceItems(if (expanded) percentItems.reversed() else percentItems)
    }

    /**
     * Fixed rows declared from the highest rate to the lowest, so the reversed order runs lowest
     * first. Each row keeps its data in extra, which PercentAdapter reads as D6.
     */
    private val percentItems = arrayListOf(
        PercentViewVo(extra = D6("棉蚜", 637, 223, rate = 35.35f)),
        PercentViewVo(extra = D6("棉铃虫", 637, 129, rate = 20.55f)),
        PercentViewVo(extra = D6("棉叶螨", 637, 97, rate = 15.41f)),
        PercentViewVo(extra = D6("棉盲蝽", 637, 65, rate = 10.43f)),
        PercentViewVo(extra = D6("甜菜夜蛾", 637, 63, rate = 10.28f)),
        PercentViewVo(extra = D6("双斑莹叶甲", 637, 36, rate = 5.71f)),
        PercentViewVo(extra = D6("蛴螬", 637, 16, rate = 2.55f)),
        PercentViewVo(extra = D6("地老虎", 637, 5, rate = 0.84f)),
        PercentViewVo(extra = D6("烟粉虱", 637, 2, rate = 0.34f)),
        PercentViewVo(extra = D6("棉蓟马", 637, 1, rate = 0.13f))
    )

    /**
     * Opens the thumbnail list for the device last picked in the filter, passing IModule4's
     * canonical class name as a string.
     */
    private fun onCameraClick(view: View) {
        startActivity(MediaThumbListAct.createIntent(requireContext(), deviceKey.orDefault(),
            IModule4::class.java.canonicalName, "当前摄像头", true))
    }

}
