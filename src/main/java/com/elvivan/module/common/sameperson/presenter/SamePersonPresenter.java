/*
 * Loads person categories for the view through two form POSTs. refresh fetches the four-category
 * list with a loading indicator and passes it to appendPersons, while loadMore fetches the full
 * category list and passes it to showPersons. Each error handler passes null to the same view
 * method as its success handler. Both requests are resubscribed after a five-second delay on each
 * failure and deliver on the main thread, bound to the view's lifecycle owner.
 */
package com.elvivan.module.common.sameperson.presenter;

import com.elvivan.module.common.bean.SamePersonBean;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.charity.core.base.mvp.BasePresenter2;

import rxhttp.wrapper.param.RxHttp;

import jallanor.contract.SamePersonContracts;

public class SamePersonPresenter extends BasePresenter2<SamePersonContracts.SamePersonView> implements SamePersonContracts.SamePersonPresenter {

    @Inject
    public SamePersonPresenter() {
    }

    @Override
    public void refresh() {
        // doOnSubscribe sits below retryWhen, so showLoading runs once per refresh rather than
        // once per retry, and doFinally hides the indicator after success, error or disposal.
        RxHttp.postForm("/index/painting/character_categroy_four")
                .asResponseList(SamePersonBean.class)
                .retryWhen(SamePersonPresenter::delayRetryFourCategory)
                .doOnSubscribe(this::onSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFinallyFour)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onFourCategoriesLoaded, this::onFourCategoriesError);
    }

    @Override
    public void loadMore() {
        RxHttp.postForm("/index/painting/character_categroy")
                .asResponseList(SamePersonBean.class)
                .retryWhen(SamePersonPresenter::delayRetryCategory)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onCategoriesLoaded, this::onLoadError);
    }

    // Failed requests are retried after a 5 second delay.
    private static ObservableSource delayRetryCategory(Observable observable) throws Throwable {
        // Each upstream error is re-emitted five seconds later, which resubscribes the request;
        // there is no retry count, so a request that keeps failing keeps retrying until the
        // lifecycle owner disposes it.
        return observable.delay(5L, TimeUnit.SECONDS);
    }

    private static ObservableSource delayRetryFourCategory(Observable observable) throws Throwable {
        return observable.delay(5L, TimeUnit.SECONDS);
    }

    private void onCategoriesLoaded(List list) throws Throwable {
        getView().showPersons(list);
    }

    private void onLoadError(Throwable e) throws Throwable {
        getView().showPersons(null);
    }

    private void onFourCategoriesLoaded(List list) throws Throwable {
        getView().appendPersons(list);
    }

    private void onFourCategoriesError(Throwable e) throws Throwable {
        getView().appendPersons(null);
    }

    private void onSubscribe(Disposable disposable) throws Throwable {
        getView().showLoading("");
    }

    private void onFinallyFour() throws Throwable {
        getView().hideLoading();
    }
}
