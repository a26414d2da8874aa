package com.qcloud.iot.ui.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.main.viewmodel.PrivacyVMImpl
import kotlinx.android.synthetic.main.activity_privacy.*

/**
 * 隐私政策页
 */
@Suppress("DEPRECATION")
class PrivacyActivity : BaseActivity<PrivacyVMImpl>() {

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        web_view.settings.run {
            javaScriptEnabled = true
            setSupportZoom(true)
            blockNetworkImage = false
            domStorageEnabled = true
            databaseEnabled = true
        }
        web_view.webViewClient = PageLoadClient()
    }

    /** Set when the page fails to load, so that onPageFinished keeps the error layout. */
    private var loadFailed = false

    // The loading state is set before each load, so a retry puts the layout back in loading until
    // onPageFinished shows the content, or the error layout when the page failed.
    private fun loadPrivacyPage() {
        loadFailed = false
        layout_privacy.showLoading()
        web_view.loadUrl("https://iot-apps.example/protocol")
    }

    override fun initView() {
        setupWebView()
        layout_privacy.setOnRetryClickListener {
            loadPrivacyPage()
        }
        loadPrivacyPage()
    }

    override fun onDestroy() {
        // 先从父布局移除再销毁 WebView
        web_view?.let {
            // The cast assumes web_view still has a ViewGroup parent. Clearing that parent
            // detaches the WebView, and any siblings, before it is destroyed.
            val parent: ViewGroup = it.parent as ViewGroup
            parent.removeAllViews()
            it.removeAllViews()
            it.clearCache(true)
            it.clearHistory()
            it.clearFormData()
            it.destroy()
        }

        // The parent teardown runs only after the WebView is destroyed.
        super.onDestroy()
    }

    // Limits every img to 100% width with auto height, so wide images fit the screen. It must run
    // after the page finishes, when the images exist.
    fun scaleImages() {
        web_view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];    img.style.maxWidth = '100%';img.style.height='auto';}})()")
    }

    private inner class PageLoadClient : WebViewClient() {

        /**
         * Runs after every finished load, including retries, so the content shows and the images
         * are rescaled each time; a page that failed shows the error layout with its retry instead.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (loadFailed) {
                layout_privacy.showError()
                return
            }
            layout_privacy.showContent()
            scaleImages()
        }

        // Called for the page itself only, not for the resources it loads.
        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            loadFailed = true
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacyActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy
    }

    override fun getViewModelClass() = PrivacyVMImpl::class.java

}
