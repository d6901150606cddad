/*
 * Marker interface adding no methods to BaseModelCallback.
 */
package image.callback;

import com.elvivan.implement_module_norbezo.meis.base.model.BaseModelCallback;

public interface BaseItemCallback extends BaseModelCallback {

}
