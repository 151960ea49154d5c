package jp.quatenex.line.androig.activity.callhistory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewParent;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.callhistory.contactinfo.ContactInfoActivity;
import jp.quatenex.line.androig.util.DateFormatter;

import unnamed.CallGroup;
import unnamed.CallHistoryColumns;
import unnamed.CallHistoryTable;
import unnamed.CallRecord;
import unnamed.CallResultType;
import unnamed.DatabaseManager;
import unnamed.DbType;

/**
 * What a call history row shows and does: its time and detail lines, a tap that opens the
 * contact info of the call, and a long tap that offers to delete the row's calls.
 */
final class CallHistoryRowHelper
{
    private CallHistoryRowHelper()
    {
    }

    /** The time of the latest call, followed by the number of calls when the row groups several. */
    static String getTimeText(CallGroup group)
    {
        CallRecord latest = group.getLatestRecord();
        String time = latest != null ? DateFormatter.formatTime(ApplicationHolder.getApplication(), latest.startTime, "") : "";
        return group.getCount() > 1 ? time + " (" + group.getCount() + ")" : time;
    }

    /** "No answer" or "Cancelled" for such calls, else the call's length, else nothing. */
    static String getDetailText(CallRecord call)
    {
        if (call == null)
        {
            return "";
        }
        if (call.result == CallResultType.NO_ANSWER)
        {
            return ApplicationHolder.getApplication().getString(R.string.call_history_result_no_answer);
        }
        if (call.result == CallResultType.CANCEL)
        {
            return ApplicationHolder.getApplication().getString(R.string.call_history_result_canceld);
        }
        return call.duration > 0 ? DateFormatter.formatDuration(call.duration) : "";
    }

    /** A tap opens the contact info screen of the call with the row's call ids. */
    static View.OnClickListener createClickListener(final Context context, final CallGroup group, final boolean needCheckUpdate,
            final CallRecord call)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                context.startActivity(ContactInfoActivity.createIntent(context, call.mid, call.contactId, call.displayName,
                        call.countryCode, call.phoneNumber, call.spotCategory, call.voipType, group.getHistoryIds(), needCheckUpdate));
            }
        };
    }

    /**
     * A long tap shows a menu titled with the row's name whose one entry deletes the row's calls
     * from the history; the list the row is in reloads afterwards.
     */
    static View.OnLongClickListener createLongClickListener(final Context context, final CallGroup group, final String title)
    {
        return new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(final View view)
            {
                CharSequence[] items = { context.getString(R.string.call_history_delete) };
                new AlertDialog.Builder(context).setTitle(title).setItems(items, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        deleteCalls(group.getHistoryIds());
                        ViewParent parent = view.getParent();
                        if (parent instanceof CallHistoryListView)
                        {
                            ((CallHistoryListView) parent).reload();
                        }
                    }
                }).setCancelable(true).show();
                return true;
            }
        };
    }

    private static void deleteCalls(int[] ids)
    {
        String where = CallHistoryColumns.ID.getName() + " = ?";
        for (int id : ids)
        {
            DatabaseManager.getWritableDatabase2(DbType.CALL_HISTORY).delete(CallHistoryTable.table.name, where, new String[] { String.valueOf(id) });
        }
    }
}
