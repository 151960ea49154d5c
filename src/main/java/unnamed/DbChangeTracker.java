/*
 * Records, per table name, when that table was last marked as changed, behind a lazily created
 * singleton. Callers mark a table after writing to it and later ask for its last update time.
 * reset drops all records and moves the fallback time forward, so every table reports the reset
 * moment until it is marked again. Marking the table named chat also sets the application's
 * chat-updated flag.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import jp.quatenex.line.androig.ApplicationHolder;

@Deprecated
public class DbChangeTracker
{
  private final Set<String> trackedTables = new HashSet();
  private final Map<String, Long> updateTimes = new ConcurrentHashMap();
  private long resetTime = System.currentTimeMillis();
  private static volatile DbChangeTracker instance = null;

  private DbChangeTracker()
  {
    this.trackedTables.add("chat");
    this.trackedTables.add("chat_history");
    this.trackedTables.add("contacts");
    this.trackedTables.add("groups");
  }

  public final boolean isTracked(String tableName)
  {
    return this.trackedTables.contains(tableName);
  }

  public final void reset()
  {
    this.resetTime = System.currentTimeMillis();
    this.updateTimes.clear();
  }

  public final void markUpdated(String tableName)
  {
    this.updateTimes.put(tableName, Long.valueOf(System.currentTimeMillis()));
    if ((tableName != null) && (tableName.equals("chat")))
      ApplicationHolder.getApplication().setChatUpdated(true);
  }

  // falls back to the time of the last reset when the table has no recorded update
  public final long getLastUpdateTime(String tableName)
  {
    Long time = (Long)this.updateTimes.get(tableName);
    return time == null ? this.resetTime : time.longValue();
  }

  public static final DbChangeTracker getInstance()
  {
    // Double-checked locking on a volatile field: the second check stops two threads that both saw
    // null from each creating an instance.
    if (instance == null)
      synchronized (DbChangeTracker.class)
      {
        if (instance == null)
          instance = new DbChangeTracker();
      }
    return instance;
  }
}
