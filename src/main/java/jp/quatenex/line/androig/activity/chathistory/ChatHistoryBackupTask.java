/*
 * Runs a chat export or backup off the main thread and reports back on it. start builds a one-shot
 * AsyncTask whose background step picks the output file, for mode 0 only, and hands the work to
 * ChatHistoryExporter. The exporter's progress is relayed to the callback. The result code and
 * file are passed to the callback when the task finishes.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

import jp.quatenex.line.androig.ApplicationHolder;

import unnamed.ChatType;

/**
 * Writes a chat's history in the background. Mode 0 exports it as a text file in the cache
 * directory (returned to the callback for sharing); any other mode writes the backup database
 * that ChatBackup keeps at its fixed path.
 */
final class ChatHistoryBackupTask
{
    final int mode;

    ChatHistoryBackupTask(int mode)
    {
        this.mode = mode;
    }

    final void start(final ChatType chatType, final String chatId, final String chatTitle, final boolean isGroup, final ProgressCallback callback)
    {
        // The thread pool executor lets this run alongside other AsyncTasks instead of waiting
        // behind them in the serial queue.
        new AsyncTask<Void, Integer, Integer>() {
            // Stays null for any mode other than 0, so onComplete then receives an array holding
            // null.
            private File file;

            @Override
            protected Integer doInBackground(Void... params)
            {
                Context context = ApplicationHolder.getApplication();
                String title = chatTitle != null ? chatTitle : "";
                if (mode == 0)
                {
                    // The external cache is preferred; the internal cache is used when external
                    // storage is unavailable and the call returns null.
                    File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
                    file = new File(dir, ChatHistoryExporter.buildFileName(context, title, isGroup));
                }
                // The exporter reports progress on the background thread; publishProgress moves
                // each report to onProgressUpdate on the main thread.
                return new ChatHistoryExporter().exportHistory(context, mode, chatType, chatId, title, isGroup, file, new ExportProgressCallback() {
                    @Override
                    public void onProgress(int current, int total)
                    {
                        publishProgress(current, total);
                    }
                });
            }

            @Override
            protected void onProgressUpdate(Integer... values)
            {
                callback.onProgress(values[0], values[1]);
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                // Runs on the main thread, with the single result and file each wrapped in a
                // one-element array.
                callback.onComplete(new Integer[] { result }, new File[] { file });
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
