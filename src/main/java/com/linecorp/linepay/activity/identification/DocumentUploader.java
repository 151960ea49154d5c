package com.linecorp.linepay.activity.identification;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import jp.quatenex.line.androig.util.ThreadPools;

import com.linecorp.linepay.DialogId;

import unnamed.LineAppBridge;
import unnamed.StringUtils;

public final class DocumentUploader
{

    // Uploads the file and blocks until the listener releases the latch.
    static boolean uploadFile(DocumentUploader uploader, String path, boolean isFirst) throws InterruptedException
    {
        // A count of one means a single countDown from UploadResultCallback releases the waiting
        // thread. Calling this on the UI thread would block it.
        CountDownLatch latch = new CountDownLatch(1);
        File file = new File(path);
        LineAppBridge.getInstance().uploadFileAsMedia(file, new UploadResultCallback(uploader, isFirst, latch));
        latch.await();
        // Success is read from whether the matching document id now has a value, not from the
        // upload call itself.
        return isFirst ? StringUtils.hasValue(uploader.activity.identificationInfo.frontDocumentId) : StringUtils.hasValue(uploader.activity.identificationInfo.backDocumentId);
    }

    DocumentUploader(UploadDocumentsActivity uploaddocumentsactivity)
    {
        super();
        activity = uploaddocumentsactivity;
    }

    /**
     * Shows the blocking progress dialog, then uploads on a pool thread, because uploadFile waits
     * for its listener.
     */
    final void upload()
    {
        activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        ThreadPools.getExecutor().execute(new DocumentUploadTask(this));
    }

    UploadDocumentsActivity activity;
}
