/*
 * Sends the user's block and unblock edits to the server in the background while a progress dialog
 * is shown, then reports the outcome in an alert that cannot be cancelled. Each entry of the
 * activity's blockStates map is compared with the blocked ids loaded earlier, so only real changes
 * are sent. The map is cleared once both calls succeed, and on success the OK button finishes the
 * activity.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Map;

import unnamed.AlertDialogBuilder;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.MyHomeApi;
import unnamed.BlockAction;

final class SaveBlockChangesTask extends AsyncTask
{

    final TimeLineSettingsActivity activity;

    SaveBlockChangesTask(TimeLineSettingsActivity timelinesettingsactivity)
    {
        super();
        activity = timelinesettingsactivity;
    }

    private Boolean saveBlocks()
    {
        ArrayList arraylist = new ArrayList();
        ArrayList arraylist1 = new ArrayList();
        // only send changes that differ from the currently blocked list
        for(Map.Entry entry : activity.blockStates.entrySet())
        {
            // Example: with blockedIds {a, c} and blockStates {a: BLOCK, b: BLOCK, c: UNBLOCK}, b
            // is sent for blocking and c for unblocking, while a is already blocked and is
            // skipped.
            if(BlockAction.BLOCK.equals(entry.getValue()) && !activity.blockedIds.contains(entry.getKey()))
            {
                arraylist.add(entry.getKey());
                continue;
            }
            if(BlockAction.UNBLOCK.equals(entry.getValue()) && activity.blockedIds.contains(entry.getKey()))
                arraylist1.add(entry.getKey());
        }
        Boolean boolean1;
        try
        {
            // An empty list makes no call; if the block call throws, the unblock call is not made
            // and the map is kept.
            if(arraylist.size() > 0)
                MyHomeApi.updateContactBlock(activity.userId, arraylist, BlockAction.BLOCK);
            if(arraylist1.size() > 0)
                MyHomeApi.updateContactBlock(activity.userId, arraylist1, BlockAction.UNBLOCK);
            activity.blockStates.clear();
            boolean1 = Boolean.valueOf(true);
        }
        catch(Exception exception)
        {
            return Boolean.valueOf(false);
        }
        return boolean1;
    }

    protected void onPostExecute(Boolean boolean1)
    {
        activity.progressDialog.dismiss();
        boolean flag;
        int i;
        if(boolean1 != null && boolean1 != Boolean.FALSE)
            flag = true;
        else
            flag = false;
        if(flag)
            i = 2131167490;
        else
            i = 2131167348;
        AlertDialogBuilder alertdialogbuilder = (new AlertDialogBuilder(activity)).setMessage(i).setCancelable(false);
        // On failure the button has no listener, so the screen stays open with the edits still in
        // blockStates.
        alertdialogbuilder.setPositiveButton(2131167462, flag ? new ActivityFinishOnDialogClick(activity) : null).show();
    }

    protected void onPreExecute()
    {
        activity.progressDialog.show(activity.getString(2131167431));
    }

    protected Object doInBackground(Object aobj[])
    {
        return saveBlocks();
    }

    protected void onPostExecute(Object obj)
    {
        onPostExecute((Boolean)obj);
    }
}
