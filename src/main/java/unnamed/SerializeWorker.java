/*
 * Background thread that drains SerializableObjectCache's queue one entry at a time and exits once
 * a 15 s wait brings no work. Before each write it publishes the key in currentKey so that
 * readEntry waits. Afterwards it clears the key and notifies under the class monitor. Setting
 * queue to null on exit tells the next save to start a new worker.
 */
package unnamed;

final class SerializeWorker extends Thread
{
    @Override
    public final void run() {
        LogTags.daoLogger.debug("[SerializeWorker] start");
        boolean waited = false;
        while (true) {
            CacheEntry3 entry;
            synchronized (SerializableObjectCache.class) {
                entry = SerializableObjectCache.pollQueue();
                if (entry == null) {
                    // Exits only when two polls in a row find nothing, with a wait between them.
                    // queue is nulled under the lock that save also takes, so a later save sees
                    // null and starts a new worker.
                    if (waited) {
                        SerializableObjectCache.queue = null;
                        LogTags.daoLogger.debug("[SerializeWorker] finish");
                        return;
                    }
                    waited = true;
                    try {
                        SerializableObjectCache.class.wait(15000L);
                    }
                    catch (InterruptedException e) {}
                    continue;
                }
                else {
                    // waited is reset, so an idle wait must follow each write before the thread
                    // can exit.
                    SerializableObjectCache.currentKey = entry.key;
                    waited = false;
                }
            }
            // Written outside the lock, so save and load are not blocked during the file I/O.
            SerializableObjectCache.writeEntry(entry);
            synchronized (SerializableObjectCache.class) {
                SerializableObjectCache.currentKey = null;
                // Wakes readers in readEntry that are waiting on this key.
                SerializableObjectCache.class.notifyAll();
            }
        }
    }
}
