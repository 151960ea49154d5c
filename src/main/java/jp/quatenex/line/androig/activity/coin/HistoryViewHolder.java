/*
 * Holds the four child views of a history row so that CoinHistoryAdapter looks them up only once
 * per inflated view.
 */
package jp.quatenex.line.androig.activity.coin;

import android.widget.ImageView;
import android.widget.TextView;

final class HistoryViewHolder
{

    TextView titleView;
    TextView dateView;
    TextView amountView;
    ImageView iconView;

    HistoryViewHolder()
    {
    }
}
