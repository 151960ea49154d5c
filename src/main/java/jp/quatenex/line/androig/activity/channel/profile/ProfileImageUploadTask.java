/*
 * Uploads the cropped profile bitmap for the current account through the BitmapUploadTask base and
 * reports the outcome to ChangeLineProfileActivity. startUpload hands the stored bitmap and
 * quality to the base upload, onPreExecute shows a progress dialog, and onPostExecute dismisses it
 * and finishes the activity with status 0 on success or 1 otherwise.
 */
package jp.quatenex.line.androig.activity.channel.profile;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jp.quatenex.line.androig.model.TimeRange;
import jp.quatenex.line.androig.obs.ObsFileLocator;

import unnamed.AccountSession;
import unnamed.BitmapCache;
import unnamed.BitmapKey;
import unnamed.BitmapUploadTask;
import unnamed.TransferResult;
import unnamed.TransferSource;
import unnamed.ToastUtil;

final class ProfileImageUploadTask extends BitmapUploadTask
{

    final ChangeLineProfileActivity activity;
    private final Bitmap bitmap;
    final int quality;

    protected ProfileImageUploadTask(ChangeLineProfileActivity changelineprofileactivity, Bitmap bitmap1, int i)
    {
        super(changelineprofileactivity, AccountSession.getInstance().getAccountId());
        activity = changelineprofileactivity;
        bitmap = bitmap1;
        quality = i;
    }

    @Override
    protected final void onPostExecute(TransferResult transferresult)
    {
        switch (transferresult.getStatus())
        {
        case SUCCESS:
        {
            // The old picture is evicted from the bitmap cache and both ObsFileLocator entries for
            // the account, with the flag true and false, are invalidated, so cached copies of the
            // old image are dropped.
            String accountId = AccountSession.getInstance().getAccountId();
            BitmapCache.getInstance().remove(BitmapKey.create(accountId));
            ObsFileLocator.invalidate(false, accountId, true);
            ObsFileLocator.invalidate(false, accountId, false);
            activity.activityHelper.dismissProgressDialog();
            ToastUtil.show(2131168950);
            activity.finishWithStatus(false);
            break;
        }

        // Every status other than SUCCESS shows the failure message before finishing with status
        // 1.
        default:
            activity.activityHelper.showMessage(activity.getString(2131168949));
            activity.activityHelper.dismissProgressDialog();
            activity.finishFailed();
            break;
        }
    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();
        activity.activityHelper.showProgressDialog();
    }

    public final AsyncTask<TransferSource, TimeRange, TransferResult> startUpload()
    {
        return super.uploadBitmap(bitmap, quality);
    }
}
