/*
 * Sends the activity's pending content to every selected chat. The content is whichever of text,
 * location, contact, message ids or shared media is set first. Each target gets one
 * TargetCallback, which reports once to a shared SendCounter. When the counter reaches zero, it
 * posts to the activity's handler, dismisses the progress dialog, and either shows the first error
 * or finishes with RESULT_OK. A target with nothing to send, or a skipped private chat, reports
 * done at once so the count still reaches zero.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.model.Message2;

import unnamed.AbstractReceiveOperation;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.ForwardCallback;
import unnamed.OperationSender;

/**
 * Sends the shared content to every selected chat at once (the multi-target share), off the UI
 * thread. Media, forwarded messages and contacts are not sent to private (1:1 private suffix)
 * chats; the activity warned about that before starting. When every send has reported, the
 * activity closes with RESULT_OK; the first error is shown instead.
 */
final class PrefetchTask implements Runnable
{
    final SelectChatInnerActivity activity;
    /**
     * Only the keys, which are chat ids, are used here.
     */
    final Map<String, SelectedItem> selection;

    PrefetchTask(SelectChatInnerActivity activity, Map<String, SelectedItem> selection)
    {
        this.activity = activity;
        this.selection = selection;
    }

    @Override
    public final void run()
    {
        // Copying the keys fixes the target count before any send starts.
        List<String> targets = new ArrayList<>(selection.keySet());
        // With zero targets the counter finishes in its constructor, so the activity closes right
        // away.
        SendCounter counter = new SendCounter(activity, targets.size());
        OperationSender sender = OperationSender.getInstance();
        for (String to : targets)
        {
            // Text and location are tested before this flag, so they still go to private chats;
            // only the later kinds are skipped there.
            boolean isPrivate = ChatRoom.hasPrivateSuffix(to);
            // One callback per target, so one target is one unit of the counter.
            ForwardCallback callback = counter.newCallback();
            if (activity.text != null)
            {
                sender.sendText(activity.text, to, callback);
            }
            else if (activity.location != null)
            {
                sender.sendLocation(activity.location, to, callback);
            }
            else if (isPrivate)
            {
                // A skipped private target reports success, so it adds no error.
                callback.onDone();
            }
            else if (activity.profileMid != null)
            {
                // A contact message carries the mid and the display name.
                sender.sendContact(activity.profileMid, displayName(activity.profileMid), to, callback);
            }
            else if (activity.messageIds != null)
            {
                // The selected message ids are forwarded as a batch to this target.
                sender.sendWithIds(to, activity.messageIds, callback);
            }
            else if (activity.shareHelper != null && activity.shareHelper.hasContent())
            {
                // A copy, so adding the single URI does not change the helper's list.
                List<Uri> uris = new ArrayList<>(activity.shareHelper.getUriList());
                // One shared image is kept apart from the list.
                if (activity.shareHelper.getSingleUri() != null)
                {
                    uris.add(activity.shareHelper.getSingleUri());
                }
                if (uris.isEmpty())
                {
                    // With no URIs the target is reported done so the counter is not left waiting.
                    callback.onDone();
                }
                // For example, three URIs share one callback: the first outcome counts for the
                // target, and reportOnce drops the next two.
                for (int i = 0; i < uris.size(); i++)
                {
                    // The target counts as sent at its first report; the queued sends go on.
                    ForwardCallback each = callback;
                    // With copy info set, each URI goes through the copy send instead of the
                    // gallery image send.
                    if (activity.obsCopyInfo != null)
                    {
                        sender.sendObsCopy(uris.get(i), activity.obsCopyInfo, to, each);
                    }
                    else
                    {
                        sender.sendImageByGallery(uris.get(i), to, each);
                    }
                }
            }
            else
            {
                // Nothing to send for this target, so it counts as done.
                callback.onDone();
            }
        }
    }

    static String displayName(String mid)
    {
        Contact2 contact = ContactCache.getInstance().getContact(mid);
        // Null when the mid is not in the contact cache.
        return contact != null ? contact.getDisplayName() : null;
    }

    /**
     * Counts the targets still sending; the last one to report closes the activity on its handler.
     */
    static final class SendCounter
    {
        final SelectChatInnerActivity activity;
        /**
         * Targets that have not reported yet; read and changed only inside the synchronized
         * report, apart from the constructor.
         */
        int remaining;
        /**
         * The first error reported; later errors are dropped.
         */
        Exception error;

        SendCounter(SelectChatInnerActivity activity, int count)
        {
            this.activity = activity;
            this.remaining = count;
            if (count == 0)
            {
                finish();
            }
        }

        ForwardCallback newCallback()
        {
            return new TargetCallback(this);
        }

        /**
         * Synchronized because callbacks may arrive on different threads. For example, with count
         * 2, the first target fails with A and the second succeeds: error stays A, remaining
         * reaches 0, and finish shows A.
         */
        synchronized void report(Exception e)
        {
            if (e != null && error == null)
            {
                error = e;
            }
            remaining--;
            if (remaining == 0)
            {
                finish();
            }
        }

        private void finish()
        {
            // The error is captured on the reporting thread; the runnable then runs on the
            // activity's handler.
            final Exception failure = error;
            activity.handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // The dialog may be absent, hence the null check.
                    if (activity.progressDialog != null)
                    {
                        activity.progressDialog.dismiss();
                    }
                    if (failure != null)
                    {
                        activity.showError(failure);
                    }
                    else
                    {
                        // The picker closes only when no target reported an error.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }
            });
        }
    }

    /** Reports one target once, whichever of its outcome calls comes first. */
    static final class TargetCallback implements ForwardCallback
    {
        final SendCounter counter;
        /**
         * Set on the first outcome, so later outcomes for the same target are ignored.
         */
        boolean reported;

        TargetCallback(SendCounter counter)
        {
            this.counter = counter;
        }

        /**
         * Synchronized on this callback, so two outcome calls racing for one target cannot both
         * reach the counter.
         */
        private synchronized void reportOnce(Exception e)
        {
            if (!reported)
            {
                reported = true;
                counter.report(e);
            }
        }

        @Override
        public void onDone()
        {
            reportOnce(null);
        }

        @Override
        public void onError(Exception e)
        {
            reportOnce(e);
        }

        @Override
        public void onSuccess(AbstractReceiveOperation result)
        {
            reportOnce(null);
        }

        @Override
        public void onError(AbstractReceiveOperation result, Throwable error)
        {
            // A Throwable that is not an Exception is wrapped, so the counter always stores an
            // Exception.
            reportOnce(error instanceof Exception ? (Exception) error : new Exception(error));
        }

        /**
         * Progress events are not outcomes and do not touch the counter.
         */
        @Override
        public void onImageReady(long messageId, Bitmap bitmap, boolean isVideo)
        {
        }

        @Override
        public void onMessageReady(Message2 message)
        {
        }
    }
}
