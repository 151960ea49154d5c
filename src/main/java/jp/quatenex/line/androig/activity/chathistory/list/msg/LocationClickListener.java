/*
 * Forwards taps on a location balloon to the holder's listener, passing the message id and the
 * Location that LocationMessageHolder.bind stored as the view's tag.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.util.Log;
import android.util.Pair;
import android.view.View;

import jp.quatenex.line.androig.model.Location;

final class LocationClickListener implements View.OnClickListener {
    final LocationMessageHolder owner;

    LocationClickListener(LocationMessageHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        try {
            Pair<Long, Location> tag = (Pair) v.getTag();
            if (tag != null && this.owner.listener != null) {
                this.owner.listener.onLocationSelected(((Long) tag.first).longValue(), (Location) tag.second);
            }
        } catch (Exception e) {
            // A tag of another type fails a cast and is only logged, as is any exception the
            // listener throws.
            Log.w("LocationViewHolder", "", e);
        }
    }
}
