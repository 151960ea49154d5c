/*
 * Drains queued cache updates on a background thread and applies each one to the key/value
 * database. The cache's enqueue creates one instance, adds items to its queue under the cache
 * class lock and hands the instance to an executor. run polls under that same lock. When it finds
 * the queue empty, it clears the cache's updater reference before returning, so the next enqueue
 * starts a fresh runner instead of adding to one that has stopped.
 */
package unnamed;

import java.util.LinkedList;
import jp.quatenex.line.androig.logging.Logger;

final class CacheUpdater
  implements Runnable
{
  LinkedList<CacheUpdate> queue = new LinkedList();

  @Override
  public final void run()
  {
    while (true)
    {
      CacheUpdate update;
      synchronized (GeneralKeyValueCache.class)
      {
        update = (CacheUpdate)this.queue.poll();
        if (update == null)
        {
          GeneralKeyValueCache.updater = null;
          return;
        }
      }
      try
      {
        // Holding the key's lock makes this database write wait for, and not interleave with, a
        // synchronous get or set on the same key.
        synchronized (update.key)
        {
          switch (update.type)
          {
          case 'p':
            switch (update.key.type)
            {
            default:
              Logger.error("[GeneralKeyValueCacheDao] Updater.run() key type miss : {0}", new Object[] { Character.valueOf(update.key.type) });
              break;
            case 'b':
              GeneralKeyValueDao.putBoolean(update.key, ((Boolean)update.value).booleanValue());
              break;
            case 'l':
              GeneralKeyValueDao.putLong(update.key, ((Long)update.value).longValue());
              break;
            case 's':
              GeneralKeyValueDao.putString(update.key, (String)update.value);
              break;
            case 'y':
              GeneralKeyValueDao.putBytes(update.key, (byte[])update.value);
              break;
            case 'i':
              GeneralKeyValueDao.putInt(update.key, ((Integer)update.value).intValue());
              break;
            case 'f':
              GeneralKeyValueDao.putFloat(update.key, ((Float)update.value).floatValue());
            }
            break;
          case 'r':
            GeneralKeyValueDao.delete2(update.key);
            break;
          default:
            break;
          }
        }
      }
      catch (Exception e)
      {
        // A failed write is logged and the loop goes on to the next update; the cache slot keeps
        // the value it already holds.
        Logger.logError("[GeneralKeyValueCacheDao] Updater.run()", e);
      }
    }
  }
}
