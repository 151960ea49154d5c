/*
 * Launches media pickers for the write screen and turns their results into lists of Uris. The
 * pickers are the gallery in single or multi select mode, the camera, another gallery app and a
 * video picker. A caller starts one of the open or start methods, then passes each
 * onActivityResult here. For request codes it does not own it returns null; for its own it returns
 * a list, which may be empty. Follow-up launches are deferred through a Handler with
 * DelayedActionRunnable. Files go to a work directory under "write", which gc() prunes.
 */
package jp.quatenex.myhome.android.activity.write;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.quatenex.gallery.android.activity.LineGalleryActivity;
import jp.quatenex.gallery.android.activity.PhotoDetailActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.linecafe.android.activity.post.MediaPicker;
import jp.quatenex.linecafe.android.activity.post.MediaPickerType;

import unnamed.AppStorage;
import unnamed.ArrayUtils;
import unnamed.CafeSessionStore;
import unnamed.DialogUtils;
import unnamed.IoUtils;
import unnamed.PostSource;
import unnamed.StringUtils;
import unnamed.UriResolver;

public final class GalleryHelperForWriting
{
    final Activity      activity;
    /**
     * Output file path handed to the camera; set by startTakingPhoto and cleared once a 1025
     * result, OK or not, is handled.
     */
    private String      currentPhotoPath;
    /**
     * Immutable shared empty list returned for handled results that carry nothing; callers cannot
     * add to it.
     */
    private final List<Uri> emptyList = Collections.emptyList();
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this helper, so posted
     * actions run there.
     */
    private final Handler   handler;
    /**
     * Only ever null, so getWorkDir always picks the "default" subdirectory.
     */
    private final String    folderKey;

    private GalleryHelperForWriting(Activity pActivity, byte b)
    {
        activity = pActivity;
        handler = new Handler();
        folderKey = null;
    }

    public GalleryHelperForWriting(Activity pActivity)
    {
        this(pActivity, (byte) 0);
    }

    /**
     * Any exception from finding or pruning the directory is logged at debug level and swallowed.
     */
    public static void gc()
    {
        try
        {
            clearOldFiles(IoUtils.getSubDirectory("write"));
        }
        catch (Exception ex)
        {
            WriteBaseActivity.log.debug(ex, "[GalleryHelperForWriting] gc()");
        }
    }

    /**
     * Recurses into subdirectories and never deletes the directories themselves. The .nomedia
     * markers are kept; other files go when last modified over a day ago. For example, a file 25
     * hours old is deleted and one 23 hours old stays.
     */
    private static void clearOldFiles(File root)
    {
        if (root.isDirectory())
        {
            File files[] = root.listFiles();
            if (!ArrayUtils.isEmpty(files))
            {
                // files older than one day are deleted
                long borderTime = System.currentTimeMillis() - 86400000L;
                File entries[] = files;
                int count = entries.length;
                for (int index = 0; index < count; index++)
                {
                    File f = entries[index];
                    if (f.isDirectory())
                        clearOldFiles(f);
                    else
                    if (!".nomedia".equals(f.getName()) && f.lastModified() < borderTime)
                        f.delete();
                }

            }
        }
    }

    public final List<Uri> onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // -1 is Activity.RESULT_OK; every other result code goes to the second switch below.
        if (resultCode == -1)
            switch (requestCode)
            {
            default:
                return null;
            case 24803: 
                List list = LineGalleryActivity.getSelectedUris(data);
                if (!ArrayUtils.isNotEmpty(list))
                {
                    showError();
                    list = emptyList;
                }
                return list;

            case 24802: 
                // In multi-select mode the user can hand off to the camera or another gallery app.
                // That launch is posted 10 ms later and an empty list is returned now; the real
                // result arrives under a later request code.
                if (LineGalleryActivity.isCameraSelected(data))
                {
                    handler.postDelayed(new DelayedActionRunnable(this, 8), 10L);
                    return emptyList;
                }
                if (LineGalleryActivity.isOtherGallerySelected(data))
                {
                    handler.postDelayed(new DelayedActionRunnable(this, 7), 10L);
                    return emptyList;
                }
                List list1 = LineGalleryActivity.getSelectedUris(data);
                if (!ArrayUtils.isNotEmpty(list1))
                {
                    showError();
                    list1 = emptyList;
                }
                return list1;

            case 24801: 
                // Result of the Intent posted by DelayedActionRunnable code 2; a missing Uri
                // returns empty without an alert.
                Uri videoUri = data != null ? data.getData() : null;
                if (videoUri != null)
                {
                    List videoList = new ArrayList(1);
                    videoList.add(videoUri);
                    return videoList;
                } else
                {
                    return emptyList;
                }

            case 1025:
                Uri photoUri = null;
                // The file the camera wrote to the saved path is preferred. If it is missing or
                // zero bytes, the Intent's data Uri is used instead, after UriResolver converts
                // it. The path is cleared either way, so a later result cannot reuse it.
                if (currentPhotoPath != null)
                {
                    File photoFile = new File(currentPhotoPath);
                    if (photoFile.isFile() && 0L < photoFile.length())
                        photoUri = Uri.fromFile(photoFile);
                    currentPhotoPath = null;
                }
                if (photoUri == null)
                {
                    photoUri = data == null ? null : data.getData();
                    if (photoUri != null)
                        photoUri = UriResolver.convertUri(photoUri);
                }
                if (photoUri != null)
                {
                    // The photo is not returned here. It is sent to PhotoDetailActivity with the
                    // work dir, and that screen's result comes back as 24801. On a null work dir,
                    // getWorkDir has already queued the storage alert.
                    File three = getWorkDir();
                    if (three == null)
                        return emptyList;
                    Intent i1 = PhotoDetailActivity.createIntent(activity, photoUri.toString(), three.getAbsolutePath());
                    handler.postDelayed(new DelayedActionRunnable(this, 2, i1), 10L);
                } else
                {
                    showError();
                    return emptyList;
                }
                // Falls to the final return of the empty list.
                break;

            case 1027:
                // Unlike 24801, a missing Uri here shows the error alert.
                Uri uri = data != null ? data.getData() : null;
                if (uri != null)
                {
                    List l = new ArrayList(1);
                    l.add(uri);
                    return l;
                } else
                {
                    showError();
                    return emptyList;
                }

            case 24823: 
                // A missing Uri breaks out to the empty list without any alert.
                uri = data == null ? null : data.getData();
                if (uri != null)
                {
                    List l1;
                    for (l1 = new ArrayList(1); uri != null; l1 = emptyList)
                    {
                        l1.add(uri);
                        return l1;
                    }

                }
                break;
            }
        else
        switch (requestCode)
        {
        // A cancelled camera capture forgets its pending output path; the other owned codes just
        // yield the empty list.
        case 1025:
            currentPhotoPath = null;
            break;

        case 24802:
        case 1027:
        case 24801:
        case 24803:
        case 24823:
            break;

        default:
            return null;
        }
        return emptyList;
    }

    /**
     * Returns silently without read permission or a work dir. The work dir path becomes the
     * gallery's cache destination. Multi-select results come back as 24802 and single-select as
     * 24803.
     */
    public final void openGallery(boolean multiSelection, int maxSelection, int type)
    {
        if (!PermissionUtils.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE"))
            return;
        File workDir = getWorkDir();
        if (workDir == null)
            return;
        String cacheDestination = workDir.getAbsolutePath();
        if (multiSelection)
        {
            Intent launcher = LineGalleryActivity.createMultiSelectIntent(activity, maxSelection, type, cacheDestination, PostSource.POST);
            activity.startActivityForResult(launcher, 24802);
        } else
        {
            Intent launcher = LineGalleryActivity.createSingleSelectIntent(activity, maxSelection, type, cacheDestination, PostSource.POST);
            activity.startActivityForResult(launcher, 24803);
        }
    }

    public final void startTakingPhoto()
    {
        if (!PermissionUtils.checkPermissions(activity))
            return;
        File dpath = null;
        try
        {
            // If the photo directory throws, the work dir is used instead; a null from either ends
            // the call.
            dpath = AppStorage.getPhotoDirectory();
        }
        catch (Exception ex)
        {
            WriteBaseActivity.log.debug(ex, "startTakingPhoto()");
            dpath = getWorkDir();
        }
        if (dpath == null)
            return;
        // The name carries the current time down to milliseconds, so two shots in the same second
        // get different files.
        SimpleDateFormat sdf = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmssSSS.'jpg'");
        String fileName = sdf.format(new Date());
        File savePath = new File(dpath, fileName);
        // Saved before launch so the 1025 result can find the file written to the "output" extra.
        currentPhotoPath = savePath.getAbsolutePath();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", Uri.fromFile(savePath));
        try
        {
            activity.startActivityForResult(intent, 1025);
            // Reached only when the launch did not throw.
            PassLockManager.getInstance().skipNextLock();
        }
        catch (Exception e)
        {
            WriteBaseActivity.log.error("startTakingPhoto()", e);
            // A failed launch, such as no app handling image capture, shows the generic error.
            showError();
        }
    }

    public final void startVideoPicker()
    {
        if (!PermissionUtils.checkPermissions(activity))
            return;
        // The first time, an alert is shown instead. Its VideoPickClickListener marks the alert as
        // shown and calls this method again, which then passes this check.
        if (!CafeSessionStore.isVideoAlertShown())
        {
            DialogUtils.showAlert(activity, 2131167191, new VideoPickClickListener(this));
            return;
        }
        MediaPicker picker = MediaPickerType.VIDEO.createPicker();
        picker.attach(activity);
        // 0xc800000 is 209,715,200 bytes (200 MiB); the duration limit is 300 seconds.
        picker.getIntent().putExtra("android.intent.extra.sizeLimit", 0xc800000L);
        picker.getIntent().putExtra("android.intent.extra.durationLimit", 300);
        if (!picker.start())
            showError();
        picker.attach(null);
    }

    final void showError()
    {
        DialogUtils.showAlert(activity, 2131166637, null);
    }

    /**
     * Returns write/<sub>, where sub is folderKey's hashCode in decimal, or "default" when the key
     * is empty. A new directory gets a .nomedia marker. On any exception it returns null and
     * queues DelayedActionRunnable code 1 on the UI thread, so callers just stop on null.
     */
    public final File getWorkDir()
    {
        File result;
        try
        {
            File workDir = IoUtils.getSubDirectory("write");
            String subdirname;
            String dFolderKey = folderKey;
            if (!StringUtils.isEmpty(dFolderKey))
                subdirname = String.valueOf(dFolderKey.hashCode());
            else
                subdirname = "default";
            File outdir = new File(workDir, subdirname);
            if (!outdir.isDirectory())
            {
                // If the directory cannot be made, createNewFile throws IOException and the catch
                // path returns null.
                outdir.mkdirs();
                (new File(outdir, ".nomedia")).createNewFile();
            }
            result = outdir;
        }
        catch (Exception ex)
        {
            WriteBaseActivity.log.error(ex);
            result = null;
            activity.runOnUiThread(new DelayedActionRunnable(this, 1, new Object[0]));
        }
        return result;
    }
}
