/*
 * Callback for template list results: a saved-file string with its success flag, a refreshed
 * Template list, a further Template list and ItemList tag entries.
 */
package image.callback;

import com.elvivan.implement_module_norbezo.meis.base.model.BaseModelCallback;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.ItemList;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;

import java.util.List;

public interface TemplateListCallback extends BaseModelCallback {
    void onFileSaved(String tem, boolean success);
    void onTemplatesRefreshed(List<Template> bean);
    void onTagsLoaded(List<ItemList.ItemEntry> data);
    void onMoreTemplatesLoaded(List<Template> bean);
}
