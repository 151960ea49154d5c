/*
 * Background job that uploads the front and back images and then submits the whole identification
 * form to the payment service. A side whose document id is already set is skipped, so a retry
 * after a partial failure re-uploads only what is missing. Each outcome goes back to the UI thread
 * through a runnable. Any throwable, including one from submission, is handled by
 * UploadFailureRunnable.
 */
package com.linecorp.linepay.activity.identification;

import unnamed.IndividualInfo;
import unnamed.ServiceLocator;
import unnamed.StringUtils;

final class DocumentUploadTask
    implements Runnable
{

    final DocumentUploader uploader;

    DocumentUploadTask(DocumentUploader documentuploader)
    {
        uploader = documentuploader;
    }

    @Override
    public final void run()
    {
        try
        {
            // Upload each side that has no document id yet, then submit the whole form
            if(StringUtils.isEmpty(uploader.activity.identificationInfo.frontDocumentId) && !DocumentUploader.uploadFile(uploader, uploader.activity.frontFragment.getDocumentPath(), true))
            {
                uploader.activity.runOnUiThread(new FrontDocumentErrorRunnable(this));
                return;
            }
            // Reached only when the front already had an id or its upload returned true.
            if(StringUtils.isEmpty(uploader.activity.identificationInfo.backDocumentId) && !DocumentUploader.uploadFile(uploader, uploader.activity.backFragment.getDocumentPath(), false))
            {
                uploader.activity.runOnUiThread(new BackDocumentErrorRunnable(this));
                return;
            }
            IndividualInfo individualinfo = uploader.activity.identificationInfo;
            // Names, postal code, prefecture, city and building name are trimmed. A null in any of
            // them throws here and ends in the failure runnable.
            ServiceLocator.getPayment().submitIdentification(individualinfo.firstName.trim(), individualinfo.lastName.trim(), individualinfo.firstNameKana.trim(), individualinfo.lastNameKana.trim(), individualinfo.postalCode.trim(), individualinfo.prefecture.trim(), individualinfo.city.trim(), individualinfo.buildingName.trim(), individualinfo.birthDate, individualinfo.jobCode, individualinfo.job, individualinfo.frontDocumentId, individualinfo.backDocumentId, individualinfo.purposeCode, individualinfo.purpose);
            // Temp images are deleted only after submission returns, so a failure keeps them for
            // another try.
            UploadDocumentsActivity.clearTempFiles();
            uploader.activity.runOnUiThread(new UploadSuccessRunnable(this));
            return;
        }
        catch(Throwable throwable)
        {
            uploader.activity.runOnUiThread(new UploadFailureRunnable(this, throwable));
        }
    }
}
