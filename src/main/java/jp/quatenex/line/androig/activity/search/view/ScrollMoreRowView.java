/*
 * Footer row for paged search results: binding it shows a progress indicator and, unless
 * auto-loading was turned off, posts a ParamWrapper holding the bound item on the activity's event
 * bus. showEmptyView swaps the indicator for a themed more-button whose click handler holds the
 * last bound item.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.view.View;

import jp.quatenex.line.androig.common.theme.ThemeElement;

import unnamed.ParamWrapper;
import unnamed.ResultItem2;

public final class ScrollMoreRowView extends BaseRowView
{

    private boolean autoLoadEnabled;
    private final ScrollMoreClickHandler clickHandler;
    private final View moreButton;
    private final View progressView;

    public ScrollMoreRowView(Context context)
    {
        super(context);
        clickHandler = new ScrollMoreClickHandler(this, (byte)0);
        inflate(context, 0x7f03038c, this);
        progressView = findViewById(0x7f0f093c);
        moreButton = findViewById(0x7f0f093b);
        moreButton.setOnClickListener(clickHandler);
        // Auto-loading starts on; disableAutoLoad is the only way to turn it off, and nothing
        // turns it back on.
        autoLoadEnabled = true;
        jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyItem(this, ThemeElement.VIEW_COMMON, 0x7f0f0051);
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        clickHandler.setItem(resultitem2);
        showProgress();
        // request the next page as soon as this row is bound
        if (searchActivity != null && autoLoadEnabled)
        {
            searchActivity.getEventBus().post(new ParamWrapper(resultitem2));
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor; it has to happen before bind
     * to stop the post.
     */
    public final ScrollMoreRowView disableAutoLoad()
    {
        autoLoadEnabled = false;
        return this;
    }

    public final void showEmptyView()
    {
        jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyThemeToView(moreButton, ThemeElement.SEARCH_EMPTY_VIEW);
        progressView.setVisibility(8);
        moreButton.setVisibility(0);
    }

    /**
     * bind calls this every time, so a row reused after showEmptyView starts in the loading state
     * again.
     */
    public final void showProgress()
    {
        moreButton.setVisibility(8);
        progressView.setVisibility(0);
    }
}
