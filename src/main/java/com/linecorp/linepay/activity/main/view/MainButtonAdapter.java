/*
 * Feeds a list of square menu buttons from the adapter's own copy of the menu list; setItems
 * replaces that copy and tells the attached view to redraw. getView builds each cell once as a
 * vertical icon, label and badge stack, and on reuse finds those parts again by child index before
 * filling them from the menu. Icons load through the owning button view's drawable factory. Badge
 * visibility reads the last-seen sequence stored per menu id in LinePayPreferences, the value
 * HorizontalMenuClickListener writes on a tap.
 */
package com.linecorp.linepay.activity.main.view;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.util.LinePayPreferences;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.toybox.drawablefactory.DImageView;
import unnamed.BadgeType;
import unnamed.DisplayUtils;
import unnamed.PaymentCountrySettingMenu;

/**
 * The square menu buttons of the pay main screen: icon over name, with the menu's badge while its
 * sequence is newer than the one last seen (the same rule as the horizontal menus).
 */
final class MainButtonAdapter extends BaseAdapter
{
    final LinePayMainButtonView buttonView;
    private final List<PaymentCountrySettingMenu> items = new ArrayList<>();

    MainButtonAdapter(LinePayMainButtonView buttonView)
    {
        this.buttonView = buttonView;
    }

    public final void setItems(List<PaymentCountrySettingMenu> menus)
    {
        // Copying into the private list keeps later changes to the caller's list away from the
        // adapter; a null argument leaves it empty.
        items.clear();
        if (menus != null)
            items.addAll(menus);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    @Override
    public final PaymentCountrySettingMenu getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        // Positions double as ids, so an id names a slot, not a menu, and changes meaning after
        // setItems.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // The cast assumes any recycled view was built by this adapter with the three-child layout
        // below.
        LinearLayout itemView = (LinearLayout) convertView;
        if (itemView == null)
        {
            itemView = new LinearLayout(parent.getContext());
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = DisplayUtils.dp(10.0F);
            itemView.setPadding(padding, padding, padding, padding);
            itemView.addView(new DImageView(parent.getContext()), new LinearLayout.LayoutParams(DisplayUtils.dp(40.0F), DisplayUtils.dp(40.0F)));
            TextView label = new TextView(parent.getContext());
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            itemView.addView(label);
            itemView.addView(new TextView(parent.getContext()));
        }
        PaymentCountrySettingMenu menu = getItem(position);
        // The child indexes 0 icon, 1 label, 2 badge must match the order the views are added
        // above.
        DImageView icon = (DImageView) itemView.getChildAt(0);
        TextView label = (TextView) itemView.getChildAt(1);
        TextView badge = (TextView) itemView.getChildAt(2);
        label.setText(menu.name);
        // Without a factory or URL the icon is cleared, so a recycled cell does not keep the
        // previous menu's image.
        if (buttonView.drawableFactory != null && !TextUtils.isEmpty(menu.androidImageUrl))
            icon.setImage(buttonView.drawableFactory, menu.androidImageUrl);
        else
            icon.setImageDrawable(null);
        // A negative sequence always qualifies, zero never does, and a positive one qualifies only
        // while the stored time is lower. Example: sequence 5 with stored 3 shows the badge; after
        // a tap stores 5 it hides.
        boolean showBadge = menu.sequence < 0L || (menu.sequence != 0L && LinePayPreferences.getMainButtonTime(menu.id) < menu.sequence);
        // Even when due, a missing or NONE badge kind shows nothing.
        if (showBadge && menu.badgeType != null && menu.badgeType != BadgeType.NONE)
        {
            badge.setText(menu.badgeType.name());
            badge.setVisibility(View.VISIBLE);
        }
        else
        {
            badge.setVisibility(View.GONE);
        }
        return itemView;
    }
}
