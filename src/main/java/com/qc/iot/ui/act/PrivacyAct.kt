package com.qc.iot.ui.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActPrivacyPolicyBinding

/**
 * 隐私政策页面
 */
class PrivacyAct : BaseActivity<ThemeViewModel>() {

    private val binding by lazy { ActPrivacyPolicyBinding.inflate(layoutInflater) }

    override val layoutRes: Int = R.layout.act_privacy_policy

    companion object {
        /**
         * 启动隐私政策页面
         * @param context 上下文
         */
        fun start(context: Context) {
            val intent = Intent(context, PrivacyAct::class.java)
            context.startActivity(intent)
        }
    }

    /** Set when the page fails to load, so that onPageFinished keeps the error layout. */
    private var loadFailed = false

    override fun initLayout() = setContentView(binding.root)

    /**
     * 加载协议页面
     */
    private fun loadPolicyPage() {
        loadFailed = false
        binding.empty.displayLoadingLayout()
        binding.wvPolicyHtml.loadUrl("https://iot-apps.example/protocol")
    }

    /**
     * 让网页图片自适应屏幕
     */
    private fun scaleImages() {
        // Caps each img at the page width and keeps its aspect ratio. This runs through loadUrl
        // with the javascript: scheme, so it depends on javaScriptEnabled being set in initViews.
        val js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++)  " + "{" +
                "var img = objs[i];    " +
                "img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()"
        binding.wvPolicyHtml.loadUrl(js)
    }

    override fun onDestroy() {
        binding.wvPolicyHtml.apply {
            // Detaches the WebView from its parent before destroy(), so it is out of the view tree
            // when it is torn down. The cache, history and form data are cleared every time the
            // page closes.
            val container = this.parent as ViewGroup
            container.removeAllViews()
            removeAllViews()
            clearCache(true)
            clearHistory()
            clearFormData()
            destroy()
        }
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        binding.wvPolicyHtml.apply {
            settings.apply {
                javaScriptEnabled = true    //js支持
                setSupportZoom(true)  //支持缩放
                blockNetworkImage = false
                domStorageEnabled = true
                databaseEnabled = true
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Swaps the loading layout for the content once the page has loaded, or for
                    // the error layout with its retry button when it failed. The image script runs
                    // only after load, when the img elements exist.
                    if (loadFailed) {
                        binding.empty.displayErrorLayout()
                        return
                    }
                    binding.empty.showContent()
                    scaleImages()
                }

                // Called for the page itself only, not for the resources it loads.
                @Deprecated("Deprecated in Java")
                override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    loadFailed = true
                }
            }
        }

        binding.empty.apply {
            invokeErrorLayoutFunction {
                // Retry reloads the same URL and shows the loading layout again.
                it.setOnRetryButtonClickListener { loadPolicyPage() }
            }
        }

        loadPolicyPage()
    }

    override fun initViewModel(): Class<ThemeViewModel> = ThemeViewModel::class.java

}
