/*
 * Provides a search box for the header with its own layout. It wires search-action, cancel,
 * search-button and box click listeners onto the inherited views, shows the cancel button only
 * while there is a query, and passes every query change to notifySearch. Showing the box posts a
 * runnable on the edit text, and hiding it hides the keyboard; clearQuery empties the query and
 * then hides the box.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import unnamed.AccessibilityHelper;
import unnamed.StringUtils;

public class HeaderSearchBoxView extends SearchBoxView {

    TextView.OnEditorActionListener editorActionListener;

    public HeaderSearchBoxView(Context context) {
        super(context);
    }

    public HeaderSearchBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    final void inflateLayout() {
        inflate(getContext(), R.layout.custom_view_header_searchbox, this);
    }

    @Override
    protected final void initViews() {
        super.initViews();

        // 3 is EditorInfo.IME_ACTION_SEARCH.
        this.searchEditText.setImeOptions(3);
        this.searchEditText.setOnEditorActionListener(new HeaderSearchEditorActionListener(this));

        updateButtons(true);
        this.cancelButton.setOnClickListener(new HeaderSearchCancelClickListener(this));

        final LinearLayout layout = (LinearLayout) this.findViewById(R.id.search_button_wrap);
        layout.setOnClickListener(new HeaderSearchButtonClickListener(this));

        // Gives the search button wrapper a spoken description for accessibility.
        AccessibilityHelper.getInstance().setDescriptionRes(layout, R.string.common_searchbar_search_label);
        setOnClickListener(new HeaderSearchBoxClickListener(this));
    }

    @Override
    final void onQueryChanged() {
        String query = getQuery();
        // A null or empty query hides the cancel button; every change, including to empty, is
        // still passed to notifySearch.
        if (StringUtils.isNotEmpty(query)) {
            this.cancelButton.setVisibility(VISIBLE);
        } else {
            this.cancelButton.setVisibility(GONE);
        }

        notifySearch(query);
    }

    @Override
    public final void clearQuery() {
        // Listeners receive the empty query before the box is hidden.
        resetQuery();
        setVisibility(GONE);
    }

    final void resetQuery() {
        setQuery("");
        onQueryChanged();
    }

    @Override
    public void setTheme(boolean animate) {
        // The box itself and its search-button wrapper each take a different theme element.
        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.NAVIGATION_BAR_SEARCH);
        ThemeManager.getInstance().applyThemeToView(this.findViewById(R.id.search_button_wrap), ThemeElement.NAVIGATION_BAR);
    }

    @Override
    public void setVisibility(int visibility) {
        // Repeat calls with the current visibility do nothing, so the keyboard runnable is not
        // posted twice. The null check covers calls made before the edit text has been set.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);

            if (searchEditText != null) {
                if (visibility == VISIBLE) {
                    // Posted rather than run directly, so it executes after the current visibility
                    // change has been processed.
                    searchEditText.post(new HeaderSearchShowRunnable(this));
                } else {
                    hideKeyboard();
                }
            }
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        this.editorActionListener = onEditorActionListener;
    }
}
