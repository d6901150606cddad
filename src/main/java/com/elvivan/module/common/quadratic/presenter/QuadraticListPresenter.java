/*
 * Loads the recommended template list from the server and hands it to the view. loadRecommendList
 * posts a form request and parses the response as a list of QuadraticListBean. The result or error
 * comes back on the main thread, tied to the view's lifecycle owner so that delivery stops once
 * that lifecycle ends.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.elvivan.module.common.bean.QuadraticListBean;
import com.rxjava.rxlife.RxLife;

import contract.QuadraticListContract;

import java.util.List;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter2;

import rxhttp.wrapper.param.RxHttp;

public class QuadraticListPresenter extends BasePresenter2<QuadraticListContract.View> implements QuadraticListContract.Presenter {

    @Inject
    public QuadraticListPresenter() {
    }


    @Override
    public void loadRecommendList() {
        RxHttp.postForm("/index/Paintingtemplate/recommend_list")
                .asResponseList(QuadraticListBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onRecommendLoaded
                        , this::onRecommendFailed);
    }

    private void onRecommendLoaded(List<QuadraticListBean> list) throws Throwable {
        getView().showRecommendList(list);
    }

    // A failed request is shown as an empty (null) list
    private void onRecommendFailed(Throwable e) throws Throwable {
        getView().showRecommendList(null);
    }
}
