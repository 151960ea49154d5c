/*
 * Header row for the recent-keyword list: it shows either a clear-all button or a no-history note,
 * plus a text toggle for saving searches. bind picks between the two from the section's keyword
 * count and reads the saved flag from RecentKeywordStore. Both click listeners receive this view,
 * and setSaveOnOffView is public, so callers can refresh the toggle label without a full bind.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.common.theme.ThemeElement;

import unnamed.RecentKeywordSection;
import unnamed.RecentKeywordStore;
import unnamed.ResultItem2;

public class RecentKeywordOptionView extends BaseRowView
{

    com.linecorp.rxeventbus.EventBus eventBus;
    private TextView clearAllButton;
    private View headerView;
    private View noHistoryView;
    private TextView saveOnOffButton;

    public RecentKeywordOptionView(Context context)
    {
        super(context);
        // eventBus stays null when the inherited searchActivity is null.
        if (searchActivity != null)
        {
            eventBus = searchActivity.getEventBus();
        }
        // Inflation uses searchActivity, not the context argument, as its context.
        inflate(searchActivity, 0x7f03038b, this);
        clearAllButton = (TextView)findViewById(0x7f0f0d75);
        saveOnOffButton = (TextView)findViewById(0x7f0f0d77);
        clearAllButton.setOnClickListener(new RecentKeywordClearListener(this));
        saveOnOffButton.setOnClickListener(new RecentKeywordSaveListener(this));
        headerView = findViewById(0x7f0f0d74);
        noHistoryView = findViewById(0x7f0f0d76);
        // When the theme has no entry for the header, a fixed resource color is used instead.
        if (!jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyItem(headerView, ThemeElement.LIST_COMMON, 0x7f0f0114))
        {
            headerView.setBackgroundColor(getResources().getColor(0x7f0e00ac));
        }
        jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyThemesToView(this, new ThemeElement[] {
            ThemeElement.SEARCH_RECENT_OPTION_VIEW, ThemeElement.MAIN_VIEW_COMMON
        });
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        boolean flag;
        // A count of zero, as after clearing all, hides the clear button and shows the no-history
        // view; any positive count does the reverse.
        if (((RecentKeywordSection)resultitem2.getSection()).getKeywordCount() > 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        clearAllButton.setVisibility(flag ? 0 : 8);
        View view = noHistoryView;
        byte byte0;
        if (flag)
        {
            byte0 = 8;
        } else
        {
            byte0 = 0;
        }
        view.setVisibility(byte0);
        setSaveOnOffView(RecentKeywordStore.isSaveEnabled());
    }

    public void setSaveOnOffView(boolean flag)
    {
        if (flag)
        {
            // The two string resources label the toggle for the enabled and disabled states.
            saveOnOffButton.setText(0x7f070d96);
            return;
        } else
        {
            saveOnOffButton.setText(0x7f070d97);
            return;
        }
    }
}
