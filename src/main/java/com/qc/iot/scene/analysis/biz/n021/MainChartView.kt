/*
 * Combines a FilterView and a chart view and keeps them in step. A date choice disables the
 * filter, wraps the option in a FilterCriteriaDto, and passes it first to the chart and then to
 * the host's filter callback. The chart's refresh-complete event re-enables the filter and
 * forwards the loaded list. Category changes go only to the host's type callback and never reach
 * the chart. setModule and setParser configure loading on the chart, EchartsFormatter turns loaded
 * items into an ECharts option script, and host callbacks are dropped on detach.
 */
package com.qc.iot.scene.analysis.biz.n021

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN023Binding
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.source.ChartOption
import com.qc.iot.scene.analysis.source.DataParser
import com.qc.iot.scene.analysis.source.FilterChangeListener
import com.qc.iot.scene.analysis.source.ModuleBinder
import app.ui.contract.KeyValuePair
import app.model.result.TypedResult
import app.module.base.ModuleMarker

class MainChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(
    context,
    attributeSet,
    defStyleAttr,
) {
    private val binding =
        SceneAnalysisWidgetN023Binding
            .bind(
                LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n023, this, true),
            )

    /**
     * Invoked by notifyFilterChanged after the chart has been given the same criteria.
     */
    private var filterCriteriaCallback: ((FilterCriteriaDto) -> Unit)? = null
    /**
     * Receives the chart's refreshed list, with null replaced by an empty list.
     */
    private var dataCallback: ((List<ChartDataDto>) -> Unit)? = null
    private var typeSelectedCallback: ((KeyValuePair) -> Unit)? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.x8))
        // setOnTypeChanged returns the FilterView, so setOnDateChanged registers on the same
        // instance.
        binding.filterView.setOnTypeChanged {
            typeSelectedCallback?.invoke(it)
        }.setOnDateChanged {
            applyTypeFilter(it)
        }
        binding.chartView.setConverter(EchartsFormatter())
        // This is the only place the filter is re-enabled after applyTypeFilter disables it; if
        // the chart never reports completion, the inputs stay locked.
        binding.chartView.setOnRefreshComplete {
            binding.filterView.setClickEventEnable(true)
            dataCallback?.invoke(it.orEmpty())
        }
    }

    /**
     * Reads the currently checked radio button; with none checked, a FilterCriteriaDto built from
     * null is still sent.
     */
    fun applyDefaultDate() {
        applyTypeFilter(binding.filterView.getDateOpt())
    }

    // Filter input stays disabled until the chart reports loaded data
    private fun applyTypeFilter(item: KeyValuePair?) {
        binding.filterView.setClickEventEnable(false)
        notifyFilterChanged(FilterCriteriaDto(item))
    }

    fun setChartData(list: List<ChartDataDto>) {
        binding.chartView.onResponse(TypedResult(true, list))
    }

    /**
     * This and the other setters return the view so configuration calls can be chained.
     */
    fun setParser(parser: DataParser<List<ChartDataDto>>) = this.apply {
        binding.chartView.withParser(parser)
    }

    fun setFilterChangeListener(listener: FilterChangeListener?) = this.apply {
    }

    fun <E : ModuleMarker> setModule(clazz: Class<E>) = this.apply {
        binding.chartView.withLoader(clazz)
    }

    // Builds the ECharts option script with one line series per warning category
    class EchartsFormatter : ChartOption {
        /**
         * Returns null for an empty list; otherwise it joins up to three series, each skipped when
         * its key is absent.
         */
        override fun build(dataList: List<ChartDataDto>) = run {
            if (dataList.isEmpty()) {
                null
            } else {
                // The keys are indexed 0 to 2, so mapperNames must return at least three entries
                // or this throws IndexOutOfBoundsException.
                val keys = AnalysisFragment.mapperNames()
                var series = ""
                // Series order is keys[1], then keys[0], then keys[2]. If only keys[0] is present,
                // the first let is skipped and series becomes that block plus a newline.
                buildSeries(
                    dataList,
                    keys[1],
                    "#67C23A",
                    "rgb(150, 213, 119)",
                    "预警处理",
                )?.let { series = it + "\n" }
                buildSeries(
                    dataList,
                    keys[0],
                    "#FFE27B",
                    "rgb(255, 235, 165)",
                    "设备预警",
                )?.let { series = series + it + "\n" }
                buildSeries(
                    dataList,
                    keys[2],
                    "#F56C6C",
                    "rgb(248, 155, 155)",
                    "业务预警",
                )?.let { series = series + it + "\n" }
                buildOption(series)
            }
        }

        /**
         * The series string is spliced inside series: [ ]; an empty string gives an empty array.
         * The tooltip formatter sorts hovered series by descending value before listing them.
         */
        fun buildOption(series: String?) = """
{
  grid: {
    x: 20,
    y: 10,
    x2: 20,
    y2: 10,
    bottom: '18%',
    containLabel: true
  },
  tooltip: {
    padding: 5,
    trigger: 'axis',
    backgroundColor: '#515A6E',
    borderColor: '#515A6E',
    textStyle: {
      color: '#FFFFFF',
      fontSize: 12
    },
    formatter: function (params) {
      let x = params[0].axisValue;
      let newParams = [];
      for (var j = 0; j < params.length; j++) {
        var element = {
          name: params[j].seriesName,
          color: params[j].color,
          value: params[j].data[1]
        };
        newParams.push(element);
      }
      newParams.sort(function (a, b) {
        if (a.value < b.value) {
          return 1;
        } else if (a.value > b.value) {
          return -1;
        } else {
          return 0;
        }
      });
      console.log(newParams);
      var str = '';
      str += x + '<br/>';
      for (var j = 0; j < newParams.length; j++) {
        str +=
          '<span style="font-size:11px;' +
          'color:' +
          newParams[j].color +
          '"' +
          '>●</span>';
        str += '  ' + newParams[j].name;
        str +=
          '<span style="font-weight:bold"> : ' + newParams[j].value + '</span>';
        str += '<br/>';
      }
      return str;
    }
  },
  xAxis: {
    type: 'category',
    boundaryGap: true,
    splitLine: {
      lineStyle: {
        type: 'dashed'
      },
      show: true
    },
    axisLabel: {
      interval: 2,
      rotate: 45,
      textStyle: {
        fontSize: 12
      },
      margin: 15
    }
  },
  yAxis: {
    show: true,
    type: 'value',
    splitLine: {
      lineStyle: {
        type: 'dashed'
      },
      show: true
    },
    axisLabel: {
      textStyle: {
        fontSize: 12
      }
    }
  },
  series: [$series],
  dataZoom: {
    type: 'slider',
    show: true,
    start: 0,
    end: 100
  }
}
        """.trimIndent()

        /**
         * Uses the first item whose mKey equals key and returns null when none matches. Each block
         * ends with a trailing comma, so concatenated blocks form a valid array body.
         */
        fun buildSeries(
            dataList: List<ChartDataDto>,
            key: String,
            hexColor: String,
            rgbColor: String,
            name: String,
        ): String? {
            val dto = dataList.firstOrNull { key == it.mKey } ?: return null
            val xAxis = dto.mXYAxisDto?.xAxis ?: listOf()
            val yAxis = dto.mXYAxisDto?.yAxis ?: listOf()
            var seriesData = ""
            // Pairs by x index: with xAxis [01, 02] and yAxis [5], it writes ['01', 5] and ['02',
            // null]. Y values beyond the x length are dropped.
            xAxis.indices.forEach {
                seriesData += "['${xAxis[it]}', ${yAxis.getOrNull(it)}],\n"
            }
            return """
            {
                  name: '$name',
                  data: [
                    $seriesData
                  ],
                  type: 'line',
                  smooth: true,
                  color: '$hexColor',
                  areaStyle: {
                    opacity: 0.8,
                    color: new echarts.graphic.LinearGradient(0, 0, 0, 1, [
                      {
                        offset: 0,
                        color: '$rgbColor'
                      },
                      {
                        offset: 1,
                        color: 'rgb(255, 255, 255)'
                      }
                    ])
                  }
                },
        """.trimIndent()
        }
    }

    fun setDataCallback(
        callback: ((List<ChartDataDto>) -> Unit)?,
    ) = this.apply {
        dataCallback = callback
    }

    fun setFilterCallback(callback: ((FilterCriteriaDto) -> Unit)?) = this.apply {
        filterCriteriaCallback = callback
    }

    fun setTypeCallback(callback: ((KeyValuePair) -> Unit)?) = this.apply {
        typeSelectedCallback = callback
    }

    /**
     * Clears the host callbacks so the view no longer holds the host's lambdas; after
     * re-attaching, they must be set again.
     */
    override fun onDetachedFromWindow() {
        filterCriteriaCallback = null
        dataCallback = null
        typeSelectedCallback = null
        super.onDetachedFromWindow()
    }

    /**
     * The chart receives the criteria before the host is notified.
     */
    fun notifyFilterChanged(filterCriteriaDto: FilterCriteriaDto) {
        binding.chartView.setFilterCriteria(filterCriteriaDto)
        filterCriteriaCallback?.invoke(filterCriteriaDto)
    }

    /**
     * Both getters delegate to FilterView, so they reflect whatever is currently selected there.
     */
    fun getDateRangeOpt() = binding.filterView.getDateOpt()

    fun getTypeOpt() = binding.filterView.getTypeOpt()
}
