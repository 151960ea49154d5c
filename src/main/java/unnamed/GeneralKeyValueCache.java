/*
 * Keeps an in-memory copy of values stored in the key/value database, one array slot per key, and
 * offers read-through getters plus synchronous and queued setters. A getter loads a missing slot
 * from the database once and then serves the cached value. A synchronous setter writes the
 * database before the slot, while an async setter updates the slot at once and queues the write
 * for a background runner. Access to a key's slot happens while holding that key object's lock,
 * and the runner takes the same lock when it persists a queued write.
 */
package unnamed;

import jp.quatenex.line.androig.logging.Logger;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class GeneralKeyValueCache
{
  static CacheUpdater updater;
  private static final Boolean[] booleanCache;
  private static final Float[] floatCache;
  private static final byte[][] bytesCache;
  private static final Long[] longCache;
  private static final Integer[] intCache;
  private static final String[] stringCache;

  static
  {
    // Each key gets an index counted only among keys of its own type, so each type's array is
    // exactly as long as that type's key count. Example: keys of types b, s, b get indices 0, 0,
    // 1, giving a boolean array of length 2 and a string array of length 1.
    GeneralKey[] keys = GeneralKey.values();
    int stringCount = 0;
    int longCount = 0;
    int intCount = 0;
    int floatCount = 0;
    int bytesCount = 0;
    int booleanCount = 0;
    for (GeneralKey key : keys)
    {
      switch (key.type)
      {
      default:
        Logger.error("[GeneralKeyValueCacheDao] static() key type miss : {0}", new Object[] { Character.valueOf(key.type) });
        break;
      case 'b':
        key.index = booleanCount;
        booleanCount++;
        break;
      case 'l':
        key.index = longCount;
        longCount++;
        break;
      case 's':
        key.index = stringCount;
        stringCount++;
        break;
      case 'y':
        key.index = bytesCount;
        bytesCount++;
        break;
      case 'i':
        key.index = intCount;
        intCount++;
        break;
      case 'f':
        key.index = floatCount;
        floatCount++;
      }
    }
    booleanCache = new Boolean[booleanCount];
    bytesCache = new byte[bytesCount][];
    floatCache = new Float[floatCount];
    intCache = new Integer[intCount];
    longCache = new Long[longCount];
    stringCache = new String[stringCount];
  }

  public static void clearAll()
  {
    // Empties the database tables first, then nulls every slot, so the next get reloads from the
    // now-empty tables and returns its default.
    GeneralKeyValueDao.deleteAll();
    Object[][] caches = new Object[6][];
    caches[0] = booleanCache;
    caches[1] = bytesCache;
    caches[2] = floatCache;
    caches[3] = intCache;
    caches[4] = longCache;
    caches[5] = stringCache;
    for (int i = 0; i < 6; i++)
    {
      Object[] cache = caches[i];
      for (int j = 0; j < cache.length; j++)
        cache[j] = null;
    }
  }

  public static Boolean getBoolean(GeneralKey key, Boolean defaultValue)
  {
    synchronized (key)
    {
      // A null slot means not loaded yet.
      if (booleanCache[key.index] == null)
      {
        try
        {
          booleanCache[key.index] = GeneralKeyValueDao.getBoolean(key, defaultValue);
        }
        catch (Exception e)
        {
          Logger.logException(e);
          return defaultValue;
        }
      }
      // Returns the canonical Boolean instance for the cached value.
      return Boolean.valueOf(booleanCache[key.index].booleanValue());
    }
  }

  public static int getInt(GeneralKey key, int defaultValue)
  {
    synchronized (key)
    {
      if (intCache[key.index] == null)
      {
        try
        {
          // The loaded value is cached even when it is only the default. Example: with no row,
          // getInt(k, 5) caches 5, so a later getInt(k, 7) still returns 5 until the key is set or
          // removed.
          intCache[key.index] = Integer.valueOf(GeneralKeyValueDao.getInt(key, defaultValue));
        }
        catch (Exception e)
        {
          Logger.logException(e);
          return defaultValue;
        }
      }
      int value = intCache[key.index].intValue();
      return value;
    }
  }

  public static long getLong(GeneralKey key, long defaultValue)
  {
    synchronized (key)
    {
      if (longCache[key.index] == null)
      {
        try
        {
          longCache[key.index] = Long.valueOf(GeneralKeyValueDao.getLong(key, defaultValue));
        }
        catch (Exception e)
        {
          Logger.logException(e);
          return defaultValue;
        }
      }
      long value = longCache[key.index].longValue();
      return value;
    }
  }

  public static String getString(GeneralKey key, String defaultValue)
  {
    synchronized (key)
    {
      if (stringCache[key.index] == null)
      {
        try
        {
          // A row holding NULL loads as null, which leaves the slot empty, so each later call
          // queries the database again.
          stringCache[key.index] = GeneralKeyValueDao.getString(key, defaultValue);
        }
        catch (Exception e)
        {
          Logger.logException(e);
          return defaultValue;
        }
      }
      String value = stringCache[key.index];
      return value;
    }
  }

  public static void setBoolean(GeneralKey key, boolean value)
  {
    synchronized (key)
    {
      // Skips the database write when the cached value already equals the new one; an unloaded
      // slot always writes. The database is written before the slot, so if putBoolean throws, the
      // cache keeps its old value.
      if ((booleanCache[key.index] == null) || (booleanCache[key.index].booleanValue() != value))
      {
        GeneralKeyValueDao.putBoolean(key, value);
        booleanCache[key.index] = Boolean.valueOf(value);
      }
    }
  }

  public static void setBooleanAsync(GeneralKey key, boolean value)
  {
    synchronized (key)
    {
      if ((booleanCache[key.index] == null) || (booleanCache[key.index].booleanValue() != value))
      {
        // The slot changes before the write is queued, so readers see the new value while
        // persistence is still pending.
        booleanCache[key.index] = Boolean.valueOf(value);
        enqueue(new CacheUpdate('p', key, booleanCache[key.index]));
      }
    }
  }

  public static void setInt(GeneralKey key, int value)
  {
    synchronized (key)
    {
      if ((intCache[key.index] == null) || (intCache[key.index].intValue() != value))
      {
        GeneralKeyValueDao.putInt(key, value);
        intCache[key.index] = Integer.valueOf(value);
      }
    }
  }

  public static void setIntAsync(GeneralKey key, int value)
  {
    synchronized (key)
    {
      if ((intCache[key.index] == null) || (intCache[key.index].intValue() != value))
      {
        intCache[key.index] = Integer.valueOf(value);
        enqueue(new CacheUpdate('p', key, intCache[key.index]));
      }
    }
  }

  public static void setLong(GeneralKey key, long value)
  {
    synchronized (key)
    {
      if ((longCache[key.index] == null) || (longCache[key.index].longValue() != value))
      {
        GeneralKeyValueDao.putLong(key, value);
        longCache[key.index] = Long.valueOf(value);
      }
    }
  }

  public static void setLongAsync(GeneralKey key, long value)
  {
    synchronized (key)
    {
      if ((longCache[key.index] == null) || (longCache[key.index].longValue() != value))
      {
        longCache[key.index] = Long.valueOf(value);
        enqueue(new CacheUpdate('p', key, longCache[key.index]));
      }
    }
  }

  public static void setString(GeneralKey key, String value)
  {
    synchronized (key)
    {
      // An unloaded slot always writes, so setting null replaces any stored string.
      if ((stringCache[key.index] != null) && (stringCache[key.index].equals(value)))
        return;
      GeneralKeyValueDao.putString(key, value);
      stringCache[key.index] = value;
    }
  }

  public static void setStringAsync(GeneralKey key, String value)
  {
    synchronized (key)
    {
      // As in setString, an unloaded slot always writes, so setting null replaces a stored string.
      if ((stringCache[key.index] != null) && (stringCache[key.index].equals(value)))
        return;
      stringCache[key.index] = value;
      enqueue(new CacheUpdate('p', key, value));
    }
  }

  public static void remove(GeneralKey key)
  {
    synchronized (key)
    {
      // Deletes the row and then clears the slot, so the next get reloads and falls back to its
      // default.
      GeneralKeyValueDao.delete2(key);
      removeCache(key);
    }
  }

  public static void removeAsync(GeneralKey key)
  {
    CacheUpdate update = new CacheUpdate('r', key, null);
    synchronized (key)
    {
      removeCache(key);
      enqueue(update);
    }
  }

  // queues a write and starts the background updater if none is running
  private static void enqueue(CacheUpdate update)
  {
    boolean newUpdater = false;
    // CacheUpdater.run holds this class lock when it finds the queue empty and nulls updater. The
    // check here therefore either sees a live runner that will still poll this item, or sees null
    // and creates a new one.
    synchronized (GeneralKeyValueCache.class)
    {
      if (updater == null)
      {
        updater = new CacheUpdater();
        newUpdater = true;
      }
      updater.queue.add(update);
    }
    // Only the call that created the runner starts it, and it does so outside the class lock.
    if (newUpdater)
    {
      ExecutorType executorType = ExecutorType.BASEACTIVITY;
      ThreadPools.getExecutor().execute(updater);
    }
  }

  private static void removeCache(GeneralKey key)
  {
    // Clears the slot in the array for the key's type; the index is only meaningful within that
    // one array.
    switch (key.type)
    {
    default:
      Logger.error("[GeneralKeyValueCacheDao] removeCache() key type miss : {0}", new Object[] { Character.valueOf(key.type) });
      break;
    case 'b':
      booleanCache[key.index] = null;
      break;
    case 'l':
      longCache[key.index] = null;
      break;
    case 's':
      stringCache[key.index] = null;
      break;
    case 'y':
      bytesCache[key.index] = null;
      break;
    case 'i':
      intCache[key.index] = null;
      break;
    case 'f':
      floatCache[key.index] = null;
    }
  }
}
