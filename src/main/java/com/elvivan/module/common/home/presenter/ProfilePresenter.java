/*
 * Injectable presenter for the empty contract view, adding no behavior to BasePresenter2.
 */
package com.elvivan.module.common.home.presenter;

import javax.inject.Inject;

import contract.EmptyContract;

import me.charity.core.base.mvp.BasePresenter2;

public class ProfilePresenter extends BasePresenter2<EmptyContract.EmptyView> implements EmptyContract.EmptyPresenter {

    @Inject
    public ProfilePresenter() {
    }
}
