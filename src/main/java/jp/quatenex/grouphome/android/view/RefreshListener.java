package jp.quatenex.grouphome.android.view;

/**
 * Told when the user pulled a home's list to reload it. Implementations override one of the two
 * methods; each calls the other by default.
 */
public interface RefreshListener {

    default void refresh() {
        onRefresh();
    }

    default void onRefresh() {
        refresh();
    }
}
