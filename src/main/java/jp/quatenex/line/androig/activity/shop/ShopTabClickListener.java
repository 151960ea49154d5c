/*
 * Click handler bound to one tab. It carries that tab's index from ShopTabSelector and selects it
 * when clicked.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;

final class ShopTabClickListener implements View.OnClickListener
{
    final ShopTabSelector selector;

    final int index;

    ShopTabClickListener(ShopTabSelector selector, int index)
    {
        this.selector = selector;
        this.index = index;
    }

    @Override
    public final void onClick(View v)
    {
        selector.selectTab(index);
    }
}
