package jp.quatenex.line.androig.customview;

/**
 * Told about the text of a search box. The box calls {@link #onSearch}; the defaults pass the
 * text on through {@link #onSearchTextChanged}, {@link #onQueryChanged} and
 * {@link #notifySearch}, so a listener implements whichever name it likes.
 */
public interface SearchListener {

    default void onSearch(String query) {
        onSearchTextChanged(query);
    }

    default void onSearchTextChanged(String query) {
        onQueryChanged(query);
    }

    default void onQueryChanged(String query) {
        notifySearch(query);
    }

    default void notifySearch(String query) {
    }
}
