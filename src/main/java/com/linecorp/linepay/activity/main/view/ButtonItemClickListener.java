package com.linecorp.linepay.activity.main.view;

import android.view.View;
import android.widget.AdapterView;

import com.linecorp.linepay.util.LinePayPreferences;

import unnamed.PaymentCountrySettingMenu;

/**
 * A tap on a square menu button marks its sequence as seen (hiding the badge until a newer one)
 * and hands the menu to the button view's handler.
 */
final class ButtonItemClickListener implements AdapterView.OnItemClickListener
{
    final LinePayMainButtonView buttonView;

    ButtonItemClickListener(LinePayMainButtonView buttonView)
    {
        this.buttonView = buttonView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        PaymentCountrySettingMenu menu = buttonView.adapter.getItem(position);
        if (menu.sequence > 0L)
        {
            LinePayPreferences.setMainButtonTime(menu.id, menu.sequence);
            buttonView.adapter.notifyDataSetChanged();
        }
        if (buttonView.listener != null)
            buttonView.listener.onItemAction(menu);
    }
}
