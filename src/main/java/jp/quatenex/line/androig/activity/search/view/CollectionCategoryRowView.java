/*
 * Row view for a category entry in search results. The constructor inflates its layout, applies
 * the category-row and common list themes, and tints the icon with the theme's text color for the
 * title. bind casts the item to OfficialAccountItem and shows its category title next to an icon
 * resource.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.widget.TextView;

import java.util.Map;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.TintImageView;

import unnamed.OfficialAccountItem;
import unnamed.ResultItem2;

public class CollectionCategoryRowView extends BaseRowView
{

    private TintImageView icon;
    private TextView title;

    public CollectionCategoryRowView(Context context)
    {
        super(context);
        inflate(getContext(), 2130903931, this);
        icon = (TintImageView)findViewById(2131692889);
        title = (TextView)findViewById(2131692890);
        ThemeManager.getInstance().applyThemesToView(this, new ThemeElement[] {
            ThemeElement.SEARCH_COLLECTION_CATEGORY_ROW, ThemeElement.FRIENDLIST_ITEM_COMON
        });
        Map<ThemeItemType, Integer> map = ThemeManager.getInstance().getColorMap(ThemeElement.SEARCH_COLLECTION_CATEGORY_ROW, 2131692890);
        // With no theme color map, or no TEXT_COLOR entry in it, the icon stays untinted.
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
        OfficialAccountItem item = (OfficialAccountItem)resultitem2;
        // The value from getViewType is used directly as a drawable resource id, so it must be a
        // valid one.
        icon.setImageResource(item.getViewType());
        title.setText(item.getCategoryTitle());
    }
}
