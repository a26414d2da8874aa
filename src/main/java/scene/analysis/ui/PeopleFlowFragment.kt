/*
 * Hosts three widgets from one layout: a people-flow chart with a filter panel, a snapshot list
 * and a device distribution view. The flow chart is the hub. Its filter listener forwards the
 * criteria to the other two views. The snapshot prefix, the snapshot click and the device-message
 * view each read the selected device from flowChartView.filterCriteriaDto when they run.
 * Refreshing resets the flow filter and uncovers the other two views. The chart-data callback then
 * updates the title total and ends the refresh.
 */
package scene.analysis.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.model.pair.StringPair
import app.helper2.orDefault
import app.chart.option.BaseChartOption
import com.qc.iot.scene.analysis.source.FilterView2
import app.scene.chart2.ChartDataMapper
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.basic.dialog.SingleSelector3
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.basic.widget.TitleView3
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n024.D2
import com.qc.iot.scene.analysis.biz.n024.D3
import com.qc.iot.scene.analysis.biz.n024.IModule1
import com.qc.iot.scene.analysis.biz.n024.IModule2
import com.qc.iot.scene.analysis.biz.n024.IModule3
import com.qc.iot.scene.analysis.biz.n024.IModule4
import com.qc.iot.scene.analysis.biz.n024.Parser2
import com.qc.iot.scene.analysis.biz.n024.View2
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.SelectorConfigDto
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qc.iot.scene.analysis.widget.style1.GraphicView5

class PeopleFlowFragment : BaseAnalysisFragment() {
    private var flowChartView: GraphicView1? = null
    
    // 抓拍实时数据
    private var snapshotView: GraphicView5? = null

    // 当前防区设备分布图
    private var pieChartView: GraphicView4? = null

    override fun initData() {
        val root = getChildView(R.layout.scene_analysis_fragment_n024)
        // 人流量数据
        flowChartView = root.findViewById(R.id.v1)

        // 抓拍实时数据
        snapshotView = root.findViewById(R.id.v2)

        // 当前防区设备分布图
        pieChartView = root.findViewById(R.id.v3)

        // The setup methods use safe calls on these fields, so they must run after the lookups
        // above; called earlier, they would skip all configuration without error.
        setupFlowChart()
        setupSnapshot()
        setupDistrictPie()
    }

    /**
     * finishRefresh is not called here; it runs from the flow chart's data listener once new chart
     * data arrives.
     */
    override fun onRefreshData() {

        flowChartView?.resetFilter()
        snapshotView?.hideCover()
        pieChartView?.hideCover()

    }

    /**
     * @Description 人流量图表 配置
     */
    private fun setupFlowChart() {
        // Each builder step is reached by a safe call, so a null return skips every step after it.
        // The parser maps the "renliuliang" data key to the displayed series name.
        flowChartView?.configureFilter {
            //筛选面板
            PeopleFlowFilterInit(this)
        }?.configureChart {
            //图表
            ChartConverterInit(this)
        }
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener {
                // Runs on each chart delivery, updating the total before the refresh indicator is
                // closed.
                this.updateTotalText(it)
                this@PeopleFlowFragment.finishRefresh()
            }
            ?.setOnFilterListener {
                // Passing the same criteria keeps the snapshot and distribution views in step with
                // the flow chart's filter.
                snapshotView?.applyFilterCriteria(it)
                pieChartView?.applyFilterCriteria(it)
            }
            ?.setChartDataParser(
                ChartDataMapper(
                    keys = arrayListOf("renliuliang"),
                    names = arrayListOf("人流量")
                )
            )?.setChartMargins(0, 0, 0, 0)
      }

      /**
       * @Description 更新总人流量
       */
      private fun updateTotalText(it: List<ChartDataDto>?){

          // Only the first entry's count is used. Total stays 0 when the list is null or empty or
          // that entry has no mXYAxisDto.
          var total = 0f
          if (it.isNullOrEmpty().not()) {
              val xyAxisDto = it!![0].mXYAxisDto
              xyAxisDto?.run {
                  total = this.count
              }
          }
          // toInt truncates, so a count of 1234.7 is shown as 1234.
          flowChartView?.setTitle(String.format("总人流量：%d 人", total.toInt()))
    }

    /**
     * @Description 抓拍实时数据配置
     */
    private fun setupSnapshot() {
        snapshotView?.setClickListener {
            this@PeopleFlowFragment.onSnapshotClick(it)
        }?.setTitle2("抓拍实时数据")
            ?.setModule(IModule2::class.java)?.setChartDataParser(MediaThumbConverter {
                // Evaluated on every parse, so the prefix follows whichever device is selected at
                // that moment. A non-D3 device or a missing extra yields orDefault() applied to
                // null.
                val device = flowChartView?.filterCriteriaDto?.mDevice
                return@MediaThumbConverter (device as? D3)?.mExtra?.value.orDefault()
            })
    }

    /**
     * @Description 图文列表点击事件
     */
    private fun onSnapshotClick(view: View) {
        //请求图片列表
        val device = flowChartView?.filterCriteriaDto?.mDevice

        // The selected device's extra key is passed as sn only if it is a String; otherwise sn is
        // null.
        var pageUrl = (device as? D3)?.mExtra?.key as? String

        // The view-model class is passed by its canonical name string, not as a Class object.
        startActivity(
            MediaThumbListAct.createIntent(
                context = requireContext(),
                sn = pageUrl,
                vm = IModule4::class.java.canonicalName,
                title = "图片",
                isJustPicture = true
            )
        )
    }

    /**
     * @Description 当前防区设备分布图
     */
    private fun setupDistrictPie() {
        // requireContext throws if the fragment is not attached, so this must run only from
        // initData while attached.
        val context = requireContext()
        val headerView = TitleView3(context)
        headerView.setTitle("当前防区设备分布图")
        // The same headerView is installed as the header and captured by the device-message view,
        // which writes each update's time into it.
        pieChartView?.configureCover {
            it.addDevMsgView(provideDeviceMessageView(context, headerView))
        }
            ?.setHeaderView(headerView)
            ?.setModule(IModule3::class.java)
    }

    /**
     * @Description 定义人流量设备信息控件，设置提供方
     */
    private fun provideDeviceMessageView(
        context: Context,
        headerView: TitleView3
    ): View2 {
        // The listener chooses which result to show. It first picks the entry whose name equals
        // the selected device's extra value. With devices "a","b" and value "b", it shows "b". An
        // empty value or no match falls back to the first entry. Null or empty results give null.
        val devMsgView = View2(context)
        devMsgView.mOnDataChangeListener = {

            headerView.setTime(it.now)
            val data = it.results

            var itemData: D2? = null
            if (data.isNullOrEmpty().not()) {

                val device = flowChartView?.filterCriteriaDto?.mDevice
                val devKey = (device as? D3)?.mExtra?.value

                devKey?.run {
                    if (TextUtils.isEmpty(this).not()) {
                        itemData = data!!.find { it.name == this }
                    }
                }
                if (itemData == null) {
                    itemData = data!![0]
                }
            }

            itemData
        }

        return devMsgView
    }

    /**
     * @Description 曲线图表配置
     */
    object ChartConverterInit : (BaseChartView<*>) -> Unit {
        /**
         * Installs a default BaseChartOption with no custom settings.
         */
        override fun invoke(chartView: BaseChartView<*>) {

            chartView.setConverter(
                BaseChartOption()
            )
        }
    }

    /**
     * @Description 筛选面板配置
     */
    object PeopleFlowFilterInit : (FilterView2) -> Unit {
        /**
         * Hides the element, other-device and recent-30 options, then limits device choice to the
         * single-item selector.
         */
        override fun invoke(filterView: FilterView2) {

            filterView.setTitleIcon("人流量数据分析", null)
            filterView.setElementEnable(false)
            filterView.setOtherDeviceEnable(false)
            filterView.setDeviceSelectorClass(SingleSelector3::class.java)
            filterView.setRecently30Enable(false)

            val sc = SelectorConfigDto()
            sc.mHint = "选择时间"
            // Each option's first string is its key and the second its label, so choosing "近7天"
            // selects key "7".
            sc.mOptList = arrayListOf<StringPair>(
                StringPair("7", "近7天"),
                StringPair("14", "近14天"),
                StringPair("30", "近30天")
            )

            filterView.setHourConfig(true, sc)

            filterView.setDeviceOptParser(Parser2())

        }
    }
}
