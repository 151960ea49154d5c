/*
 * Row view for a function entry in search results, themed like the other search rows, with its
 * icon tinted by the title's theme text color. bind reads an ActionItem: its count is used as the
 * icon resource id, and its title is shown with the section name highlighted.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Map;

import jp.quatenex.line.androig.activity.search.KeywordHighlighter;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.TintImageView;

import unnamed.ActionItem;
import unnamed.ResultItem2;

public class FunctionRowView extends BaseRowView
{

    private TintImageView icon;
    private TextView title;

    public FunctionRowView(Context context)
    {
        super(context);
        inflate(getContext(), 2130903933, this);
        icon = (TintImageView)findViewById(2131692892);
        title = (TextView)findViewById(2131692893);
        ThemeManager.getInstance().applyThemesToView(this, new ThemeElement[] {
            ThemeElement.SEARCH_FUNCTION_ROW, ThemeElement.FRIENDLIST_ITEM_COMON
        });
        Map<ThemeItemType, Integer> map = ThemeManager.getInstance().getColorMap(ThemeElement.SEARCH_FUNCTION_ROW, 2131692893);
        if(map != null)
        {
            Integer integer = map.get(ThemeItemType.TEXT_COLOR);
            if(integer != null)
                icon.setImageTintColor(integer.intValue());
        }
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        ActionItem actionitem = (ActionItem)resultitem2;
        int i = actionitem.getCount();
        // A positive count is used as the drawable resource id; zero or less hides the icon (0 is
        // View.VISIBLE, 8 is View.GONE).
        if(i > 0)
        {
            icon.setImageResource(i);
            icon.setVisibility(0);
        } else
        {
            icon.setVisibility(8);
        }
        String s = actionitem.getTitle();
        // With an empty title the text view is not touched and keeps whatever it showed before.
        if(!TextUtils.isEmpty(s))
        {
            // The section name is passed as the text to highlight within the title.
            CharSequence charsequence = KeywordHighlighter.highlight(title.getContext(), s, resultitem2.getSectionName());
            title.setText(charsequence);
        }
    }
}
