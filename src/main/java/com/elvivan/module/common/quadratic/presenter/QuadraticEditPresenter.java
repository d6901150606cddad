/*
 * Presenter for the edit screen with no behavior beyond BasePresenter2; Dagger builds it through
 * the injected no-argument constructor.
 */
package com.elvivan.module.common.quadratic.presenter;

import contract.QuadraticEditContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter2;

public class QuadraticEditPresenter extends BasePresenter2<QuadraticEditContract.View> implements QuadraticEditContract.Presenter {

    @Inject
    public QuadraticEditPresenter() {
    }

}
