/*
 * Shows a web page inside the app and connects it to native sharing and file downloads.
 * setupWebView loads the URL with token, id and timestamp appended, then registers bridge handlers
 * the page can call to open a share popup, save a video or download an installer. Those handlers
 * set downloadFileType before asking the presenter to download. The presenter's callbacks read
 * that field to pick the outcome: saving the video and copying text, or launching or installing
 * the APK. For installers, progress and result codes go back to the page through the
 * handleDownloadProgress handler.
 */
package com.elvivan.module.common.home.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.putThreadTrackNode
import com.dylanc.tracker.trackNode
import com.dylanc.tracker.updateThreadTrackNode
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.databinding.ActivityWebiewBinding
import com.elvivan.module.common.home.presenter.FaceVideoDownloadPresenter
import com.elvivan.module.common.track.TrackConstants
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.util.VideoSaver
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.ShareXPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import app.callback.PayCallback
import java.io.IOException
import contract.FaceVideoDownloadContract.View as WebViewView
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.net.HttpConfig
import me.charity.core.util.GlideImageLoader
import share.send
import share.wechat.WxShareParams
import share.wechat.WxShareSender

@AndroidEntryPoint
@Route(path = "/art/WebViewActivity")
class WebViewActivity :
    Hilt_WebViewActivity<ActivityWebiewBinding, WebViewView, FaceVideoDownloadPresenter>(),
    WebViewView {

    /**
     * Injected by the router under webTitle. When it is null or empty, the title the page reports
     * is used instead.
     */
    @JvmField
    @Autowired(name = "webTitle")
    var mWebTitle: String? = null

    /**
     * Injected by the router. onCreate finishes the activity when this is null or empty, so
     * setupWebView only runs with a URL.
     */
    @JvmField
    @Autowired(name = "webUrl")
    var mWebUrl: String? = null

    /**
     * A value above zero turns on page tracking. The value is sent as the id query parameter and
     * as trans_ad_id in the download event.
     */
    @JvmField
    @Autowired(name = "diversionADId")
    var mDiversionADId: Long = 0

    /**
     * Created on first use and reused for every later download.
     */
    private var mExportWaitingXPopup: ExportWaitingXPopup? = null

    /**
     * Does nothing while the popup is already showing, so a second request does not reset
     * progress. Otherwise it resets progress to 0 and shows the popup, which back press and
     * outside touches cannot dismiss.
     */
    private fun showDownloadingPopup() {
        if (this.mExportWaitingXPopup == null) {
            this.mExportWaitingXPopup = ExportWaitingXPopup(this)
        }
        val popup = this.mExportWaitingXPopup!!
        if (!popup.isShow()) {
            val waitingPopup = this.mExportWaitingXPopup!!

            waitingPopup.setProgress(0)

            waitingPopup.setMessageContent("正在下载，请稍后")

            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(this.mExportWaitingXPopup)
                .show()
        }
    }

    /**
     * Picks the separator from the URL. For example, page?x=1 becomes
     * page?x=1&token=…&id=…&timestamp=…, and page becomes page?token=…. The current time makes
     * each load's URL unique.
     */
    private fun setupWebView() {
        val mWebView = this.mBinding.webView
        mWebView.loadUrl(
            "${mWebUrl}${if (mWebUrl?.contains("?") == true) "&" else "?"}token=${HttpConfig.userToken}&id=${mDiversionADId}&timestamp=${System.currentTimeMillis()}")
        mWebView.setWebChromeClient(object : WebChromeClient() {
            // The bar stays visible below 100 and is hidden once loading reaches 100.
            public override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val webProgress = this@WebViewActivity.mBinding.progressBar
                if (newProgress < 100) {
                    webProgress.setVisibility(View.VISIBLE)
                    webProgress.setProgress(newProgress)
                } else {
                    webProgress.setProgress(100)
                    webProgress.setVisibility(View.GONE)
                }
            }

            public override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Falls back to the page's title only when the router supplied no title.
                if (mWebTitle.isNullOrEmpty()) setTitle(title!!)
            }
        })
        // The page sends share data as JSON. Empty data, or JSON that parses to null, opens no
        // popup.
        mWebView.registerHandler("pullSharePopup") { data, function ->
            if (!data.isNullOrEmpty()) {
                val bean = GsonUtils.fromJson(data, ShareInfoBean::class.java)
                if (bean != null) showShareXPopup(bean)
            }
        }

        // The video URL comes from AdSwitchChecker.getAdDownloadUrl(), not from the page data. The
        // bean's content is kept so it can be copied after the save.
        mWebView.registerHandler("shareVideo") { data, function ->
            LogUtils.e(data)
            if (!data.isNullOrEmpty()) {
                val bean = GsonUtils.fromJson(
                    data,
                    ShareInfoBean::class.java
                )
                if (bean != null) {
                    downloadFileType = 1
                    mShareCopyWriting = bean.content
                    requestDownloadPermission(AdSwitchChecker.getAdDownloadUrl())
                }
            }
        }

        // s is the installer URL sent by the page. A trans_ad_download event carrying trans_ad_id
        // is posted before the download starts.
        mWebView.registerHandler("startDownload") { s, function ->

            if (!s.isNullOrEmpty()) {
                mWebView.updateThreadTrackNode(CustomTrackNode::class.java, {
                    val map = LinkedHashMap<String, String>()
                    map["trans_ad_id"] = mDiversionADId.toString()
                    paramsMap = map
                })
                mWebView.postTrack("trans_ad_download", CustomTrackNode::class.java)
                downloadFileType = 2
                requestDownloadPermission(s)
            }
        }
    }

    /**
     * Dismisses the waiting popup, then acts on the stored type. Type 1 saves the video and copies
     * the stored text on success. Type 2 reads the APK: if it is unreadable, it reports 400 to the
     * page. If the package is already installed, it launches the app. Otherwise it reports 100 and
     * starts the install.
     */
    @Throws(IOException::class)
    public override fun onDownloadFinished(fileDesPath: String) {
        this.mExportWaitingXPopup?.dismiss()
        when (downloadFileType) {
            1 -> {
                if (VideoSaver.saveVideo(this, fileDesPath)) {
                    ToastUtils.show("视频已保存到本地。找到你的视频并且粘贴复制的文案去发朋友圈分享赚钱吧。")
                    ClipboardUtils.copyText(mShareCopyWriting)
                } else {
                    ToastUtils.show("视频下载失败，请稍后再试")
                }
            }
            2 -> {
                val appInfo = AppUtils.getApkInfo(fileDesPath)
                if (appInfo == null) {
                    ToastUtils.show("安装包下载失败，请稍后再试")
                    mBinding.webView.callHandler(
                        "handleDownloadProgress",
                        "400",
                        null
                    )
                } else if (AppUtils.isAppInstalled(appInfo.packageName)) {
                    AppUtils.launchApp(appInfo.packageName)
                } else {
                    mBinding.webView.callHandler(
                        "handleDownloadProgress",
                        "100",
                        null
                    )
                    AppUtils.installApp(fileDesPath)
                }
            }
        }
    }

    /**
     * Dismisses the popup and shows a failure toast for the type. Only installer downloads report
     * 400 back to the page.
     */
    public override fun onDownloadFailed() {
        this.mExportWaitingXPopup?.dismiss()
        when (downloadFileType) {
            1 -> {
                ToastUtils.show("视频下载失败，请稍后再试")
            }
            2 -> {
                ToastUtils.show("安装包下载失败，请稍后再试")
                mBinding.webView.callHandler("handleDownloadProgress", "400", null)
            }
        }
    }

    /**
     * The popup always gets the progress. The page gets it as a string only for installer
     * downloads (type 2).
     */
    public override fun onDownloadProgress(progress: Int) {
        mExportWaitingXPopup?.setProgress(progress)
        when (downloadFileType) {
            2 -> {
                mBinding.webView.callHandler("handleDownloadProgress", progress.toString(), null)
            }
        }
    }

    /**
     * Called by the presenter when a download begins, so the waiting popup appears first.
     */
    public override fun onExportStarted() {
        showDownloadingPopup()
    }

    /**
     * The early return for a missing URL comes before tracking and WebView setup, so neither runs
     * with no page to load.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE：禁止截屏和录屏
        if (!AdSwitchChecker.isAllowScreenshot() && !AdSwitchChecker.isScreenRecordAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (mWebUrl.isNullOrEmpty()) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        // Installs a page node and a thread CustomTrackNode. The startDownload handler later fills
        // that node's parameters before posting its event.
        if (mDiversionADId>0)
        {
            trackNode = PageTrackNode(TrackConstants.referrerKeyMap, "page_name" to "web_trans_ad")
            putThreadTrackNode(CustomTrackNode())
        }
        setTitle(mWebTitle ?: "")
        setupWebView()
    }

    /**
     * Moves the share onto the IO pool because shareToWechat loads a bitmap synchronously. The
     * popup's item position becomes the share scene.
     */
    private fun shareInBackground(shareScene: Int, shareInfoBean: ShareInfoBean) {
        ThreadUtils.getIoPool()
            .execute(Runnable { shareToWechat(this@WebViewActivity, shareInfoBean, shareScene) })
    }

    /**
     * Passes the current downloadFileType and the URL to the presenter. The storage permissions
     * named in the annotation are attached to this method.
     */
    @Permissions(value = ["android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"])
    private fun requestDownloadPermission(fileUrl: String) {
        mPresenter.downloadFile(downloadFileType, fileUrl)
    }

    // 1：分享视频，2：安装包
    private var downloadFileType = 1

    /**
     * Set only by the shareVideo handler and copied to the clipboard after the video is saved.
     */
    private var mShareCopyWriting = ""

    /**
     * The popup is destroyed on dismiss, so each call builds a new one that holds this bean.
     */
    @SingleClick
    private fun showShareXPopup(shareInfoBean: ShareInfoBean) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(ShareXPopup(this).also { popup ->
                popup.setThemeMode(false)
                popup.setOnShareItemClickListener { position ->
                    shareInBackground(
                        position,
                        shareInfoBean
                    )
                }
            })
            .show()
    }

    /**
     * Steps back through the WebView's history first and closes the activity only when no history
     * is left.
     */
    public override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finishAfterTransition()
        }
    }

    /**
     * On success, sets AdSwitchChecker.shareSuccess. On failure, shows the given message, or a
     * default text when it is empty.
     */
    class ShareCallback : PayCallback {
        public override fun onSuccess() {
            AdSwitchChecker.shareSuccess = true
            ToastUtils.show("分享成功")
        }

        public override fun onFailed(code: Int, msg: String?) {
            ToastUtils.show(if (StringUtils.isEmpty(msg)) "分享失败" else msg)
        }

    }

    /**
     * A single instance, passed to every WeChat share this activity sends.
     */
    private val shareCallback: PayCallback = ShareCallback()

    companion object {

        /** The bodies the SingleClick and Permissions closures run. */
        @JvmStatic
        fun showSharePopup_aroundBody3(activity: WebViewActivity, shareInfoBean: ShareInfoBean, joinPoint: org.aspectj.lang.JoinPoint?) =
            activity.showShareXPopup(shareInfoBean)

        // Calls requestDownloadPermission on the given activity with the URL.
        @JvmStatic
        fun handleSharePlatform_aroundBody1(activity: WebViewActivity, fileUrl: String, joinPoint: org.aspectj.lang.JoinPoint?) =
            activity.requestDownloadPermission(fileUrl)

        // Runs on an IO thread: it loads a 50×50 thumbnail, converts it to bytes and fills the
        // share parameters. It then hands the actual send to the UI thread.
        private fun shareToWechat(activity: WebViewActivity, shareInfoBean: ShareInfoBean, shareScene: Int) {
            val bitmap = GlideImageLoader.loadBitmapSized(activity, shareInfoBean.img, 50, 50)
            val shareParams = WxShareParams()
            shareParams.setAppId("YOUR_WECHAT_APP_ID")
            shareParams.setShareType(1)
            shareParams.setTitle(shareInfoBean.title)
            shareParams.setDescription(shareInfoBean.content)
            shareParams.setUrl(shareInfoBean.url)
            shareParams.setThumbData(ImageUtils.bitmap2Bytes(bitmap))
            // Only scene 2 selects the timeline. For example, item position 2 shares to the
            // timeline, and any other position passes false.
            shareParams.setTimeline(shareScene == 2)
            ThreadUtils.runOnUiThread {
                doWxShare(activity, shareParams)
            }
        }

        // Sends the prepared parameters with the activity's shared callback, which reports the
        // result as a toast.
        private fun doWxShare(activity: WebViewActivity, shareParams: WxShareParams) {
            WxShareSender.share(
                activity,
                shareParams,
                activity.shareCallback
            )
        }
    }
}
