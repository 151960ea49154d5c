/*
 * Process-wide singleton holding two revisions, both -1 until loaded. The fetch revision lives
 * only in memory. The op revision is also written to the settings store so it survives restarts.
 * Both start from the stored op revision, or from the "localRev" preference when the store has
 * none.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.model.SettingKey;

public class OpRevisionTracker {
   private static volatile OpRevisionTracker instance;
   /**
    * -1 marks "not yet loaded"; the getters trigger loadRevisions while the value is negative.
    */
   private volatile long revision = -1L;
   private volatile long lastOpRevision = -1L;

   private OpRevisionTracker() {
   }

   public static OpRevisionTracker getInstance() {
      if(instance == null) {
         synchronized(OpRevisionTracker.class) {
            if(instance == null) {
               instance = new OpRevisionTracker();
            }
         }
      }

      return instance;
   }

   public final long getRevision() {
      if(this.revision < 0L) {
         this.loadRevisions();
      }

      return this.revision;
   }

   /**
    * Ignores values of zero or less. Without force it only moves forward: with 10 stored, 8 is
    * ignored and 12 is taken. With force, 8 would replace 10. The value is not persisted.
    */
   public final synchronized void setRevision(long newRevision, boolean force) {
      if(newRevision > 0L && (force || this.revision < newRevision)) {
         this.revision = newRevision;
      }

   }

   public final long getOpRevision() {
      if(this.lastOpRevision < 0L) {
         this.loadRevisions();
      }

      return this.lastOpRevision;
   }

   public final void setOpRevision(SQLiteDatabase db, long opRevision, boolean force) {
      synchronized(this) {
         // The saved value is loaded first, so the comparison below is made against it and not
         // against the -1 sentinel.
         if(this.lastOpRevision < 0L) {
            this.loadRevisions();
         }
         if(opRevision > 0L && (force || this.lastOpRevision < opRevision)) {
            // The settings store is written before the field changes, so memory never moves ahead
            // of the saved value.
            SettingsStore.getInstance().put(db, SettingKey.APP_LAST_OP_REVISION, String.valueOf(opRevision));
            this.lastOpRevision = opRevision;
         }
      }
   }

   /**
    * Falls back to the "localRev" preference (default 0) when the settings store has none; each
    * field takes that value unless it already holds a larger one.
    */
   private final synchronized void loadRevisions() {
      long storedRevision = SettingsStore.getInstance().getLong(SettingKey.APP_LAST_OP_REVISION, -1L);
      if(storedRevision < 0L) {
         storedRevision = PreferenceManager.getDefaultSharedPreferences(AppHolder.getApplication()).getLong("localRev", 0L);
      }

      if(storedRevision >= 0L) {
         this.lastOpRevision = Math.max(this.lastOpRevision, storedRevision);
         this.revision = Math.max(this.revision, storedRevision);
      }

   }
}
