/*
 * Opens a support page in a WebView with JavaScript and DOM storage turned on, and shows loading
 * progress in a bar. The address comes from the route extra "url"; if it is null, no page is
 * loaded. Back first steps through the page history and leaves the screen only when there is
 * nothing to go back to.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityContactServiceBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ex.setGone

/**
 * 在线客服界面：在 BridgeWebView 中打开客服页面，加载进度由 waiting_progress 显示。
 */
@Route(path = "/mine/ContactServiceActivity")
@AndroidEntryPoint
class ContactServiceActivity : BaseBindingActivity<ActivityContactServiceBinding>() {

    /**
     * Filled by ARouter's injection from the extra named url; it keeps its current value when that
     * extra is missing.
     */
    @Autowired(name = "url")
    @JvmField
    var mUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("在线客服")
        // These settings are applied before loadUrl so that the first page already runs with them.
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.waitingProgress.progress = newProgress
                // The bar is hidden once the page has fully loaded.
                mBinding.waitingProgress.setGone(newProgress >= 100)
            }
        }
        // A null address leaves the WebView empty while the title still shows.
        mUrl?.let { mBinding.webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
