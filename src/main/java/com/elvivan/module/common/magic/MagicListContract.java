/*
 * Pairs the view and presenter interfaces for the lora picker: the presenter loads categories by
 * parent id and pages of loras by category, and each result comes back through the matching view
 * callback.
 */
package com.elvivan.module.common.magic;

import com.elvivan.module.common.bean.LoraCategoryBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;
import me.charity.core.base.mvp.Presenter;

public class MagicListContract {

    public interface MagicListViewContract extends MvpView {

        void onCategoriesLoaded(List<LoraCategoryBean> categories);

        /**
         * MagicListPresenter passes null here when a page request fails.
         */
        void onLoraPageLoaded(BasePagingBean e);

    }

    public interface MagicListPresenterContract extends Presenter<MagicListViewContract> {

        void loadCategories(int pid);

        void loadLoras(int categoryId, int pageNum);

    }
}
