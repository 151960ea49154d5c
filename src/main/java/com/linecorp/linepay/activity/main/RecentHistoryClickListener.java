/*
 * Opens recent history from the header button: it clears the badge and passes the old last-seen
 * time so the list can mark newer items. Then it advances and stores the last-seen time so the
 * badge stays off.
 */
package com.linecorp.linepay.activity.main;

import android.content.Intent;
import android.view.View;

import com.linecorp.linepay.util.LinePayPreferences;

final class RecentHistoryClickListener implements View.OnClickListener {

    final LinePayMainActivity activity;

    RecentHistoryClickListener(LinePayMainActivity c) {
        this.activity = c;
    }

    @Override
    public final void onClick(View v) {
        this.activity.getHeader().setRightButtonNotiNew(false);

        Intent intent = new Intent(this.activity, RecentHistoryActivity.class);
        intent.putExtra("last_seen_history_item_create_time", this.activity.lastSeenTime);
        this.activity.startActivity(intent);

        // The extra is written before this update; with lastSeenTime 1000 and newMarkTime 1500 the
        // list gets 1000, and 1500 is stored.
        if (this.activity.lastSeenTime < this.activity.newMarkTime) {
            LinePayPreferences.setHistoryLastTime(this.activity.newMarkTime);
            this.activity.lastSeenTime = this.activity.newMarkTime;
        }
    }
}
