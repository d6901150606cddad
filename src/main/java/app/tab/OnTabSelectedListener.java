package app.tab;

/**
 * Told the position of the tab the user selected.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int position);
}
