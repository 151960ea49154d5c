/*
 * Lets the user replace or remove the account's profile picture. On start it shows a chooser;
 * camera or gallery photos come back through the PhotoActivity crop flow as a 480x480 image, which
 * is decoded and handed to ProfileImageUploadTask, while removal sends a profile update with a
 * null picture. Each finish helper returns RESULT_OK with an extra_status code and the caller's
 * callback ID: 0 uploaded, 1 failed, 2 canceled, 3 removed.
 */
package jp.quatenex.line.androig.activity.channel.profile;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

import jp.quatenex.line.androig.activity.PhotoActivity;
import jp.quatenex.line.androig.common.access.ImageSize;
import jp.quatenex.line.androig.util.DeviceUtils;

import unnamed.AccountSession;
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.StringUtils;
import unnamed.OperationExecutor;
import unnamed.ProfileAttribute;
import unnamed.ProfileUpdate;

public class ChangeLineProfileActivity extends PhotoActivity
{
    /**
     * Echoed back in every result intent; stays null if the launching intent had no such extra.
     */
    private String callbackId;
    /**
     * Chooser arrays are built lazily in onCreate. This two-item form is used when the account has
     * no picture; the three-item form adds a removal item at index 2.
     */
    private volatile String[] cropOptionsWithoutDefault;
    private volatile String[] cropOptionsWithDefault;
    private final Handler handler;

    public ChangeLineProfileActivity()
    {
        handler = new Handler();
    }

    public static Intent createIntent(Context context, String callbackId1)
    {
        Intent intent = new Intent(context, ChangeLineProfileActivity.class);
        intent.putExtra("EXTRA_CALLBACK_ID", callbackId1);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null)
        {
            callbackId = intent.getStringExtra("EXTRA_CALLBACK_ID");
        }
        String options[];
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        // A blank picture path means there is nothing to remove, so only two items are offered.
        // Item positions must match the indices ProfileOptionClickListener switches on.
        if (StringUtils.isBlank(AccountSession.getInstance().getPicturePath()))
        {
            if (cropOptionsWithoutDefault == null)
            {
                cropOptionsWithoutDefault = (new String[] {
                    getString(2131169263), getString(2131168369)
                });
            }
            options = cropOptionsWithoutDefault;
        } else
        {
            if (cropOptionsWithDefault == null)
            {
                cropOptionsWithDefault = (new String[] {
                    getString(2131169263), getString(2131168369), getString(2131168943)
                });
            }
            options = cropOptionsWithDefault;
        }
        dialogBuilder.setItems(options, new ProfileOptionClickListener(this));
        dialogBuilder.setOnCancelListener(new ProfileCancelListener(this));
        AlertDialog2 alertDialog = dialogBuilder.create();
        // Touching outside cancels the dialog, and ProfileCancelListener turns that into a
        // canceled result, so dismissing the chooser also ends the activity.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    @Override
    protected final int getCropHeight()
    {
        return 480;
    }

    @Override
    protected final int getCropQuality()
    {
        // Passed to the upload task: 80 on devices whose image size is SMALL, otherwise 90.
        return DeviceUtils.getImageSize() == ImageSize.SMALL ? 80 : 90;
    }

    @Override
    protected final int getCropWidth()
    {
        return 480;
    }

    /**
     * A null decode result is turned into an exception so it reaches the same failure dialog as
     * I/O errors; on OutOfMemoryError a GC is requested first. These failure paths show the dialog
     * without finishing the activity.
     */
    @Override
    protected final void onCropped(Uri imageUri)
    {
        ContentResolver resolver = getContentResolver();
        InputStream is = null;
        try
        {
            is = resolver.openInputStream(imageUri);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap == null)
            {
                throw new IllegalStateException("cropped bitmap is null");
            }
            uploadBitmap(bitmap);
        }
        catch (Exception exception)
        {
            showDialog(910);
        }
        catch (OutOfMemoryError outOfMemoryError)
        {
            System.gc();
            showDialog(910);
        }
        finally
        {
            // The stream is closed on success and failure alike; an error while closing is
            // ignored.
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException e) { }
            }
        }
    }

    @Override
    protected final void onPhotoResult(int resultCode)
    {
        // Whatever the base class does with the result, the activity then finishes as canceled
        // (status 2).
        super.onPhotoResult(resultCode);
        finishCanceled();
    }

    final void finishCanceled()
    {
        Intent intent = new Intent();
        intent.putExtra("extra_status", 2).putExtra("EXTRA_CALLBACK_ID", callbackId);
        setResult(-1, intent);
        finish();
    }

    /**
     * Status 3 after the picture was removed, 0 after a new one was uploaded.
     */
    final void finishWithStatus(boolean pictureDeleted)
    {
        Intent intent = new Intent();
        intent.putExtra("extra_status", ((int) (pictureDeleted ? 3 : 0))).putExtra("EXTRA_CALLBACK_ID", callbackId);
        setResult(-1, intent);
        finish();
    }

    final void finishFailed()
    {
        Intent intent = new Intent();
        intent.putExtra("extra_status", 1).putExtra("EXTRA_CALLBACK_ID", callbackId);
        setResult(-1, intent);
        finish();
    }

    /**
     * Both branches finish the activity from their callbacks: the upload in
     * ProfileImageUploadTask.onPostExecute, the removal in ProfileUpdateCallback.
     */
    final void uploadBitmap(Bitmap bitmap)
    {
        if (bitmap != null)
        {
            ProfileImageUploadTask task = new ProfileImageUploadTask(this, bitmap, getCropQuality());
            task.startUpload();
        } else
        {
            // without a bitmap the picture attribute is updated to null
            activityHelper.showLoading();
            OperationExecutor.getInstance().execute(new ProfileUpdate(ProfileAttribute.PICTURE, null, new ProfileUpdateCallback(this, handler)));
        }
    }
}
