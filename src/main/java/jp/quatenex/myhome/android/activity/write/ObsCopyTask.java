/*
 * Background task that turns queued media items into attachment models for the write screen.
 * Callers queue items with addItem and then execute the task. onPreExecute shows progress, and
 * doInBackground walks every item, publishing each model to the UI thread for notifyHandlers. A
 * processing error is shown as a dialog while the worker blocks on lock until notified. Reaching
 * maxTotalSize stops the run and shows dialog 1021. Progress is dismissed on completion or
 * cancellation.
 */
package jp.quatenex.myhome.android.activity.write;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaEncoder;

import unnamed.ArrayUtils;
import unnamed.DialogUtils;
import unnamed.MediaProcessor;
import unnamed.MediaType2;
import unnamed.StringUtils;

// Referenced classes of package jp.quatenex.myhome.android.activity.write:
//            WriteBaseActivity, WriteWaitDialogListener, ScanCompletedListener

final class ObsCopyTask extends AsyncTask
{
    final WriteBaseActivity activity;
    /**
     * Filled by addItem before execute; copyItems reads it on the background thread.
     */
    private ArrayList<Pair<MediaType2, List<?>>> items;
    /**
     * One-element array that serves both as the monitor and as a flag, true while an error is
     * waiting for the user.
     */
    volatile boolean lock[];

    ObsCopyTask(WriteBaseActivity writeBaseActivity)
    {
        items = new ArrayList<>();
        lock = (new boolean[] {
            false
        });
        activity = writeBaseActivity;
    }

    /**
     * Needs both the thumbnail and the full image model. If either is null, or nothing was queued,
     * nothing is processed or published.
     */
    private Void copyItems()
    {
        if (!items.isEmpty())
        {
            // Default copy infos for plain Uri items, one per media type; OBSCopy items carry
            // their own.
            OBSCopyInfo info = new OBSCopyInfo("", StorageType.LINE, MediaType.IMAGE);
            MediaProcessor processor = MediaProcessor.create(activity, MediaType.IMAGE);
            MediaEncoder me = activity.getThumbnailModel();
            if (me != null)
            {
                OBSCopyInfo infoVideo = new OBSCopyInfo("", StorageType.LINE, MediaType.VIDEO);
                MediaProcessor processorVideo = MediaProcessor.create(activity, MediaType.VIDEO);
                MediaEncoder meFullImage = activity.getFullImageModel();
                if (meFullImage != null)
                {
                    for (Pair<MediaType2, List<?>> pair : items)
                    {
                        for (Object data : pair.second)
                        {
                            // Checked before each item. Once the total equals maxTotalSize, the
                            // rest are dropped and 1021 is published as a dialog id.
                            if (activity.getTotalSize() == activity.maxTotalSize)
                            {
                                publishProgress(new Object[] {
                                    Integer.valueOf(1021)
                                });
                                return null;
                            }
                            Uri uri;
                            OBSCopyInfo copyInfo;
                            MediaProcessor itemProcessor;
                            MediaEncoder itemEncoder;
                            // An OBSCopy with info uses its own media type; without info, only its
                            // uri is used, as a plain Uri below.
                            if (data instanceof OBSCopy)
                            {
                                OBSCopy obs = (OBSCopy)data;
                                if (obs.info != null)
                                {
                                    uri = obs.uri;
                                    copyInfo = obs.info;
                                    switch (copyInfo.mediaType)
                                    {
                                    case IMAGE:
                                        itemProcessor = processor;
                                        itemEncoder = me;
                                        break;

                                    case VIDEO:
                                        itemProcessor = processorVideo;
                                        itemEncoder = meFullImage;
                                        break;

                                    default:
                                        WriteBaseActivity.log.info("illegal obs type : {0}", copyInfo.mediaType);
                                        // continue skips only this item.
                                        continue;
                                    }
                                } else
                                {
                                    data = obs.uri;
                                    itemEncoder = null;
                                    itemProcessor = null;
                                    copyInfo = null;
                                    uri = null;
                                }
                            } else
                            {
                                itemEncoder = null;
                                itemProcessor = null;
                                copyInfo = null;
                                uri = null;
                            }
                            // Plain Uris take their settings from the pair's type: IMAGE uses the
                            // thumbnail encoder, while VIDEO and SNAPMOVIE share the full image
                            // encoder.
                            if (data instanceof Uri)
                            {
                                uri = (Uri)data;
                                switch (pair.first)
                                {
                                case IMAGE:
                                    itemEncoder = me;
                                    itemProcessor = processor;
                                    copyInfo = info;
                                    break;

                                case VIDEO:
                                case SNAPMOVIE:
                                    itemEncoder = meFullImage;
                                    itemProcessor = processorVideo;
                                    copyInfo = infoVideo;
                                    break;

                                default:
                                    WriteBaseActivity.log.info("illegal type : {0}", pair.first);
                                    continue;
                                }
                            }
                            // Objects that are neither an OBSCopy nor a Uri leave uri null and are
                            // skipped.
                            if (uri != null)
                            {
                                // A Uri with no scheme is processed without any media scan.
                                if (StringUtils.isNotEmpty(uri.getScheme()))
                                    if (uri.toString().startsWith("file://"))
                                    {
                                        CountDownLatch latch = new CountDownLatch(1);
                                        MediaScannerConnection.scanFile(activity, new String[] {
                                            uri.getPath()
                                        }, null, new ScanCompletedListener(this, latch));
                                        try
                                        {
                                            latch.await(5L, TimeUnit.SECONDS);
                                        }
                                        catch (InterruptedException interruptedexception) { }
                                    } else
                                    {
                                        // Other schemes only broadcast a scan request and do not
                                        // wait.
                                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                        intent.setData(uri);
                                        activity.sendBroadcast(intent);
                                    }
                                Pair obspair = new Pair(uri, copyInfo);
                                try
                                {
                                    // Each result is published as soon as it is made, so
                                    // attachments appear one at a time.
                                    publishProgress(new Object[] {
                                        itemProcessor.process(obspair, itemEncoder)
                                    });
                                }
                                catch (Exception e)
                                {
                                    // report the error and wait until the task is notified to go on
                                    synchronized (lock)
                                    {
                                        // Set before publishing; if it is already cleared when
                                        // checked, the wait is skipped and the loop goes on.
                                        lock[0] = true;
                                        publishProgress(new Object[] {
                                            e
                                        });
                                        if (lock[0])
                                            try
                                            {
                                                // wait() releases the monitor until another thread
                                                // notifies it; an interrupt also resumes with the
                                                // next item.
                                                lock.wait();
                                            }
                                            catch (InterruptedException interrupted) { }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        return copyItems();
    }

    @Override
    protected final void onCancelled()
    {
        activity.dismissProgress();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        activity.dismissProgress();
    }

    @Override
    protected final void onPreExecute()
    {
        activity.showProgress();
    }

    @Override
    protected final void onProgressUpdate(Object as[])
    {
        // Three kinds of value arrive here: a model to add, an Exception shown with a listener
        // that gets this task, or an Integer dialog id.
        if (ArrayUtils.isNotEmpty(as))
            if (as[0] instanceof MediaAttachmentModel)
                activity.notifyHandlers((MediaAttachmentModel)as[0]);
            else
            if (as[0] instanceof Exception)
            {
                WriteWaitDialogListener l = new WriteWaitDialogListener(activity, this);
                DialogUtils.showMessageAlert(activity, ((Exception)as[0]).getMessage(), l);
            } else
            if (as[0] instanceof Integer)
                activity.showDialog(((Integer)as[0]).intValue());
    }

    /**
     * A null type becomes IMAGE. A List is stored by reference, so changes to it before the run
     * affect what is processed, and any other object becomes a one-item list. Returns this, so
     * calls can be chained before execute.
     */
    final ObsCopyTask addItem(MediaType2 type, Object obj)
    {
        List list;
        if (type == null)
            type = MediaType2.IMAGE;
        if (obj instanceof List)
        {
            list = (List)obj;
        } else
        {
            list = new ArrayList();
            list.add(obj);
        }
        items.add(new android.util.Pair(type, list));
        return this;
    }
}
