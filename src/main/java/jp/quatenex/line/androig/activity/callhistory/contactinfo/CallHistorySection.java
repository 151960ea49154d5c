/*
 * Renders a target's call records as a list of rows grouped under date headers. bind clears the
 * container and hides it when there are no records. Otherwise it walks histories in list order,
 * adding a header whenever a record starts on a different day from the last header. Each record's
 * callType, and for LINEOUT_OUTGOING its result, picks an icon, a type label and an optional
 * status label. Headers and rows get fixed heights from dimension resources.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import jp.quatenex.line.androig.util.DateFormatter;

import unnamed.CallRecord;
import unnamed.CallTarget;
import unnamed.DateHeaderFormatter;
import unnamed.TimeFormatter;

public final class CallHistorySection
    implements ContactInfoSection
{
    /**
     * Emptied on every bind and by clear.
     */
    private final ViewGroup container;

    protected CallHistorySection(ViewGroup container)
    {
        this.container = container;
    }

    @Override
    public final void bind(CallTarget callTarget)
    {
        // Cleared before the empty check so a target without records leaves no old rows behind.
        container.removeAllViews();
        // A null list and an empty list both hide the section.
        if (callTarget.histories == null || callTarget.histories.isEmpty()) {
            container.setVisibility(8);
            return;
        }
        Context context = this.container.getContext();
        List<CallRecord> list = callTarget.histories;
        ViewGroup layout = this.container;
        LayoutInflater inflater = LayoutInflater.from(context);
        Date lastHeaderDate = null;
        for (CallRecord record : list) {
            View headerView;
            int statusTextResId;
            TextView headerDate;
            // A date header starts each new day of calls.
            if (lastHeaderDate == null || !TimeFormatter.isSameDay(lastHeaderDate, new Date(record.startTime))) {
                headerView = inflater.inflate(2130903332, null);
                headerDate = (TextView) headerView.findViewById(2131690772);
                headerDate.setText(DateHeaderFormatter.format(context, record.startTime));
                // Remembered so the next record is compared against this header's day.
                lastHeaderDate = new Date(record.startTime);
                // Width MATCH_PARENT, height fixed from a dimension resource.
                LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-1, context.getResources().getDimensionPixelSize(2131362039));
                layout.addView(headerView, headerParams);
            }
            View recordView = inflater.inflate(2130903333, null);
            // Each case sets all three ids; an icon of -1 hides the icon, and a status that is not
            // positive shows the duration instead.
            int typeIconResId;
            int typeTextResId;
            switch (record.callType) {
                case VOICE_INCOMING:
                    typeIconResId = 2130838126;
                    typeTextResId = 2131169412;
                    statusTextResId = -1;
                    break;
                case VOICE_REJECTED:
                    typeIconResId = 2130838126;
                    typeTextResId = 2131169412;
                    statusTextResId = 2131166410;
                    break;
                case VOICE_MISSED:
                    typeIconResId = 2130838126;
                    typeTextResId = 2131169412;
                    statusTextResId = 2131166404;
                    break;
                case VOICE_OUTGOING:
                    // Outgoing voice in a group call has no icon and uses a different label from
                    // one-to-one outgoing.
                    if (callTarget.isGroupCall()) {
                        typeIconResId = -1;
                        typeTextResId = 2131166845;
                        statusTextResId = -1;
                        break;
                    }
                    typeIconResId = 2130838127;
                    typeTextResId = 2131169412;
                    statusTextResId = -1;
                    break;
                case VOICE_CANCELLED:
                    typeIconResId = 2130838127;
                    typeTextResId = 2131169412;
                    statusTextResId = 2131166410;
                    break;
                case VOICE_NOANSWER:
                    typeIconResId = 2130838127;
                    typeTextResId = 2131169412;
                    statusTextResId = 2131166409;
                    break;
                case VIDEO_INCOMING:
                    typeIconResId = 2130838126;
                    typeTextResId = 2131169390;
                    statusTextResId = -1;
                    break;
                case VIDEO_OUTGOING:
                    typeIconResId = 2130838127;
                    typeTextResId = 2131169390;
                    statusTextResId = -1;
                    break;
                case LINEOUT_OUTGOING:
                    // Null is handled before the inner switch, since switching on a null enum
                    // throws; it is shown like a plain outgoing call.
                    if (record.result == null) {
                        typeIconResId = 2130838127;
                        typeTextResId = 2131167112;
                        statusTextResId = -1;
                        break;
                    }
                    switch (record.result) {
                        case NO_ANSWER:
                            typeIconResId = 2130838127;
                            typeTextResId = 2131167112;
                            statusTextResId = 2131166409;
                            break;
                        case CANCEL:
                            typeIconResId = 2130838127;
                            typeTextResId = 2131167112;
                            statusTextResId = 2131166410;
                            break;
                        // Any other result shows the duration with no status text.
                        default:
                            typeIconResId = 2130838127;
                            typeTextResId = 2131167112;
                            statusTextResId = -1;
                            break;
                    }
                    break;
                default:
                    // Unlisted call types fall back to a separate icon and the voice label.
                    typeIconResId = 2130841400;
                    typeTextResId = 2131169412;
                    statusTextResId = -1;
                    break;
            }
            ImageView typeIcon = (ImageView) recordView.findViewById(2131690774);
            // The row is freshly inflated, so the icon keeps the layout's state unless hidden here
            // with GONE.
            if (typeIconResId != -1) {
                typeIcon.setImageResource(typeIconResId);
            } else {
                typeIcon.setVisibility(8);
            }
            TextView headerTime = (TextView) recordView.findViewById(2131690775);
            // The time is formatted from the record's start, with "--" passed as the formatter's
            // second argument.
            headerTime.setText(DateFormatter.formatTime(new Date(record.startTime), "--"));
            TextView headerType = (TextView) recordView.findViewById(2131690776);
            headerType.setText(typeTextResId);
            TextView headerStatus = (TextView) recordView.findViewById(2131690773);
            // Example: VOICE_MISSED puts its status text here, while VOICE_INCOMING has -1, so its
            // duration is shown instead.
            if (statusTextResId > 0) {
                headerStatus.setText(statusTextResId);
            } else {
                headerStatus.setText(DateFormatter.formatDuration(record.duration));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, context.getResources().getDimensionPixelSize(2131362040));
            layout.addView(recordView, params);
        }
        this.container.setVisibility(0);
        // Shown only after the rows are added, then a redraw is requested.
        this.container.invalidate();
    }

    @Override
    public final void clear()
    {
        // Leaves visibility as it was.
        container.removeAllViews();
    }
}
