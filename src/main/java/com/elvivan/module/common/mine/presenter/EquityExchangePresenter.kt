/*
 * Redeems an equity code with a form post and shows the returned equity info. When the channel is
 * "3", it first refreshes the launcher shortcuts through a chain: fetch the shortcut list,
 * download every non-empty icon at once, then replace the shortcuts. The loading indicator started
 * in exchangeEquity stays up through that chain. Each terminal handler hides it and shows the
 * info, so a shortcut failure never hides a successful redemption.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.EquityInfoBean
import com.elvivan.module.common.bean.ShortCutInfoBean
import com.elvivan.module.common.util.AccountHelper
import com.elvivan.module.common.util.StorageDirectories
import com.rxjava.rxlife.life
import android.content.pm.ShortcutInfo
import io.reactivex.rxjava3.core.Observable
import contract.EquityExchangeContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

class EquityExchangePresenter @Inject constructor() :
    BasePresenter2<EquityExchangeContract.View>(),
    EquityExchangeContract.Presenter {


    override fun exchangeEquity(equityCode: String, pushChannel:String?) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/uesEquityCode")
            .add("code", equityCode)
            .add("coupon_type",pushChannel)
            .asResponse<EquityInfoBean>()
            .life(view.lifecycleProvider())
            .subscribe(
                { bean -> handleExchangeResult(pushChannel, bean) },
                { onExchangeError(it) }
            )
    }


    private fun handleExchangeResult(pushChannel:String?, data: EquityInfoBean) {
        // Only channel "3" starts the shortcut refresh; null or any other value shows the info at
        // once.
        if (!pushChannel.isNullOrEmpty() && pushChannel == "3") {
            updateShortcuts(data)
        } else {
            view.hideLoading()
            view.showEquityInfo(data)
        }
    }

    private fun onExchangeError(it: Throwable) {
        view.hideLoading()
        view.showError(it.getErrorMsg())
    }


    /**
     * This runs without loading or lifecycle binding, and both the result and any error are
     * discarded, so failures go unseen.
     */
    override fun updateShortcutStatus(shortCutId: String?) {
        RxHttp.postForm("/index/Member/shortcutsUpUserStatus")
            .add("id", shortCutId)
            .asResponse<String>()
            .subscribe({ }, { })
    }


    private fun updateShortcuts(data: EquityInfoBean) {

        RxHttp.get("/index/Member/updateShortcuts")
            .asResponseList(ShortCutInfoBean::class.java)
            .life(view.lifecycleProvider())
            .subscribe(
                { onShortcutsFetched(data, it) },
                { onUpdateShortcutsError(data, it) }
            )
    }

    private fun onShortcutsFetched(data: EquityInfoBean, resultBeans: List<ShortCutInfoBean>) {
        downloadShortcutIcons(resultBeans, data)
    }

    /**
     * On a fetch failure, the existing shortcuts are removed rather than kept before the info is
     * shown.
     */
    private fun onUpdateShortcutsError(data: EquityInfoBean, it: Throwable?) {
        view.hideLoading()
        AccountHelper.removeShortcuts(view.context())
        view.showEquityInfo(data)
    }


    private fun downloadShortcutIcons(
        shortCutInfoBeanList: List<ShortCutInfoBean>,
        data: EquityInfoBean
    ) {

        // Beans with an empty image_text get no download. With three beans where the second has no
        // image, the prefixes are 0_ and 1_, since the count is of queued downloads, not list
        // positions.
        val downloadObservableList: MutableList<Observable<String>> = ArrayList()
        shortCutInfoBeanList.forEach {
            if (it.image_text.isNotEmpty()) {
                // The position prefix gives each icon its own path even when file names match.
                val localPath =
                    StorageDirectories.getShortCutDirPath() + downloadObservableList.size + "_" +
                        StorageDirectories.getFileName(it.image_text)
                // Clears any file already at this path before the new download writes there.
                FileUtils.delete(localPath)
                // The bean carries this path on into createShortcuts.
                it.imageDesPath = localPath

                RxHttp.get(it.image_text)
                    .asDownload(localPath)
                    .also { download ->
                        downloadObservableList.add(download)
                    }
            }
        }
        // merge runs the downloads concurrently, and completion fires only after all of them
        // finish. An error ends the stream and skips shortcut creation, while an empty list
        // completes at once, so shortcuts are still rebuilt.
        Observable.merge(downloadObservableList)
            .life(view.lifecycleProvider())
            .subscribe(
                //ignore
                {
                    ignoreDownloadResult(it)
                },
                {
                    onDownloadShortcutsError(data, it)
                },
                {
                    createShortcuts(shortCutInfoBeanList, data)

                }
            )
    }

    /**
     * Unlike the fetch-error path, the current shortcuts are left unchanged here.
     */
    private fun onDownloadShortcutsError(data: EquityInfoBean, it: Throwable?) {
        view.hideLoading()
        view.showEquityInfo(data)
    }

    private fun ignoreDownloadResult(s: String) {

    }


    private fun createShortcuts(
        shortCutInfoBeanList: List<ShortCutInfoBean>,
        data: EquityInfoBean
    ) {

        // Every fetched bean becomes a shortcut, including those with no icon downloaded.
        val shortcutInfoList: MutableList<ShortcutInfo> = ArrayList()
        shortCutInfoBeanList.forEach {
            val shortcutInfo = AccountHelper.createShortcutInfo(view.context(), it)
            shortcutInfoList.add(shortcutInfo)
        }
        // Removal comes before adding, so the new list replaces the earlier shortcuts rather than
        // joining them.
        AccountHelper.removeShortcuts(view.context())
        AccountHelper.addShortcuts(view.context(), shortcutInfoList)

        view.hideLoading()
        view.showEquityInfo(data)

    }


}
