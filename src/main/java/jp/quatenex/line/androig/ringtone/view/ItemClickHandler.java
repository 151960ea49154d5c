/*
 * Handles row taps on the basic and music ringtone lists and passes the tapped RingtoneItem to the
 * view's action listener.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

final class ItemClickHandler implements AdapterView.OnItemClickListener
{
    private RingtoneSettingView view;

    ItemClickHandler(RingtoneSettingView view)
    {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id)
    {
        Object obj = adapter.getItemAtPosition(position);
        // Rows that are not a RingtoneItem are ignored.
        if (obj instanceof RingtoneItem)
        {
            RingtoneItem item = (RingtoneItem) obj;
            // Disabled items, and the item that is already the current ringtone, produce no
            // callback, so tapping the current row again does nothing.
            if (item.isEnabled())
            {
                if (!TextUtils.equals(item.getUri(), this.view.ringtoneManager.getCurrentRingtone()))
                {
                    if (this.view.actionListener != null)
                    {
                        this.view.actionListener.onRingtoneItemSelected(item);
                    }
                }
            }
        }
    }
}
