/*
 * Document step of the identification flow. Two DocumentFragment instances collect the front and
 * back images, and done is enabled once both have one. Done hands the work to DocumentUploader.
 * Both fragments' chosen and pending camera URIs are saved as strings in instance state and
 * restored in onCreate, after the views and info are set up.
 */
package com.linecorp.linepay.activity.identification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import unnamed.IndividualInfo;
import unnamed.StringUtils;

public class UploadDocumentsActivity extends PayBaseIdentificationActivity
{
    /**
     * Both fragments are found by id in initViews. The front gets status true and the back gets
     * status false.
     */
    protected DocumentFragment backFragment;
    protected DocumentFragment frontFragment;
    private DocumentUploader uploader;

    protected static Intent createIntent(Context context, IndividualInfo individualinfo)
    {
        Intent intent = new Intent(context, UploadDocumentsActivity.class);
        intent.putExtra("bundle_key_identification_info", individualinfo);
        return intent;
    }

    /**
     * Called from the upload thread after a successful submission.
     */
    protected static void clearTempFiles()
    {
        DocumentFragment.clearTempDirectory();
        DocumentFragment.clearTempDirectory();
    }

    @Override
    public final View getContentView()
    {
        return inflateLayout(2130903745);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        frontFragment = (DocumentFragment)getSupportFragmentManager().findFragmentById(2131692199);
        frontFragment.setStatus(true);
        backFragment = (DocumentFragment)getSupportFragmentManager().findFragmentById(2131692200);
        backFragment.setStatus(false);
        setHeaderTitle(2131167860);
    }

    @Override
    protected final void loadIdentificationInfo(Bundle bundle)
    {
        super.loadIdentificationInfo(bundle);
        uploader = new DocumentUploader(this);
    }

    @Override
    protected final boolean isInputComplete()
    {
        return frontFragment.hasDocument() && backFragment.hasDocument();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        // initViews must come first, since updateDoneButton queries the fragments it finds.
        super.onCreate(bundle);
        initViews();
        loadIdentificationInfo(bundle);
        updateDoneButton();
        // Restoring through setDocumentUri redraws each preview and re-checks done, which replaces
        // the updateDoneButton result from before the restore.
        if(bundle != null)
        {
            String s = bundle.getString("front_document_file_path");
            if(StringUtils.isNotEmpty(s))
                frontFragment.setDocumentUri(Uri.parse(s));
            // Pending camera URIs are set directly, with no preview, because their files may not
            // exist yet.
            s = bundle.getString("front_temp_file_path");
            if(StringUtils.isNotEmpty(s))
                frontFragment.tempUri = Uri.parse(s);
            s = bundle.getString("back_document_file_path1");
            if(StringUtils.isNotEmpty(s))
                backFragment.setDocumentUri(Uri.parse(s));
            s = bundle.getString("back_temp_file_path1");
            if(StringUtils.isNotEmpty(s))
                backFragment.tempUri = Uri.parse(s);
        }
    }

    @Override
    public void onDone(View view)
    {
        // Starts the upload with the info and fragments already in place.
        uploader.upload();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read in onCreate, including the "1" suffix on the back
        // keys.
        if(frontFragment.documentUri != null)
            bundle.putString("front_document_file_path", frontFragment.documentUri.toString());
        if(frontFragment.tempUri != null)
            bundle.putString("front_temp_file_path", frontFragment.tempUri.toString());
        if(backFragment.documentUri != null)
            bundle.putString("back_document_file_path1", backFragment.documentUri.toString());
        if(backFragment.tempUri != null)
            bundle.putString("back_temp_file_path1", backFragment.tempUri.toString());
    }
}
