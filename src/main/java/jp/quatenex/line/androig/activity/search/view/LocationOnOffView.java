/*
 * Row view showing whether location-based search is on. The constructor inflates the layout and
 * themes the container and label. If the theme supplies both icon drawables, the icon becomes a
 * selector built from them. bind ignores the item and sets the icon's selected state from
 * LocationSearchController.isLocationSwitchOn, so the selector reflects the switch.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.LocationSearchController;
import unnamed.ResultItem2;
import unnamed.SelectorDrawableFactory;

public class LocationOnOffView extends BaseRowView
{

    private final ImageView icon;
    private final View container;
    private final TextView label;

    public LocationOnOffView(Context context)
    {
        super(context);
        inflate(context, 2130903935, this);
        container = findViewById(2131691007);
        label = (TextView)findViewById(2131692899);
        icon = (ImageView)findViewById(2131692900);
        ThemeManager.getInstance().applyItem(container, ThemeElement.LIST_COMMON, 2131689748);
        ThemeManager.getInstance().applyItem(label, ThemeElement.SEARCH_MESSAGE_LOAD_ROW, 2131692903);
        Drawable drawable = ThemeManager.getInstance().getDrawable2(ThemeElement.SEARCH_LOCATION_BASED_ROW, 2131689523);
        Drawable drawable1 = ThemeManager.getInstance().getDrawable2(ThemeElement.SEARCH_LOCATION_BASED_ROW, 2131689524);
        // If either drawable is missing, the icon from the layout stays in place.
        if(drawable != null && drawable1 != null)
        {
            icon.setImageDrawable(SelectorDrawableFactory.create(drawable, null, drawable1));
        }
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        // The switch state is read again at each bind, so the row follows it whenever the list is
        // rebound.
        icon.setSelected(LocationSearchController.isLocationSwitchOn());
    }
}
