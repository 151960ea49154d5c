/*
 * Listener for one file upload. On completion it stores the returned id as the front or back
 * document id and counts down the latch, releasing any thread that waits on it.
 */
package com.linecorp.linepay.activity.identification;

import java.util.concurrent.CountDownLatch;

import unnamed.UploadListener;

final class UploadResultCallback
    implements UploadListener
{

    final boolean isFront;
    final CountDownLatch latch;
    final DocumentUploader uploader;

    UploadResultCallback(DocumentUploader documentuploader, boolean flag, CountDownLatch countdownlatch)
    {
        uploader = documentuploader;
        isFront = flag;
        latch = countdownlatch;
    }

    @Override
    public final void onComplete(boolean flag, String s, String s1)
    {
        // The third argument is stored whatever the first argument says. A null or empty id leaves
        // that side to be uploaded again on the next DocumentUploadTask run.
        if(isFront)
            uploader.activity.identificationInfo.frontDocumentId = s1;
        else
            uploader.activity.identificationInfo.backDocumentId = s1;
        latch.countDown();
    }

    @Override
    public final void onProgress(long l, long l1)
    {
    }
}
