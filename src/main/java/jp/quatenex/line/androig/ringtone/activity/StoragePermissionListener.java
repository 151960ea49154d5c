/*
 * Continues a save that waited for the storage permission, holding the result parsed in
 * onActivityResult.
 */
package jp.quatenex.line.androig.ringtone.activity;

import unnamed.MusicImageInfo;
import unnamed.PermissionResultListener;
import unnamed.PermissionType;
import unnamed.TempFileCleaner;

final class StoragePermissionListener
        implements PermissionResultListener
{
    final RingtoneSettingActivity activity;
    final MusicImageInfo result;

    StoragePermissionListener(RingtoneSettingActivity parent, MusicImageInfo createResult)
    {
        activity = parent;
        result = createResult;
    }

    @Override
    public final void onPermissionResult(PermissionType type, boolean success)
    {
        // Results for other permission types are ignored; on grant the save goes on through
        // handleSaveResult, and on denial the result's temp file is deleted.
        if (type == PermissionType.STORAGE) {
            if (success) {
                activity.handleSaveResult(result);
            } else {
                TempFileCleaner.deleteFile(result.tempFile);
            }
        }
    }
}
