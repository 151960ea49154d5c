package jp.quatenex.linealbum.android.activity.album.image;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.AlertDialogBuilder;
import unnamed.DialogUtils;
import unnamed.GroupChecker;

/**
 * Handles a pick from the photo options list. The clicked index is mapped through actions to an
 * action code. Codes 1 and 3 save the cached file to a note with request codes 1012 and 1013. Code
 * 4 shares an edit copy through a chooser. Code 5 checks group membership, then asks before
 * deleting; ActionConfirmListener reaches the activity through this listener's field. Other codes
 * do nothing.
 */
final class MenuActionListener implements DialogInterface.OnClickListener {
   final AlbumDetailImageEndActivity activity;
   final HashMap<Integer, Integer> actions;

   public MenuActionListener(AlbumDetailImageEndActivity activity, HashMap actions) {
      this.activity = activity;
      this.actions = actions;
   }

   @Override
   public final void onClick(DialogInterface dialoginterface, int vIndex) {
      // Every index the dialog can report must be in actions, since the looked-up value is unboxed
      // here.
      switch (actions.get(vIndex).intValue()) {
      case 1:
         // Saving needs read permission and a cached file; otherwise the choice is dropped.
         if (PermissionUtils.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")
                  && activity.hasCachedFile()) {
            Uri uri = Uri.fromFile(activity.cachedFile);
            AccessFacade.saveImageToNote(activity, uri,
                     AlbumDetailImageEndActivity.createCopyInfo(activity), 1012);
         }
         break;

      case 3:
         if (PermissionUtils.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")
                  && activity.hasCachedFile()) {
            Uri uri = Uri.fromFile(activity.cachedFile);
            AccessFacade.saveImageToNote(activity, uri,
                     AlbumDetailImageEndActivity.createCopyInfo(activity), 1013);
         }
         break;

      case 4:
         if (PermissionUtils.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")
                  && activity.hasCachedFile()) {
            // prepareEditSource is expected to fill editSourceFile; sharing goes ahead only if
            // that file exists.
            activity.prepareEditSource();
            if (activity.editSourceFile != null && activity.editSourceFile.exists()) {
               Intent intent = new Intent("android.intent.action.SEND");
               intent.setType("image/jpg");
               intent.putExtra("android.intent.extra.STREAM",
                        Uri.fromFile(activity.editSourceFile));
               OBSCopyInfo.putToIntent(intent, AlbumDetailImageEndActivity.createCopyInfo(activity), false);
               // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the shared
               // file.
               intent.addFlags(1);
               Intent target =
                        Intent.createChooser(intent, null);
               activity.startActivityForResult(target, 1011);
               // Returning from the chooser should not bring up the pass lock.
               PassLockManager.getInstance().ignoreNextLock();
            }
         }
         break;

      case 5:
         AlbumDetailImageEndActivity act = activity;
         // Status 1 closes the screen, 2 and 3 show an alert, and any other value counts as a
         // normal member.
         int grpValue = GroupChecker.checkJoinStatus(activity.groupId, act.lineGroupType.toGroupType());
         boolean stateNormal = false;
         if (grpValue == 1) {
            act.finish();
         } else if (grpValue == 2) {
            DialogUtils.showAlert(act, act.getString(R.string.no_longer_access_no_group), null);
         } else if (grpValue == 3) {
            DialogUtils.showAlert(act, act.getString(R.string.no_longer_access_invite), null);
         } else {
            stateNormal = true;
         }

         // The delete question appears only for a normal member and only when loadCurrentPhoto
         // succeeds.
         if (stateNormal && activity.loadCurrentPhoto()) {
            (new AlertDialogBuilder(activity)).setTitle(R.string.confirm).setMessage(R.string.delete_photo_confirm)
                     .setPositiveButton(R.string.delete, new ActionConfirmListener(this))
                     .setNegativeButton(R.string.cancel, null).show();
         }
         break;

      default:
         break;
      }
   }
}
