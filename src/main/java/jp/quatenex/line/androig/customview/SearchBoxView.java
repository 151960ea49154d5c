/*
 * A search bar that inflates its layout into this LinearLayout, wires the input field to a
 * SearchTextWatcher and the cancel button to a CancelClickListener. onQueryChanged compares the
 * filtered query with the last query seen; when it differs, it toggles the search icon and button,
 * animates the cancel button and passes the query to the SearchListener. The attribute-set
 * constructor also reads unprefixed XML attributes for the hint, an optional location-search
 * button and whether to apply the theme.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.util.HeaderHelper;
import jp.quatenex.line.androig.util.text.EmojiTextFilter;

import unnamed.Localization;
import unnamed.RawResourceReader;
import unnamed.StringUtils;

public class SearchBoxView extends LinearLayout
{
    CancelButtonForSearchBar cancelButton;
    EditText searchEditText;
    private View searchButton;
    private View searchIcon;
    private SearchListener searchListener;
    private SearchEditHelper textHelper;
    private String lastQuery;

    public SearchBoxView(Context paramContext)
    {
        super(paramContext);
        initViews();
    }

    /**
     * Attributes are read with a null namespace, so they are the unprefixed ones. The theme is
     * applied only here, so the single-argument constructor never calls setTheme.
     */
    public SearchBoxView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        initViews();
        if (paramAttributeSet != null)
        {
            String str = paramAttributeSet.getAttributeValue(null, "hint");
            if (str != null)
                setHint(RawResourceReader.getString(getContext(), str));
            boolean bool = paramAttributeSet.getAttributeBooleanValue(null, "showLocationSearch", false);
            View localView = findViewById(2131690753);
            // The location button is shown only when the attribute is true and
            // the near search feature (lineAtNearSearch) is on.
            if ((bool) && (Localization.getInstance().settings.lineAtNearSearch))
            {
                localView.setVisibility(0);
                localView.setContentDescription(getContext().getString(2131169053));
                localView.setOnClickListener(new LocationSearchClickListener(this));
            }
            else
            {
                localView.setVisibility(8);
            }
            setTheme(!paramAttributeSet.getAttributeBooleanValue(null, "notApplyTheme", false));
        }
    }

    void inflateLayout()
    {
        inflate(getContext(), 2130904140, this);
    }

    /**
     * The layout must be inflated first, because every findViewById below depends on it; the
     * cancel button starts hidden.
     */
    protected void initViews()
    {
        inflateLayout();
        this.searchEditText = ((EditText)findViewById(2131690751));
        this.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        this.cancelButton = ((CancelButtonForSearchBar)findViewById(2131690750));
        this.cancelButton.setVisibility(8);
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
        this.textHelper = new SearchEditHelper(this.searchEditText);
        this.searchIcon = findViewById(2131690749);
        this.searchButton = findViewById(2131690752);
    }

    public void setHint(String paramString)
    {
        if (paramString != null)
            this.searchEditText.setHint(paramString);
    }

    public void setTheme(boolean paramBoolean)
    {
        if (paramBoolean)
        {
            ThemeManager.getInstance().applyThemeToView(this, ThemeElement.SEARCH_BAR);
            return;
        }
        ThemeManager.resetView(this, ThemeElement.SEARCH_BAR);
    }

    /**
     * A non-blank query hides the search icon and selects the button; a blank one reverses both.
     * Nothing changes if either view is missing.
     */
    protected final void updateButtons(boolean paramBoolean)
    {
        if ((this.searchButton != null) && (this.searchIcon != null))
        {
            if (paramBoolean)
            {
                this.searchIcon.setVisibility(8);
                this.searchButton.setSelected(true);
            }
            else
            {
                this.searchIcon.setVisibility(0);
                this.searchButton.setSelected(false);
            }
        }
    }

    /**
     * lastQuery starts null, so the first query always notifies. Going from "" to "  " still
     * notifies, but the blank text resets the buttons.
     */
    void onQueryChanged()
    {
        String str = getQuery();
        if (!str.equals(this.lastQuery))
        {
            this.lastQuery = str;
            if (StringUtils.isNotBlank(str))
            {
                updateButtons(true);
                this.cancelButton.startVisibilityAnimation(true);
            }
            else
            {
                updateButtons(false);
                this.cancelButton.startVisibilityAnimation(false);
            }
            notifySearch(str);
        }
    }

    final void notifySearch(String paramString)
    {
        if (this.searchListener != null)
            this.searchListener.onSearch(paramString);
    }

    public final void focusInput()
    {
        this.searchEditText.requestFocus();
    }

    public final void showKeyboard()
    {
        if ((this.searchEditText != null) && (this.searchEditText.hasFocus()))
            ((InputMethodManager)getContext().getSystemService("input_method")).showSoftInput(this.searchEditText, 0);
    }

    /**
     * The text goes through EmojiTextFilter.filter, so the comparison and the listener both see
     * the filtered form, not the raw field content.
     */
    public final String getQuery()
    {
        return EmojiTextFilter.filter(this.searchEditText.getText().toString());
    }

    /**
     * Returns false only when the input field is missing; setting the text also triggers the
     * field's text watcher.
     */
    public final boolean setQuery(String paramString)
    {
        boolean bool;
        if (this.searchEditText != null)
        {
            this.searchEditText.setText(paramString);
            bool = true;
        }
        else
        {
            bool = false;
        }
        return bool;
    }

    /**
     * The explicit onQueryChanged call compares against lastQuery, so an empty query already
     * recorded is not reported a second time.
     */
    public void clearQuery()
    {
        this.searchEditText.setText("");
        onQueryChanged();
        this.cancelButton.startVisibilityAnimation(false);
        hideKeyboard();
    }

    public final void hideKeyboard()
    {
        HeaderHelper.hideKeyboard(getContext(), this.searchEditText);
    }

    /**
     * Overridden to target the input field, so callers get focus changes of the EditText rather
     * than of this container.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener paramOnFocusChangeListener)
    {
        this.searchEditText.setOnFocusChangeListener(paramOnFocusChangeListener);
    }

    public void setOnInputViewClickListener(View.OnClickListener paramOnClickListener)
    {
        this.searchEditText.setOnClickListener(paramOnClickListener);
    }

    public void setOnSearchListener(SearchListener paramSearchListener)
    {
        this.searchListener = paramSearchListener;
    }

    public void setImeOptions(int paramInt)
    {
        this.searchEditText.setImeOptions(paramInt);
    }
}
