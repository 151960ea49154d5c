/*
 * Uploads a bitmap at a given quality for the signed-in account through BitmapUploadTask. start
 * begins the upload, and onPreExecute shows the progress dialog. onPostExecute, on the main
 * thread, dismisses the dialog and reacts to the result. Success clears the memory cache entry and
 * both file-locator entries for the account, shows a toast and redraws the picture. Any other
 * status shows an error message.
 */
package jp.quatenex.line.androig.activity.setting;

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

/**
 * Uploads the cropped bitmap as the account's profile picture. A progress dialog is shown while it
 * runs; on success the cached copies of the old picture are dropped and the screen shows the new
 * one.
 */
final class ProfileImageUploadTask extends BitmapUploadTask
{
    final SettingsProfileActivity activity;
    private final Bitmap bitmap;
    private final int quality;

    ProfileImageUploadTask(SettingsProfileActivity activity, Bitmap bitmap, int quality)
    {
        // The account id is read here to address the upload and read again on success to clear the
        // caches.
        super(activity, AccountSession.getInstance().getAccountId());
        this.activity = activity;
        this.bitmap = bitmap;
        this.quality = quality;
    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();
        activity.activityHelper.showProgressDialog();
    }

    @Override
    protected final void onPostExecute(TransferResult result)
    {
        activity.activityHelper.dismissProgressDialog();
        switch (result.getStatus())
        {
        case SUCCESS:
        {
            String accountId = AccountSession.getInstance().getAccountId();
            BitmapCache.getInstance().remove(BitmapKey.create(accountId));
            // Invalidated with both values of the last flag, so neither cached entry outlives the
            // upload.
            ObsFileLocator.invalidate(false, accountId, true);
            ObsFileLocator.invalidate(false, accountId, false);
            ToastUtil.show(2131168950);
            activity.setProfileImage(AccountSession.getMyProfile());
            break;
        }
        default:
            // Every status other than SUCCESS lands here, with the same message.
            activity.activityHelper.showMessage(activity.getString(2131168949));
            break;
        }
    }

    final AsyncTask<TransferSource, TimeRange, TransferResult> start()
    {
        return super.uploadBitmap(bitmap, quality);
    }
}
