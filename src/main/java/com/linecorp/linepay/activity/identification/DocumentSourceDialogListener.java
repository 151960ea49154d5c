/*
 * Acts on the item chosen in the dialog built by DocumentFragment.showSourceDialog. Position 0
 * launches the camera, 1 an image picker, and 2 a viewer for the current document. The two
 * launches use request codes 100 and 101, which DocumentFragment.onActivityResult handles, and
 * both tell the two lock managers to skip or suppress their next lock.
 */
package com.linecorp.linepay.activity.identification;

import android.content.DialogInterface;
import android.content.Intent;

import com.linecorp.linepay.activity.common.ImageViewer;
import com.linecorp.linepay.activity.password.PasswordLockManager;
import com.linecorp.linepay.util.UriPathResolver;
import jp.quatenex.line.androig.common.passlock.PassLockManager;

final class DocumentSourceDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final DocumentFragment fragment;

    DocumentSourceDialogListener(DocumentFragment documentfragment)
    {
        fragment = documentfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        DocumentFragment documentfragment;
        switch(i)
        {
        default:
            return;

        case 0:
            // Take a photo into a new temporary file
            documentfragment = fragment;
            Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");
            documentfragment.getActivity();
            // Stored on the fragment before launch, so onActivityResult can find the photo when
            // the camera returns no data URI. UploadDocumentsActivity also saves it across
            // recreation.
            documentfragment.tempUri = UriPathResolver.createTempImageUri();
            intent1.putExtra("output", documentfragment.tempUri);
            documentfragment.startActivityForResult(intent1, 100);
            // Both lock calls follow each external launch in this listener. The viewer in case 2
            // does not make them.
            PassLockManager.getInstance().skipNextLock();
            PasswordLockManager.INSTANCE.suppressNextLock();
            return;

        case 1:
            // Pick an existing image
            DocumentFragment documentfragment1 = fragment;
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            documentfragment1.startActivityForResult(intent, 101);
            PassLockManager.getInstance().skipNextLock();
            PasswordLockManager.INSTANCE.suppressNextLock();
            return;

        case 2:
            // Show the chosen document
            DocumentFragment documentfragment2 = fragment;
            // Reachable only when the fragment has a document, since item 2 is offered only then.
            documentfragment2.startActivity(ImageViewer.createIntent(documentfragment2.getActivity(), UriPathResolver.getRealPath(documentfragment2.getActivity(), documentfragment2.documentUri)));
            return;
        }
    }
}
