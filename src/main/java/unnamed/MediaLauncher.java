/*
 * Starts the camera, the gallery picker and an external photo editor, and turns their results back
 * into media items. The start methods first ask for confirmation when items are already selected
 * or when original-quality sending is on, and the dialog listeners call back into the
 * package-private launch methods. Each launch uses its own request code (256, 512, 768), which
 * onActivityResult switches on, so the host must forward its results here. tempFile and
 * pendingItem carry state from a launch to its result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.ThreadPools;

public final class MediaLauncher {
    final MediaPickerController host;
    /**
     * Output file of the latest camera or editor launch; a later launch overwrites it, so
     * onActivityResult only checks the most recent request's file.
     */
    private File tempFile;
    private MediaItem pendingItem;

    protected MediaLauncher(final MediaPickerController host) {
        super();
        this.host = host;
    }

    /**
     * Returns false only when PermissionUtils.checkPermissions fails; otherwise true, whether the
     * camera opened at once or a confirmation dialog was shown.
     */
    public final boolean startCapture(final Activity activity) {
        boolean flag = true;
        if(!PermissionUtils.checkPermissions(activity)) {
            return false;
        }
        final int selected = this.host.getSelectedCount();
        // With a selection, the camera starts only from the dialog's CaptureClickListener, which
        // clears the selection first.
        if(selected > 0) {
            final CharSequence string = StringResources3.getQuantityString(2131296294, selected, Integer.valueOf(selected));
            DialogUtils.showConfirmDialog(activity, string, new CaptureClickListener(this, activity));
            return flag;
        }
        this.launchCamera(activity);
        return flag;
    }

    final void launchCamera(final Activity activity) {
        try {
            tempFile = host.thumbnailCache.createTempFile();
            if(tempFile == null) {
                return;
            }
            final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", Uri.fromFile(this.tempFile));
            activity.startActivityForResult(intent, 256);
            // Reached only if startActivityForResult did not throw; a failed launch skips these
            // flag calls and shows a toast instead.
            host.setLaunchingExternal(false);
            PassLockManager.getInstance().skipNextLock();
        } catch(Exception e) {
            Toast.makeText(activity, R.string.e_acitivity_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    public final void startGalleryPick(final Activity activity) {
        final int selected = this.host.getSelectedCount();
        if(selected > 0) {
            final CharSequence string = StringResources3.getQuantityString(2131296293, selected, Integer.valueOf(selected));
            DialogUtils.showConfirmDialog(activity, string, new GalleryClickListener(this, activity));
            return;
        }
        this.launchGallery(activity);
    }

    final void launchGallery(final Activity activity) {
        try {
            final Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            activity.startActivityForResult(intent, 512);
            host.setLaunchingExternal(false);
            PassLockManager.getInstance().skipNextLock();
        } catch(Exception e) {
            Toast.makeText(activity, R.string.e_acitivity_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
    }

    public final void startEdit(final Activity activity, final MediaItem mediaItem) {
        // The original-quality warning appears only once, because pendingResult is set before the
        // dialog; EditRetryListener's repeat call then skips this branch.
        if((this.host.isOriginalChecked) && (!this.host.pendingResult)) {
            this.host.pendingResult = true;
            final String string = this.host.activity.getString(2131166719);
            DialogUtils.showConfirmDialog(this.host.activity, string, new EditRetryListener(this, activity, mediaItem));
            return;
        }
        final PackageManager packageManager = activity.getPackageManager();
        try {
            // A missing editor package throws NameNotFoundException and falls through to the
            // install dialog. Version code 13 or later is needed to edit; older installs get an
            // install prompt instead.
            if(packageManager.getPackageInfo("jp.quatenex.linecamera.android", 128).versionCode >= 13) {
                // Any existing edit, filter or rotation must be reset first; ResetEditListener
                // clears them and then launches the editor.
                if((mediaItem.edited) || (mediaItem.filterType != FilterType.ORIGINAL) || (mediaItem.rotation != 0)) {
                    final String string2 = activity.getString(2131166694);
                    DialogUtils.showConfirmDialog(activity, string2, new ResetEditListener(this, mediaItem, activity));
                    return;
                }
                this.launchEditor(activity, mediaItem);
                return;
            }
            // Installed but too old: the positive button opens the install dialog, and the
            // negative one only dismisses.
            final AlertDialogBuilder setNegativeButton = new AlertDialogBuilder(activity).setMessage(2131166754).setPositiveButton(2131166811, new LineCameraInstallListener(this, activity)).setNegativeButton(2131166698, null);
            setNegativeButton.show();
        } catch(PackageManager.NameNotFoundException ex) {
            openLineCameraStore(activity);
        }
    }

    final void launchEditor(final Activity activity, final MediaItem mediaItem) {
        if (new File(mediaItem.filePath).exists()) {
            this.pendingItem = mediaItem;
            final Uri parse = Uri.parse(mediaItem.uri);
            this.tempFile = this.host.thumbnailCache.createTempFile();
            if (this.tempFile == null) {
                return;
            }
            final Intent intent = new Intent("jp.quatenex.linecamera.android.EDIT");
            intent.setDataAndType(parse, "image/*");
            // The temp file is passed as the output target; onActivityResult reads the edited
            // image from that file.
            intent.putExtra("output", Uri.fromFile(this.tempFile));
            activity.startActivityForResult(intent, 768);
            this.host.isPaused = true;
        }
    }

    /**
     * Only file: URIs are checked; content: and any other scheme return false, so they are never
     * rejected here.
     */
    private boolean isInAppDataDir(final Uri uri) {
        if (!"file".equalsIgnoreCase(uri.getScheme()) || uri.getPath() == null) {
            return false;
        }
        try {
            final String dataDir = new File(this.host.activity.getApplicationInfo().dataDir).getCanonicalPath();
            final String path = new File(uri.getPath()).getCanonicalPath();
            // The separator stops prefix matches on sibling folders: with dataDir /data/app,
            // /data/app/x is inside but /data/app2/x is outside.
            return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as inside, so request 512 drops it.
            return true;
        }
    }

    static void openLineCameraStore(final Activity activity) {
        DialogUtils.showInstallDialog(activity, "jp.quatenex.linecamera.android", activity.getString(2131166231));
    }

    /**
     * n is the request code and n2 the result code (-1 is Activity.RESULT_OK). Returns true only
     * when a result was accepted; unknown request codes return false.
     */
    public final boolean onActivityResult(final int n, final int n2, final Intent intent) {
        boolean b2;
        switch(n) {
            default:
                b2 = false;
                break;
            case 256: {
                b2 = false;
                // The camera's result intent is ignored; success is judged only by the temp file
                // existing.
                if (n2 == -1 && this.tempFile != null && this.tempFile.exists()) {
                    new UriToMediaTask(this, Uri.fromFile(this.tempFile)).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
                    b2 = true;
                    break;
                }
                break;
            }
            case 512: {
                b2 = false;
                if (n2 == -1) {
                    Uri data = null;
                    if (intent != null) {
                        data = intent.getData();
                    }
                    b2 = false;
                    if (data != null && !this.isInAppDataDir(data)) {
                        new UriToMediaTask(this, data).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
                        b2 = true;
                        break;
                    }
                    break;
                }
                break;
            }
            case 768: {
                // A cancelled edit still refreshes the detail page but leaves the item unchanged.
                if(n2 != -1) {
                    this.host.detailFragment.refreshCurrentPage();
                    b2 = false;
                    break;
                }
                if(tempFile == null || !tempFile.exists() || pendingItem == null) {
                    b2 = false;
                    break;
                }
                // Both paths point to the editor's output; updateSelection then marks the item
                // modified because edited is true.
                pendingItem.edited = true;
                pendingItem.filterType = FilterType.LINECAMERA;
                pendingItem.editedPath = tempFile.getAbsolutePath();
                pendingItem.outputPath = tempFile.getAbsolutePath();
                pendingItem.info = BitmapDecoder.readInfo(tempFile);
                host.selectionManager.updateSelection(pendingItem);
                host.detailFragment.refreshCurrentPage();
                b2 = true;
                break;
            }
        }
        return b2;
    }
}
