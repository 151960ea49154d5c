package jp.quatenex.linealbum.android.activity.album.image;

import android.content.DialogInterface;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ProgressTask;

final class ActionConfirmListener implements DialogInterface.OnClickListener {
   final MenuActionListener listener;

   ActionConfirmListener(MenuActionListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(DialogInterface dialoginterface, int i) {
      AlbumDetailImageEndActivity act = listener.activity;
      // The delete task is kept in photoActionTask on the activity and runs on the shared executor.
      act.photoActionTask =
               new ProgressTask(act, new DeletePhotoTask(act), false);
      act.photoActionTask.executeOnExecutor(ThreadPools.getExecutor());
   }
}
