/*
 * Requests one page of persons for a category from a paged form-POST endpoint and passes the
 * parsed page to the view's showPage. A failed request also calls showPage, with null, so the view
 * handles both outcomes in one place. Results arrive on the main thread and are tied to the view's
 * lifecycle owner.
 */
package com.elvivan.module.common.sameperson.presenter;

import com.elvivan.module.common.bean.HotPersonBean;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter2;

import rxhttp.wrapper.param.RxHttp;

import jallanor.contract.PagingContracts;

public class HotPersonPresenter extends BasePresenter2<PagingContracts.PagingView> implements PagingContracts.PagingPresenter {
    /**
     * Page size sent as limit on every request.
     */
    private static int PAGE_LIMIT = 20;

    @Inject
    public HotPersonPresenter() {
    }

    @Override
    public void loadPage(int categoryId, int page) {
        RxHttp.postForm("/index/painting/character")
                .add("cid", categoryId)
                .add("page", page)
                .add("limit", PAGE_LIMIT)
                .asResponseBasePagingBean(HotPersonBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onHotPersonsLoaded, this::onLoadError);
    }

    private void onHotPersonsLoaded(BasePagingBean basePagingBean) throws Throwable {
        getView().showPage(basePagingBean);
    }

    private void onLoadError(Throwable e) throws Throwable {
        getView().showPage(null);
    }
}
