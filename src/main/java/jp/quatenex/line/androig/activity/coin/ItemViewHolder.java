/*
 * Caches a coin item row's name, bonus and purchase button views, stored as the row view's tag.
 */
package jp.quatenex.line.androig.activity.coin;

import android.widget.Button;
import android.widget.TextView;

public final class ItemViewHolder
{

    TextView nameView;
    TextView bonusView;
    Button purchaseButton;

    public ItemViewHolder()
    {
    }
}
