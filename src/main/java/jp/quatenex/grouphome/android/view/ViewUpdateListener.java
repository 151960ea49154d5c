package jp.quatenex.grouphome.android.view;

/**
 * Told when a recycled view's content was updated or reset.
 */
public interface ViewUpdateListener {
    void onContentUpdated();

    void onContentReset();
}
