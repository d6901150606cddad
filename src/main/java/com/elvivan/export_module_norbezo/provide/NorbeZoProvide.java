package com.elvivan.export_module_norbezo.provide;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the video-template module offers the app through ARouter (/norbezo/service): starting its
 * third-party SDKs.
 */
public interface NorbeZoProvide extends IProvider {
    void startThirdService();
}
