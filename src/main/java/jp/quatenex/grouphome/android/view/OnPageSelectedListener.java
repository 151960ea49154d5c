package jp.quatenex.grouphome.android.view;

/**
 * Told which page (tab) of a home's list is selected.
 */
public interface OnPageSelectedListener {
    void onPageSelected(int position);
}
