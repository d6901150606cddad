/*
 * Callback for template editing results: lists of TemplateInfo and TemplateElement, a PointF list
 * tied to a template id, and an integer progress value.
 */
package image.callback;

import android.graphics.PointF;

import com.elvivan.implement_module_norbezo.meis.base.model.BaseModelCallback;
import com.elvivan.implement_module_norbezo.meis.engine.bean.template.TemplateElement;
import com.elvivan.implement_module_norbezo.meis.engine.bean.template.TemplateInfo;

import java.util.List;

public interface TemplateEditCallback extends BaseModelCallback {
    void onTemplatesLoaded(List<TemplateInfo> templates);
    void onPointsUpdated(long templateId, List<PointF> updatedPoints);
    void onListLoaded(final List<TemplateElement> middle);
    void onProgressChanged(int progress);
}
