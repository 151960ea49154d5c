/*
 * Background task that saves a set of photos, using the loader's cached file for each when present
 * and downloading it from the album otherwise. Each photo that saves is removed from
 * remainingPhotos. When the task ends, onFinished sets the activity result from what is left and
 * closes the activity. The loop stops early once the activity's saveTask reports cancellation.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import android.content.Intent;

import java.io.File;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemSet;
import jp.quatenex.linealbum.android.obs.ObsPathBuilder;

import unnamed.DefaultTaskCallback;

public final class PhotoDownloadTask extends DefaultTaskCallback
{

    final PhotoDownloadStatusViewerActivity activity;
    PhotoItemSet photos;
    PhotoItemSet remainingPhotos;

    /**
     * photos drives the loop and is not changed; remainingPhotos starts with the same items and
     * shrinks, so the two are kept as separate sets.
     */
    public PhotoDownloadTask(PhotoDownloadStatusViewerActivity photodownloadstatusvieweractivity, PhotoItemSet photoitemset)
    {
        super();
        photos = new PhotoItemSet();
        remainingPhotos = new PhotoItemSet();
        activity = photodownloadstatusvieweractivity;
        photos.getItems().addAll(photoitemset.getItems());
        remainingPhotos.getItems().addAll(photoitemset.getItems());
    }

    private static Exception save(File file)
    {
        new Exception();
        // A null result from AccessFacade.checkFile is what the callers treat as a successful
        // save.
        return AccessFacade.checkFile(file);
    }

    @Override
    public final boolean doInBackground()
    {
        // count is read once and used as the total in every progress report.
        int count = photos.getCount();
        for(int j = 0; j < photos.getCount() && (activity.saveTask == null || !activity.saveTask.isCancelled()); j++)
        {
            PhotoItemModel photoitemmodel = (PhotoItemModel)photos.getItems().get(j);
            String s = ObsPathBuilder.build(photoitemmodel.objectId, null);
            File file = activity.statusLoader.getFile(s);
            // Each photo's progress restarts at 0; a cached file jumps to 100 on success, while a
            // download reports its own progress through DownloadProgressListener.
            activity.updateProgress(j, count, 0);
            // A cached file is saved directly; without one, the photo is downloaded only when the
            // activity has an album id above 0, and otherwise it stays in remainingPhotos.
            if(file != null && file.exists())
            {
                if(save(file) == null)
                {
                    remainingPhotos.remove(photoitemmodel);
                    activity.updateProgress(j, count, 100);
                }
            } else
            if(activity.albumId > 0L)
            {
                // not cached yet, so fetch it from the album first
                File file2 = activity.statusLoader.downloadFile(String.valueOf(activity.albumId), s, new DownloadProgressListener(activity, j, count));
                if(file2 != null && file2.exists() && save(file2) == null)
                    remainingPhotos.remove(photoitemmodel);
            }
        }

        return true;
    }

    @Override
    public final void onSuccess()
    {
        // Success and failure both finish through onFinished, so a result is always set before
        // the activity closes.
        onFinished();
    }

    @Override
    public final void onCancel()
    {
        onFinished();
    }

    @Override
    public final void onError(Exception exception, String s)
    {
        super.onError(exception, s);
    }

    @Override
    public final void onFinished()
    {
        Intent intent = new Intent();
        intent.putExtra("albumId", activity.albumId);
        intent.putExtra("groupId", activity.groupId);
        // Any photo left unsaved gives result code -2 with remainCount; otherwise the result is
        // -1, Activity.RESULT_OK. albumId and groupId are sent either way.
        if(remainingPhotos.getCount() > 0)
        {
            intent.putExtra("remainCount", remainingPhotos.getCount());
            activity.setResult(-2, intent);
        } else
        {
            activity.setResult(-1, intent);
        }
        activity.finish();
    }
}
