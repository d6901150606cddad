/*
 * Turns the two contract calls into form POST requests through RxHttp and sends the parsed results
 * back to the view. Each request is bound to the view's lifecycle owner through RxLife, so
 * callbacks arrive on the main thread and stop once that lifecycle ends. A category failure shows
 * an error message, while a page failure passes null to the view.
 */
package com.elvivan.module.common.magic;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.net.NetErrorKt;

import rxhttp.wrapper.param.RxHttp;

public class MagicListPresenter extends BasePresenter2<MagicListContract.MagicListViewContract>
        implements MagicListContract.MagicListPresenterContract {

    @Inject
    public MagicListPresenter() {

    }

    @Override
    public void loadCategories(int pid) {
        // retry(3) resubscribes up to three times, then the error reaches the handler.
        RxHttp.postForm("/index/painting_new/lora_category_list")
                .add("pid", pid)
                .asResponseList(LoraCategoryBean.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(categories -> {
                    getView().onCategoriesLoaded(categories);
                }, throwable -> {
                    getView().showError(NetErrorKt.getErrorMsg(throwable));
                });
    }

    /**
     * Public, static and mutable, so a change here alters the limit sent by every presenter
     * instance.
     */
    public static int pageSize = 20;

    @Override
    public void loadLoras(int categoryId, int pageNum) {
        LogUtils.d("当前cid值",categoryId);
        // Has no retry, unlike loadCategories; one failure goes straight to the null callback.
        RxHttp.postForm("/index/painting_new/lora_list")
                .add("page", pageNum)
                .add("limit", pageSize)
                .add("cid", categoryId)
                .asResponseBasePagingBean(LoraBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(e -> {
                    getView().onLoraPageLoaded(e);
                }, throwable -> {
                    // Null signals the failure to the view's paging handling instead of showing an
                    // error.
                    getView().onLoraPageLoaded(null);
                });
    }

}
