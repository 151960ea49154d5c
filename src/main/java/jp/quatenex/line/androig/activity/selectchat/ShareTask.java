package jp.quatenex.line.androig.activity.selectchat;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import unnamed.OperationSender;

/**
 * Shares an official account: sends its contact message (mid and display name) to every selected
 * chat. PrefetchTask.SendCounter closes the activity once every chat has reported.
 */
final class ShareTask extends AsyncTask<Void, Void, Void>
{
    final SelectChatInnerActivity activity;

    ShareTask(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected final Void doInBackground(Void... params)
    {
        String mid = activity.officialAccountMid;
        List<String> targets = new ArrayList<>(activity.adapter.selectedIds);
        PrefetchTask.SendCounter counter = new PrefetchTask.SendCounter(activity, targets.size());
        String name = PrefetchTask.displayName(mid);
        for (String to : targets)
        {
            OperationSender.getInstance().sendContact(mid, name, to, counter.newCallback());
        }
        return null;
    }
}
