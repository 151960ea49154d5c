package jp.quatenex.line.androig.common.view.listview;

/**
 * Told when the pull-down header of an ExRefreshableListView changes state.
 */
public interface OnHeaderChangeListener {

    /**
     * state is one of ExRefreshableListView.HEADER_HIDDEN, HEADER_PULLING, HEADER_RELEASE and
     * HEADER_LONG_PULL.
     */
    void onHeaderChanged(int state);
}
