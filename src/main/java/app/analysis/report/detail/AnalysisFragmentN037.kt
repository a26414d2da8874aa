/*
 * Builds a water-tank analysis screen from five graphic views found in one layout. initData runs
 * first: it binds the views and gives each its module, parser and listeners. After that, the main
 * filter view drives the others. Each filter change goes to the capture, location and value views
 * and to the second filter view. Each chart result ends the refresh and sets titles from the
 * selected device and element. onRefreshData resets the filters and shows the views again. The
 * value chart gets its content from WaterTankOptionBuilder, which holds the last parsed D1 and
 * turns it into a chart option string.
 */
package app.analysis.report.detail

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.chart.option.BaseChartOption
import com.qc.iot.scene.analysis.source.ChartOption
import app.scene.chart2.DevLocParser
import app.scene.fragment.BaseAnalysisFragment
import app.analysis.device.DeviceUtils
import ui.ext.UiUtils
import model.Level
import com.qc.iot.basic.dialog.SingleSelector4
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n037.D1
import com.qc.iot.scene.analysis.biz.n037.IModule1
import com.qc.iot.scene.analysis.biz.n037.IModule2
import com.qc.iot.scene.analysis.biz.n037.IModule3
import com.qc.iot.scene.analysis.biz.n037.IModule4
import com.qc.iot.scene.analysis.biz.n037.IModule5
import com.qc.iot.scene.analysis.biz.n037.View1
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qc.iot.scene.analysis.widget.style1.GraphicView5
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair

/**
 * Every view field stays null until initData binds it, so all later access goes through safe
 * calls.
 */
class AnalysisFragmentN037 : BaseAnalysisFragment() {

    var filterView: GraphicView1? = null
    var captureView: GraphicView5? = null
    var locationView: GraphicView4? = null
    var valueChartView: GraphicView2? = null
    var secondFilterView: GraphicView1? = null
    /**
     * The lazy holder makes one builder on first use. That same instance is the value chart's
     * converter and the object its parser writes into, so build reads whatever the last parse
     * stored.
     */
    val optionBuilderHolder = lazy { WaterTankOptionBuilder() }
    val optionBuilder: WaterTankOptionBuilder by optionBuilderHolder

    override fun initData() {
        val root = getChildView(R.layout.scene_analysis_fragment_n037)

        // Each view is found in root by id. A missing id leaves the field null, and the safe calls
        // then skip that view's whole setup chain.
        filterView = root.findViewById(R.id.v1)
        captureView = root.findViewById(R.id.v2)
        locationView = root.findViewById(R.id.v3)
        valueChartView = root.findViewById(R.id.v4)
        secondFilterView = root.findViewById(R.id.v5)

        filterView?.configureFilter {
            setTitleVisible(false)
            setTemplateKey(mapTemplateToName())
            setDeviceSelectorClass(SingleSelector4::class.java)
            setOtherDeviceEnable(false)
            // The default device comes from findMatchingDevice, which prefers a Level.III entry.
            setDefDevOptGetFunction { options -> options.findMatchingDevice() }
            setSubdivided(true)
        }?.configureChart {
            setConverter(BaseChartOption())
        }?.setModule(IModule1::class.java)
            ?.setOnChartDataListener {
                // The refresh is ended on every chart result, including one with no device selected.
                finishRefresh()
                // An empty or absent device name hides the value chart title. Otherwise the name
                // is shown as its second title.
                val deviceName = filterView?.filterCriteriaDto?.mDevice?.value
                if (deviceName.isNullOrEmpty()) {
                    valueChartView?.setTitleVisibility(View.GONE)
                } else {
                    valueChartView?.setTitleVisibility(View.VISIBLE)
                    valueChartView?.setTitle2(deviceName)
                }
                val elementName = filterView?.filterCriteriaDto?.mElement?.value
                // The label is found through the fragment's view, not root. With element A it
                // reads （A）监测数据, and with no element just 监测数据.
                view?.findViewById<AppCompatTextView>(R.id.v6)?.text =
                    if (elementName.isNullOrEmpty()) {
                        "监测数据"
                    } else {
                        "（${elementName}）监测数据"
                    }
            }
            ?.setOnFilterListener { typedFilterSheet ->
                captureView?.let { captureGraphicView ->
                    val isMonitorDevice =
                        typedFilterSheet.mDevice?.let { DeviceUtils.isLocationDevice(it) } == true
                    // Only a location device shows the capture panel and gets the new criteria.
                    // Otherwise the panel is hidden and keeps its old criteria.
                    if (isMonitorDevice) {
                        captureGraphicView.visibility = View.VISIBLE
                        captureGraphicView.applyFilterCriteria(typedFilterSheet)
                    } else {
                        captureGraphicView.visibility = View.GONE
                    }
                }
                // The second filter view is told about the change through onFilterCriteriaChanged,
                // not given the criteria with applyFilterCriteria.
                locationView?.applyFilterCriteria(typedFilterSheet)

                valueChartView?.applyFilterCriteria(typedFilterSheet)
                secondFilterView?.onFilterCriteriaChanged(typedFilterSheet)
            }?.setChartDataParser(ChartDataListMapper())

        // The main filter view only supplies criteria; its own chart is kept hidden.
        filterView?.setChartViewVisible(false)

        // A tap opens the media list for the device selected in the main filter.
        captureView?.setClickListener {
            onCaptureClick(it)
        }?.setTitle2("抓拍实时数据")?.setModule(IModule2::class.java)
            ?.setChartDataParser(MediaThumbMapper())

        locationView?.configureCover {
            // The View1 device-message view is added to the location cover before the module and
            // parser are set.
            it.addDevMsgView(View1(requireContext()))
        }?.setTitle2("设备安装位置")?.setModule(IModule3::class.java)
            ?.setChartDataParser(object : DevLocParser() { override fun devDataClass() = D1::class.java })

        // The parser copies the raw data into optionBuilder and returns one empty ChartDataDto
        // when data exists, or an empty list otherwise. build then ignores that list and reads
        // optionBuilder.data. A value that is not a D1 sets data to null through the safe cast.
        valueChartView?.setConverter(optionBuilder)?.setModule(IModule4::class.java)
            ?.setChartDataParser { data ->
                try {
                    optionBuilder.data = data as? D1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (data != null) {
                    listOf(ChartDataDto())
                } else {
                    emptyList()
                }
            }

        // The title starts hidden; only a chart result with a device name shows it.
        valueChartView?.setTitleVisibility(View.GONE)

        // This view offers radio options "1" (峰值) and "2" (均值). Its listeners are empty and its
        // filter panel is hidden, so it gets its criteria only from the main filter's listener.
        secondFilterView?.configureFilter {
            setTitleIcon("监测数据", null)
            setTemplateKey(mapTemplateToName())
            setDefDevOptGetFunction { functions -> functions.findMatchingDevice() }
        }?.configureChart {
            setConverter(BaseChartOption())
        }?.setRadioGroupOpt(
            listOf(
                StringPair("1", "峰值"),
                StringPair("2", "均值"),
            )
        )?.setModule(IModule1::class.java)
            ?.setOnChartDataListener { }
            ?.setOnFilterListener { }
            ?.setChartDataParser(ChartDataListMapper())?.also { it.setFilterViewVisible(false) }

    }

    override fun onRefreshData() {
        filterView?.resetFilter()

        filterView?.resetFilter()
        // The capture view is shown again only when a location device is selected. Otherwise it
        // keeps the visibility the filter listener last gave it.
        val isMonitorDevice =
            filterView?.filterCriteriaDto?.mDevice?.let { DeviceUtils.isLocationDevice(it) } ?: false
        if (isMonitorDevice) {
            captureView?.visibility = View.VISIBLE
            captureView?.hideCover()
        }
        locationView?.hideCover()
        valueChartView?.hideCover()
        // The second filter is reset after the main one.
        secondFilterView?.resetFilter()
    }

    /**
     * Returns the first entry whose level value equals Level.III's code, or the first entry when
     * none has it.
     */
    fun List<KeyValuePair>.findMatchingDevice(): KeyValuePair {
        // The list must not be empty: with no entries, first() throws NoSuchElementException.
        return this.find {
            Level.III.code == UiUtils.getLevelValue(it)
        } ?: this.first()
    }

    private fun onCaptureClick(view: View) {
        // The intent carries the selected device's serial number (null when no device is
        // selected), IModule5's canonical name, the title 图片 and a true flag.
        startActivity(
            MediaThumbListAct.createIntent(
                requireContext(),
                filterView?.filterCriteriaDto?.mDevice?.let { DeviceUtils.getSn(it) },
                IModule5::class.java.canonicalName,
                "图片",
                true
            )
        )
    }

    /**
     * This builder renders the value chart. The chart's parser sets data before build runs, and if
     * data is null every number shows as 0.
     */
    class WaterTankOptionBuilder : ChartOption {
        var data: D1? = null
        override fun build(dataList: List<ChartDataDto>): String {
            // trailing zeros of the decimals (and a dangling decimal point) are stripped from each value
            val waterH = this.data?.waterH?.replace("\\.0+$|(\\.\\d*?[1-9])0+$".toRegex(), "$1") ?: "0"
            val volumeReal =
                this.data?.volumeReal?.replace("\\.0+$|(\\.\\d*?[1-9])0+$".toRegex(), "$1") ?: "0"
            val height = this.data?.height?.replace("\\.0+$|(\\.\\d*?[1-9])0+$".toRegex(), "$1") ?: "0"
            val volume = this.data?.volume?.replace("\\.0+$|(\\.\\d*?[1-9])0+$".toRegex(), "$1") ?: "0"
            // waterHPure and heightPure are formatted the same way as waterH and height. The Pure
            // values go into the numeric slots (axis max and bar data), and the others go into
            // label text.
            val waterHPure = this.data?.waterH?.replace("\\.0+$|(\\.\\d*?[1-9])0+$".toRegex(), "$1") ?: "0"
            val heightPure = this.data?.height?.replace("\\.0+$|(\\.\\d*?[1-9])0+$".toRegex(), "$1") ?: "0"
            // The values are dropped into the literal unquoted, so they must be numbers. Both bars
            // share stack 'total', so the white 水池 bar sits on top of the blue 当前储水 bar. Both y
            // axes stop at heightPure.
            var chartOption = """
                    {
                      title: {
                        show: true,
                        text: '当前状态: 水位高 ${waterH} m， 储水量 ${volumeReal} m³',
                        left: 'center',
                        textStyle: {
                          color: '#515A6E',
                          fontSize: 14
                        }
                      },
                      grid: {
                        top: 30,
                        left: 12,
                        right: 25,
                        bottom: 10,
                        containLabel: true
                      },
                      tooltip: { show: false },
                      xAxis: [
                        {
                          show: true,
                          type: 'category',
                          data: ['水池档案：高 ${height} m， 可储水 ${volume} m³'],
                          axisLine: {
                            show: true,
                            lineStyle: {
                              color: '#515A6E'
                            }
                          },
                          axisTick: {
                            show: false
                          },
                          axisLabel: {
                            color: '#515A6E',
                            fontSize: 14
                          }
                        }
                      ],
                      yAxis: [
                        {
                          show: true,
                          type: 'value',
                          offset: 0,
                          axisTick: {
                            show: false
                          },
                          axisLine: {
                            show: true,
                            lineStyle: {
                              color: '#515A6E'
                            }
                          },
                          axisLabel: {
                            color: '#999'
                          },
                          splitLine: {
                            show: false
                          },
                          max: ${heightPure}
                        },
                        {
                          show: true,
                          type: 'value',
                          position: 'right',
                          offset: 0,
                          axisTick: {
                            show: false
                          },
                          axisLine: {
                            show: true,
                            lineStyle: {
                              color: '#515A6E'
                            }
                          },
                          axisLabel: {
                            color: '#999'
                          },
                          splitLine: {
                            show: false
                          },
                          max: ${heightPure}
                        }
                      ],
                      series: [
                        {
                          name: '当前储水',
                          type: 'bar',
                          data: [${waterHPure}],
                          barWidth: '100%',
                          stack: 'total',
                          itemStyle: {
                            color: '#409eff'
                          },
                          z: -1
                        },
                        {
                          name: '水池',
                          type: 'bar',
                          data: [${heightPure}],
                          barWidth: '100%',
                          stack: 'total',
                          itemStyle: {
                            color: '#ffffff'
                          },
                          z: -1
                        }
                      ]
                    }
                """.trimIndent()
            // The whole option text is rebuilt on every call. Nothing is cached between builds, so
            // a new data value shows at the next build.
            return chartOption
        }
    }
}
