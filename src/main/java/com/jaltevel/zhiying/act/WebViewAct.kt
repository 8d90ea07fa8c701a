/*
 * Shows a web page whose address and title arrive as "url" and "title" in the "data" bundle of the
 * starting intent. onCreate runs setupWebView once, which styles the status bar, wires the back
 * button and title, and installs the progress client. It then turns on the web settings and loads
 * the page, and only after that attaches the in-place navigation client. Any exception during this
 * setup is printed and the screen stays as far as it got.
 */
package com.jaltevel.zhiying.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.WebviewActBinding
import com.gyf.immersionbar.ImmersionBar
import app.date.AppLog

/**
 * 展示通过 Intent 传入的网页
 */
class WebViewAct : BaseViewBindingAct<WebviewActBinding>() {

    /**
     * Starts empty, but becomes null when the intent has no "data" bundle or no "url" key, in
     * which case an empty address is loaded.
     */
    private var url: String? = ""

    override fun createBinding(layoutInflater: LayoutInflater): WebviewActBinding {
        return WebviewActBinding.inflate(layoutInflater)
    }

    private fun setupWebView() {
        try {
            //沉浸式状态栏
            ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
            binding.title.setOnBackListener {
                onBackPressed()
            }

            //获取传递过来的URL
            val intent = intent
            // A missing bundle makes every read below null-safe: the title falls back to an empty
            // string.
            val bundleExtra = intent?.getBundleExtra("data")
            url = bundleExtra?.getString("url")
            //设置标题
            binding.title.setText(bundleExtra?.getString("title") ?: "")

            // 设置WebChromeClient
            binding.webView.webChromeClient = ProgressWebChromeClient()
            // 启用JavaScript
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            // JavaScript and DOM storage are both on, so scripted pages that keep state in
            // localStorage or sessionStorage work here.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.setSupportZoom(true)
            binding.webView.settings.builtInZoomControls = true
            // Wide viewport plus overview mode makes the page start zoomed out to fit the screen
            // width; the zoom settings above let the user pinch back in.
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.loadWithOverviewMode = true
            // enable Web Storage: localStorage, sessionStorage
            binding.webView.settings.domStorageEnabled = true

            //  加载指定的URL
            binding.webView.loadUrl(url ?: "")

            //当链接跳转时，仍然保留在当前WebView中
            binding.webView.webViewClient = LoadInPlaceWebViewClient()
        } catch (ex: Exception) {
            // Failures are only logged; no error page or message is shown to the user.
            ex.printStackTrace()
        }
    }

    //  自定义 WebChromeClient 来显示进度
    inner class ProgressWebChromeClient : WebChromeClient() {
        /**
         * Drives the progress bar from the page load: any value below 100 shows it again, so each
         * new navigation brings it back until that load completes.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The bar is reached with safe calls, so when the view is absent from the inflated
            // layout these updates are skipped.
            binding.progressValue?.progress = newProgress

            if (newProgress == 100) {
                // 加载完成，隐藏进度条
                binding.progressValue?.visibility = View.GONE
            } else {
                // 加载中，显示进度条
                binding.progressValue?.visibility = View.VISIBLE
            }
            AppLog.d("网页加载进度>>$newProgress")
        }
    }

    class LoadInPlaceWebViewClient : WebViewClient() {
        /**
         * Loading the requested address into the same view and returning true keeps every link
         * inside this screen instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWebView()
    }
}
