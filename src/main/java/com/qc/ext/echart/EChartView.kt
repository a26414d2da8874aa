/*
 * Renders an ECharts chart inside a WebView from a bundled HTML asset. setOption loads that page
 * and, once it has finished loading, injects script that starts an SVG-rendered chart on the
 * page's "container" element and applies the given option. Touch handling can ask parent views to
 * stop intercepting gestures, based on a flag set through setDisallowIntercept.
 */
package com.qc.ext.echart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * EChart自定义view 完成数据的展示
 */
class EChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    WebView(context, attrs, defStyleAttr) {

    /**
     * Read on every touch event. The default false leaves parent views, such as scroll containers,
     * free to take over gestures.
     */
    private var mDisallowIntercept = false

    fun setDisallowIntercept(disallowIntercept: Boolean) {
        mDisallowIntercept = disallowIntercept
    }

    init {
        initView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        val webSetting = settings
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        // 去除缩放按钮
        webSetting.setSupportZoom(false)
        webSetting.displayZoomControls = false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Re-sent on each event because a parent ViewGroup clears the disallow request when a new
        // gesture starts.
        requestDisallowInterceptTouchEvent(mDisallowIntercept)
        return super.onTouchEvent(event)
    }

    /**
     * 配置option
     */
    fun setOption(option: String) {
        //加载本地Html
        loadUrl("file:///android_asset/echarts.html")
        // Each call replaces the client, so only the latest option is applied once the page loads.
        // The option text is pasted raw into the script, so it must be a valid JavaScript object
        // literal. The true flag makes ECharts replace the previous option instead of merging into
        // it.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                evaluateJavascript(
                    """
                    javascript:
                    var dom =document.getElementById("container");
                    var chart = echarts.init(dom, null, {renderer: 'svg'});                                                                                      
                   chart.setOption($option, true);
                   window.onresize = function() { chart.resize(); }
                   void(0);
                """.trimIndent(), null
                )
            }
        }
    }
}
