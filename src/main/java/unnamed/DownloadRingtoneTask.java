/*
 * Worker-thread job that copies a ringtone from its source to a local file, records it in the
 * database and, when both succeed, adds it to the manager's map and notifies each live listener. A
 * failure code after the copy step removes the local file. Like the other ringtone tasks it posts
 * a batch start first and one result after the try block.
 */
package unnamed;

import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.common.util.io.DownloadException;
import jp.quatenex.line.androig.common.util.io.FileException;

final class DownloadRingtoneTask implements Runnable {


    /**
     * Gives access to the result handler and to the manager whose map and listeners are updated.
     */
    final RingtoneEventPoster dispatcher;
    /**
     * Download source location
     */
    final String sourceUrl;

    /**
     * Local file system destination where this ringtone object is saved
     */
    final String fileName;

    /**
     * Ringtone data to download
     */
    final Ringtone ringtone;

    /**
     * UUID of the ringtone
     */
    final String key;

    DownloadRingtoneTask(
            RingtoneEventPoster dispatcher, String sourceUrl,
            String fileName, Ringtone ringtone, String key) {
        this.dispatcher = dispatcher;
        this.sourceUrl = sourceUrl;
        this.fileName = fileName;
        this.ringtone = ringtone;
        this.key = key;
    }

    @Override
    public final void run() {
        this.dispatcher.handler.postBatchStart();

        // Result code for downloading ringtone
        int result = 1;

        // A FileException keeps whatever result was last assigned, which is 1 if it is thrown
        // before the copy returns.
        try {
            RingtoneFileManager.prepare();

            // The copy's code becomes the result; only 0 lets the database insert run.
            result = FileCopier.copyFile(sourceUrl, fileName);
            if (result == 0) {
                // 로컬 DB에 정보 저장
                result = RingtoneDatabase.getInstance().insertRingtone(this.ringtone);
            }
            if (result == 0) {
                // The map is filled before listeners hear onAdded, so a listener calling
                // getRingtone with the key finds the new entry.
                this.dispatcher.manager.ringtones.put(this.key, this.ringtone);
                // Notify changed.
                for (WeakReference<RingtoneEventListener> listenerRef : this.dispatcher.manager.listeners) {
                    if (listenerRef == null) {
                        continue;
                    }

                    RingtoneEventListener listener = listenerRef.get();
                    if (listener == null) {
                        continue;
                    }

                    // Same dispatch rule as the other tasks: direct call on the main thread,
                    // otherwise a DispatchAddedRunnable posted to the main looper.
                    if (Thread.currentThread() == this.dispatcher.manager.mainThread) {
                        listener.onAdded(this.key);
                    } else {
                        this.dispatcher.manager.handler.post(new DispatchAddedRunnable(this.dispatcher.manager, listener, this.key));
                    }
                }
            } else {
                // 실패했으면 파일을 삭제 한다.
                RingtoneFileManager.deleteFile(fileName);
            }
        } catch (DownloadException e) {
            e.printStackTrace();
            // A download failure reports code 3 instead of the copy's result.
            result = 3;
        } catch (FileException e) {
            e.printStackTrace();
        }

        // Closes the batch entry opened at the start; the handler decrements its pending count on
        // this message.
        this.dispatcher.handler.postResult(this.key, result);
    }

}
