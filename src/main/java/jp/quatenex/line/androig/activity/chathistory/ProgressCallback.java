package jp.quatenex.line.androig.activity.chathistory;

import java.io.File;

/**
 * Progress and result of a chat history backup, both delivered on the UI thread. onComplete gets
 * the result code first (0 on success) and the written file, when there is one.
 */
interface ProgressCallback
{
    void onProgress(int progress, int max);

    void onComplete(Integer[] results, File[] files);
}
