/*
 * Runs the purchase screen's display steps for the numbered messages that loaders and callbacks
 * post: 1 shows the balance, 2 the item, 3 the retry view and 4 the maintenance notice with its
 * end time.
 */
package jp.quatenex.line.androig.activity.coin;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

final class MessageHandler extends Handler
{
    final ItemPurchaseActivity activity;

    MessageHandler(ItemPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what) {
        case 1:
            this.activity.showBalance();
            break;
        case 2:
            this.activity.showItemInfo();
            break;
        case 3:
            this.activity.showRetryView();
            break;
        case 4:
        {
            // maintenance: show the end time if it could be parsed
            String s = (String) msg.obj;
            // -1 marks a missing or unreadable time; parseLong throws NumberFormatException for
            // null as well as for bad text.
            long endTime = -1L;
            try {
                endTime = Long.parseLong(s);
            } catch (NumberFormatException e) {
            }
            this.activity.findViewById(2131690688).setVisibility(8);
            this.activity.findViewById(2131690685).setVisibility(8);
            this.activity.findViewById(2131690686).setVisibility(8);
            this.activity.findViewById(2131690687).setVisibility(0);
            TextView view = (TextView) this.activity.findViewById(2131690714);
            if (endTime == -1L) {
                // Without a time the text view is made invisible but keeps its space.
                view.setVisibility(4);
                break;
            }
            // The value is read as milliseconds since the epoch and shown as year.month.day
            // hour:minute in the default time zone.
            view.setText(this.activity.getString(2131166492,
                    String.format("%1$tY.%1$tm.%1$td %1$tH:%1$tM", Long.valueOf(endTime))));
            break;
        }
        default:
            break;
        }
    }
}
