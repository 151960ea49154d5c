/*
 * Holds one side of an identity document. A tap opens a source dialog, and the camera or picker
 * then returns through onActivityResult. The image is copied into a new temp file, and that file's
 * URI becomes documentUri. tempUri carries the camera output location from the launch in
 * DocumentSourceDialogListener to the result here, and it is cleared after each result. Each
 * change of documentUri redraws the preview and casts the host to UploadDocumentsActivity to
 * re-check its done button, so the fragment must live in that activity.
 */
package com.linecorp.linepay.activity.identification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import com.linecorp.linepay.util.UriPathResolver;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import unnamed.AlertDialogBuilder;
import unnamed.BitmapUtils;

public class DocumentFragment extends Fragment
{
    private TextView sideLabelView;
    private ImageView sideIconView;
    private ImageView previewMarkView;
    private ImageView previewImageView;
    /**
     * URI of the copied image for this side. A non-null value means a document is chosen, and
     * hasDocument and the host's done button both depend on that.
     */
    Uri documentUri;
    /**
     * Camera output location, set just before the capture is launched. It is the fallback when the
     * result intent carries no data URI.
     */
    Uri tempUri;

    /**
     * Does nothing while no document is set. If decoding fails, the previous image stays in the
     * view but the mark is hidden.
     */
    private void updatePreview()
    {
        if(documentUri != null)
        {
            Bitmap bitmap = BitmapUtils.decodeScaledBitmap((new File(UriPathResolver.getRealPath(getActivity(), documentUri))), 0x27100);
            if(bitmap != null)
            {
                previewImageView.setImageBitmap(bitmap);
                // 0 is View.VISIBLE, and 8 below is View.GONE.
                previewMarkView.setVisibility(0);
            } else
            {
                previewMarkView.setVisibility(8);
            }
        }
    }

    /**
     * Deletes the files in the directory that UriPathResolver.getTempDir returns. It is static, so
     * UploadDocumentsActivity.clearTempFiles can call it from the upload thread with no fragment
     * instance.
     */
    protected static void clearTempDirectory()
    {
        FileCopier.deleteFiles(UriPathResolver.getTempDir(), null, false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(2130903775, viewgroup, false);
        view.findViewById(2131692292).setOnClickListener(new ChooseDocumentClickListener(this));
        sideIconView = (ImageView)view.findViewById(2131692293);
        sideLabelView = (TextView)view.findViewById(2131692294);
        previewImageView = (ImageView)view.findViewById(2131692295);
        previewMarkView = (ImageView)view.findViewById(2131692296);
        return view;
    }

    /**
     * Used when restoring saved state. When the URI is non-null, updatePreview writes to the
     * views, so onCreateView must already have run.
     */
    final void setDocumentUri(Uri uri)
    {
        documentUri = uri;
        updatePreview();
        ((UploadDocumentsActivity)getActivity()).updateDoneButton();
    }

    /**
     * UploadDocumentsActivity passes true for the front fragment and false for the back. This
     * picks the matching icon and label.
     */
    public final void setStatus(boolean flag)
    {
        if(flag)
        {
            sideIconView.setImageResource(2130839728);
            sideLabelView.setText(2131167863);
            return;
        } else
        {
            sideIconView.setImageResource(2130839727);
            sideLabelView.setText(2131167862);
            return;
        }
    }

    /**
     * Array positions map to cases 0, 1 and 2 in DocumentSourceDialogListener, so reordering the
     * items changes which action runs.
     */
    final void showSourceDialog()
    {
        CharSequence acharsequence[];
        // The third entry is only offered once a document has been chosen
        if(hasDocument())
            acharsequence = (new CharSequence[] {
                getString(2131168294), getString(2131167843), getString(2131168359)
            });
        else
            acharsequence = (new CharSequence[] {
                getString(2131168294), getString(2131167843)
            });
        (new AlertDialogBuilder(getActivity())).setItems(acharsequence, new DocumentSourceDialogListener(this)).show();
    }

    @Override
    public final void onActivityResult(int requestcode, int resultcode, Intent intent)
    {
        // 100 is the camera request and 101 the picker request, both started from
        // DocumentSourceDialogListener. Any other code is ignored and leaves tempUri untouched.
        switch(requestcode)
        {
        default:
            break;

        case 100: 
        case 101: 
            // -1 is Activity.RESULT_OK. On any other result, only tempUri is cleared below.
            if(resultcode == -1)
            {
                Uri uri;
                if(intent != null)
                    uri = intent.getData();
                else
                    uri = null;
                // A camera given an output extra can return no data URI. For example, a null
                // intent makes uri fall back to tempUri, which is the file the camera was told to
                // write.
                if(uri == null)
                    uri = tempUri;
                if(uri != null)
                {
                    // Copy the chosen image into a new temporary file
                    Uri target = UriPathResolver.createTempImageUri();
                    // Both sides are resolved to real file paths. If the copy fails, documentUri
                    // keeps its earlier value and neither the preview nor the done button changes.
                    File file = new File(UriPathResolver.getRealPath(getActivity(), uri));
                    File file1 = new File(UriPathResolver.getRealPath(getActivity(), target));
                    boolean flag = BitmapUtils.copyImage(file, file1);
                    if(flag)
                    {
                        documentUri = target;
                        updatePreview();
                        ((UploadDocumentsActivity)getActivity()).updateDoneButton();
                    }
                }
            }
            // Cleared after every result for these codes, so a later result without data cannot
            // pick up an old camera file.
            tempUri = null;
            break;
        }
    }

    /**
     * A null documentUri is passed straight to the resolver. DocumentUploadTask calls this only
     * for sides whose document id is still empty.
     */
    protected final String getDocumentPath()
    {
        return UriPathResolver.getRealPath(getActivity(), documentUri);
    }

    protected final boolean hasDocument()
    {
        return documentUri != null;
    }
}
