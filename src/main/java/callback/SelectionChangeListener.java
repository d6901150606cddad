package callback;

import java.util.List;

/**
 * Told the current media selection and the view that changed it.
 */
public interface SelectionChangeListener {
    void onSelectionChanged(List list, Object view);
}
