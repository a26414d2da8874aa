/*
 * Shows a dialog with rounded top corners that charts the collected values of one sensor element,
 * fetched through a view model. The hosting fragment keeps the device serial and the element
 * fields in its arguments, creates the dialog once, and wires the dialog's refresh hook to
 * Vm.loadElemData. Vm enqueues the request and posts a success or failure result to liveData,
 * which the fragment forwards to ChartDialog.renderResult. The dialog then shows an empty, content
 * or error layout, and for content it builds an option script for its chart view. Its retry button
 * re-enters showLoading, which requests the data again.
 */
package com.qc.platform.ui.frag

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import app.dialog.selector.BaseBindingDialog
import app.ui.frag.DialogHostFragment
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.module.base.ModuleCallback
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.platform.R
import com.qc.platform.databinding.PfDialog003Binding
import com.qc.platform.entity.Cell
import com.qc.platform.module.IModule2
import com.qc.support.entity.Resp

/**
 * 要素数据图表弹窗
 */
class ChartFrag() : DialogHostFragment() {

    /**
     * Fragments need the no-argument constructor for re-creation, so this one only packs sn and
     * the element's name, unit and userArmKey into arguments instead of fields.
     */
    constructor(sn: String, element: Cell.SensorElement) : this() {
        arguments = Bundle().apply { putString("sn", sn); putString("name", element.name); putString("unit", element.unit); putString("key", element.userArmKey) }
    }

    // Kept in the arguments, so a dialog the system re-creates still knows its element.
    private val sn: String get() = arguments?.getString("sn").orDefault()
    /**
     * Rebuilt from the arguments on every read, so only name, unit and userArmKey are filled in.
     */
    private val element: Cell.SensorElement
        get() = Cell.SensorElement(name = arguments?.getString("name"), unit = arguments?.getString("unit"), userArmKey = arguments?.getString("key"))

    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateDialog, so the refresh
     * listener finds it set in the normal flow.
     */
    private var vm: Vm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViewModel()
    }

    private var chartDialog: ChartDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returning the cached dialog keeps a single ChartDialog, the one the liveData observer
        // renders into, even if a dialog is requested again.
        chartDialog?.let { return it }
        val dialog1 = ChartDialog(requireContext(), element.unit)
        dialog1.setRefreshListener(object : ChartDialog.OnRefreshListener {
            override fun onRefresh() {
                // userArmKey is sent as the request's index, and a null name or key falls back
                // through orDefault.
                vm?.loadElemData(sn, element.name.orDefault(), element.userArmKey.orDefault())
            }
        })
        chartDialog = dialog1
        return dialog1
    }

    private fun bindViewModel() {
        val vm = ViewModelProvider(this)[Vm::class.java]
        vm.loadingLiveData.observe(this) { loading ->
            if (loading == true) showDialog() else dismissDialog()
        }
        vm.liveData.observe(this) { result ->
            chartDialog?.renderResult(result)
        }
        this.vm = vm
    }

    class ChartDialog(
        context: Context,
        private val unit: String?
    ) : BaseBindingDialog<PfDialog003Binding>(context) {

        override fun getLayoutId(): Int {
            return R.layout.pf_dialog003
        }

        /**
         * Ends by calling showLoading, which starts the first fetch, so the refresh listener has
         * to be set before the content is created.
         */
        override fun onContentCreated(view: View) {
            val context = view.context
            val container = binding.container
            val drawable = GradientDrawable()
            drawable.setColor(Color.WHITE)
            val dimension = context.resources.getDimension(R.dimen.x12)
            // 仅上方两个角为圆角
            drawable.cornerRadii = floatArrayOf(dimension, dimension, dimension, dimension, 0f, 0f, 0f, 0f)
            container.background = drawable
            showLoading()
        }

        /**
         * Returns JavaScript object source rather than JSON, because the tooltip formatter is a
         * function. dataPoints is pasted as-is into the series data. The unit is HTML-encoded,
         * then escaped for the single-quoted string inside the formatter. The formatter lists the
         * values at the hovered x position, sorted from high to low.
         */
        private fun buildChartOption(dataPoints: String, startPercent: Int): String {
            return """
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
        str +=
          '<span style="font-weight:bold">  ' + newParams[j].value + '${if (unit.isNullOrEmpty()) "" else jsEscape(" " + TextUtils.htmlEncode(unit))}</span>';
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
//      interval: 2,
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
  series: [
    {
      name: '',
      data: [
      $dataPoints
      ],
      type: 'line',
      smooth: true,
    }
  ],
  dataZoom: {
    type: 'slider',
    show: true,
    start: 0,
    end: 100
  }
}
            """.trimIndent()
        }

        private fun jsEscape(text: String): String {
            val sb = StringBuilder(text.length)
            for (c in text) {
                when (c) {
                    '\\' -> sb.append("\\\\")
                    '\'' -> sb.append("\\'")
                    '"' -> sb.append("\\\"")
                    else -> if (c < ' ' || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", c.code))
                    } else {
                        sb.append(c)
                    }
                }
            }
            return sb.toString()
        }

        /**
         * Emits a finite number as a bare literal and anything else as a quoted, escaped string: "
         * 12 " gives 12.0, while "abc" gives 'abc'. NaN and Infinity also parse as doubles, so
         * they are checked separately and end up quoted too.
         */
        private fun jsNumber(raw: String): String {
            val number = raw.trim().toDoubleOrNull()
            return if (number != null && !number.isNaN() && !number.isInfinite()) {
                number.toString()
            } else {
                "'" + jsEscape(raw) + "'"
            }
        }

        /**
         * Called on first display and from the retry button. Each call shows the loading layout
         * and re-requests data through the listener; without a listener it only changes the
         * layout.
         */
        fun showLoading() {
            binding.emptyLayout.displayLoadingLayout("正在加载")
            refreshListener?.onRefresh()
        }

        /**
         * A successful but empty list shows the empty layout and builds no chart. A failure shows
         * the error message with a retry that starts over.
         */
        fun renderResult(resp: TypedResult<List<Cell.ElemColData>>) {
            val context = context
            val binding = binding
            if (resp.isSuccess) {
                val dataList = resp.data.orEmpty()
                if (dataList.isEmpty()) {
                    binding.emptyLayout.displayEmptyLayout("暂无数据")
                    return
                }
                binding.emptyLayout.showContent()
                // 构建图表数据
                val dataPoints = buildString {
                    var time: String
                    for (item in dataList) {
                        time = item.time.orDefault()
                        append("['").append(jsEscape(time)).append("', ")
                            .append(jsNumber(item.value.orDefault().toString())).append("],")
                    }
                }
                val startPercent = 100.coerceAtMost(
                    (20 / dataList.size * 100).coerceAtLeast(1)
                )
                binding.chartView.setOption(buildChartOption(dataPoints, startPercent))
            } else {
                binding.emptyLayout.displayErrorLayout(resp.getErrorMessage(context))
                binding.emptyLayout.invokeErrorLayoutFunction {
                    it.setOnRetryButtonClickListener {
                        showLoading()
                    }
                }
            }
        }

        /**
         * Set by the fragment in onCreateDialog.
         */
        private var refreshListener: OnRefreshListener? = null
        fun setRefreshListener(listener: OnRefreshListener?) {
            refreshListener = listener
        }

        interface OnRefreshListener {
            fun onRefresh()
        }

    }

    /**
     * Results leave the network callback through postValue, so that callback may run on any
     * thread.
     */
    class Vm : ThemeViewModel() {
        /**
         * Resolved through obtain on the first loadElemData call.
         */
        private val module: IModule2 by lazy { obtain(IModule2::class.java) }

        val liveData: MutableLiveData<TypedResult<List<Cell.ElemColData>>> by lazy { MutableLiveData() }

        fun loadElemData(sn: String, name: String, index: String) {
            // pageSize 9999 asks for up to 9999 rows in one call, so the series arrives as a
            // single page.
            val call = module.getElemColDataList(pageSize = 9999, sn = sn, name = name, index = index)
            // The callback gets a null vm, so its hideLoading calls do nothing here.
            call.enqueue(ElemDataCallback(null, { results ->
                liveData.postValue(TypedResult.success(results))
            }, { error ->
                liveData.postValue(TypedResult.failure(error))
            }))
        }

        /**
         * Adapts the module callback to two lambdas. An absent results list is passed on as empty,
         * which the dialog shows as no data.
         */
        class ElemDataCallback(
            private val vm: ThmVm?,
            private val successCallback: (List<Cell.ElemColData>) -> Unit,
            private val errorCallback: (ErrorInfo) -> Unit
        ) : ModuleCallback<Resp.List.B<Cell.ElemColData>> {
            override fun onSuccess(t: Resp.List.B<Cell.ElemColData>) {
                vm?.hideLoading()
                successCallback(t.results.orEmpty())
            }

            override fun onError(code: Int, message: String) {
                vm?.hideLoading()
                // When handleTokenExpired returns true, the error lambda is skipped and no result
                // is posted.
                if (TokenUtils.handleTokenExpired(code)) return
                errorCallback(ErrorInfo(code, message))
            }
        }
    }

}
