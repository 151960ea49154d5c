/*
 * Row holder for the picker's header and more rows, and the base class of FriendRowHolder. bind
 * unpacks an AdapterItem and passes its value and selected flag to bindValue, which subclasses
 * override.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import jp.quatenex.myhome.android.view.ItemView;

class SimpleRowHolder extends ItemView
{
    /**
     * Supports only the two layouts listed; any other id returns null. The first layout wires two
     * child views to the listener, and the second makes the whole row clickable.
     */
    static SimpleRowHolder create(final Context context, final View.OnClickListener onClickListener, final int n) {
        SimpleRowHolder simpleRowHolder = null;
        switch (n) {
            default: {
                simpleRowHolder = null;
                break;
            }
            case 2130903466:
            {
                simpleRowHolder = new SimpleRowHolder();
                simpleRowHolder.rootView = LayoutInflater.from(context).inflate(n, null);
                simpleRowHolder.rootView.setWillNotCacheDrawing(true);
                simpleRowHolder.rootView.findViewById(R.id.timeline_friend_select_settings).setOnClickListener(onClickListener);
                simpleRowHolder.rootView.findViewById(R.id.timeline_friend_select_group).setOnClickListener(onClickListener);
                break;
            }
            case 2130903469:
            {
                simpleRowHolder = new SimpleRowHolder();
                simpleRowHolder.rootView = LayoutInflater.from(context).inflate(n, null);
                simpleRowHolder.rootView.setOnClickListener(onClickListener);
                break;
            }
        }
        return simpleRowHolder;
    }
    
    /**
     * Expects the AdapterItem as the first argument and ignores any further arguments.
     */
    @Override
    public final void bind(final Object... array) {
        final AdapterItem adapterItem = (AdapterItem)array[0];
        this.bindValue(adapterItem.value, adapterItem.selected, adapterItem);
    }
    
    /**
     * Only type 5 headers with a String value get text. The type 6 row has a null value and stays
     * as inflated.
     */
    protected void bindValue(final Object o, final boolean b, final AdapterItem adapterItem) {
        if (adapterItem.type == 5 && o instanceof String) {
            ((TextView)this.rootView.findViewById(R.id.friend_select_header_text)).setText((CharSequence)o);
        }
    }
}
