/*
 * Callback with two result methods, a loaded ItemBean list and an integer error code.
 */
package image.callback;

import com.elvivan.implement_module_norbezo.meis.base.bean.ItemBean;
import com.elvivan.implement_module_norbezo.meis.base.model.BaseModelCallback;

import java.util.List;

public interface ItemsCallback extends BaseModelCallback {
    void onItemsLoaded(List<ItemBean> items);
    void onErrorCode(int code);
}
