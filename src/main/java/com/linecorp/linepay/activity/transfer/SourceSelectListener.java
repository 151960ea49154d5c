package com.linecorp.linepay.activity.transfer;

import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.common.passlock.PassLockManager;

/**
 * The photo source menu: 0 takes a picture (result 100), 1 picks one from the gallery (result
 * 101), 2 (offered only when a photo is attached) removes the photo.
 */
final class SourceSelectListener implements DialogInterface.OnClickListener
{
    final MessageAndStickerFragment fragment;

    SourceSelectListener(MessageAndStickerFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (which)
        {
            case 0:
                fragment.launchCamera();
                break;
            case 1:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                fragment.startActivityForResult(intent, 101);
                PassLockManager.getInstance().suppressNextLock();
                break;
            case 2:
                fragment.resetAttachments();
                break;
        }
    }
}
