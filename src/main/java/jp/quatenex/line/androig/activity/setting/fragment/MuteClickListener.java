/*
 * Offers a list of mute lengths and passes the chosen expiry time to
 * SettingsNotificationsFragment.updateMuteExpiration. Whether muting is on is read from the stored
 * expiry, and this picks the label set. When muting is on, the list starts with an extra item, so
 * the tapped index is shifted by one before it is read.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;
import android.view.View;

import java.util.Calendar;

import unnamed.AlertDialogBuilder;
import unnamed.NotiSettingsManager;

/**
 * Offers muting notifications for an hour or until 8:00 the next morning; while muted the
 * first choice turns muting off.
 */
final class MuteClickListener implements View.OnClickListener
{
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    static final long ONE_HOUR = 60L * 60L * 1000L;
    static final int MORNING_HOUR = 8;

    final SettingsNotificationsFragment fragment;

    MuteClickListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Muting counts as on only while the stored expiry lies ahead of now. An expiry of 0 or a
        // past time counts as off.
        final boolean muted = NotiSettingsManager.getMuteExpiration() > System.currentTimeMillis();
        String[] labels = muted ? fragment.getMuteDurationLabelsWithOff() : fragment.getMuteDurationLabels();
        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.context);
        builder.setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // When muted, which 0 becomes -1 (off), 1 becomes one hour and 2 becomes the next
                // morning. When not muted, 0 is one hour and 1 is the next morning.
                int choice = muted ? which - 1 : which;
                long expiration;
                if (choice < 0) {
                    // An expiry of 0 is always in the past, so the next tap finds muting off.
                    expiration = 0L;
                } else if (choice == 0) {
                    expiration = System.currentTimeMillis() + ONE_HOUR;
                } else {
                    expiration = nextMorning(System.currentTimeMillis());
                }
                SettingsNotificationsFragment.updateMuteExpiration(fragment, expiration);
            }
        });
        builder.show();
    }

    /** 8:00 of the next day. */
    static long nextMorning(long now)
    {
        // The day is added before the hour is set, so 23:30 on the 5th gives 08:00 on the 6th, and
        // 00:30 on the 6th gives 08:00 on the 7th rather than that same morning.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, MORNING_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
