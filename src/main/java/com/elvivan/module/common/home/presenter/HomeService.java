package com.elvivan.module.common.home.presenter;

import javax.inject.Inject;

/**
 * What HomeServiceFactory provides. No screen asks for it: the home presenters are built by the
 * component directly, so it holds nothing.
 */
public class HomeService {

    @Inject
    public HomeService() {
    }
}
