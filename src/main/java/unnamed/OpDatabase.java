/*
 * Holds the SQL for the operations table: inserting fetched operations, loading the pending ones
 * back as Operation objects, counting them, marking them completed, reading the revision of the
 * first pending row, and deleting finished rows. A row is pending while its status is UnProcessed
 * and its failure count is below 3, and finished once it is Completed or has failed 3 or more
 * times. Message contents are not written to the table. They are kept in this instance's map from
 * insert until the next load of the same message id, so they survive only within one OpDatabase
 * instance.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OpDatabase {
   /**
    * Message contents keyed by message id, held in memory instead of the table; loadOps moves them
    * back onto the message and removes the entry.
    */
   private ConcurrentHashMap pendingBuffers = new ConcurrentHashMap();

   /**
    * Returns the highest revision among the inserted ops and lastRevision. If ops is null,
    * lastRevision comes back unchanged. The transaction is marked successful only after the whole
    * list has been walked, so an exception rolls back every insert of the batch.
    */
   public final long insertOps(SQLiteDatabase db, List ops, long lastRevision) {
      if(ops != null) {
         db.beginTransaction();

         try {
            Iterator iterator = ops.iterator();

            long maxRevision;
            while(true) {
               if(!iterator.hasNext()) {
                  db.setTransactionSuccessful();
                  break;
               }

               Operation op = (Operation)iterator.next();
               // An END_OF_OPERATION entry is not stored; its two params go to the job scheduler,
               // and its revision does not count toward the returned maximum.
               if(op.type == RequestType3.END_OF_OPERATION) {
                  JobScheduler.getInstance().parseParams(op.param1, op.param2);
               } else {
                  // Every stored row starts pending: status UnProcessed, failure count 0, error
                  // NONE, and an insert time taken from the device clock (separate from the
                  // operation's own create time).
                  InsertQuery insert = OperationTable.TABLE.insert(db).putValue(OperationTable.INSERT_TIME_COLUMN, Long.valueOf(System.currentTimeMillis())).putValue(OperationTable.STATUS_COLUMN, Integer.valueOf(OpStatus.UnProcessed.code)).putValue(OperationTable.FAILED_COUNT_COLUMN, Integer.valueOf(0)).putValue(OperationTable.ERROR_COLUMN, Integer.valueOf(OpError.NONE.code));
                  // op_type and op_status stay unset when the operation has no type or status, so
                  // loadOps looks them up from the -1 fallback it passes.
                  if(op.type != null) {
                     insert.putValue(OperationTable.OP_TYPE_COLUMN, Integer.valueOf(op.type.getValue()));
                  }

                  insert.putValue(OperationTable.REQSEQ_COLUMN, Integer.valueOf(op.reqSeq));
                  insert.putValue(OperationTable.REVISION_COLUMN, Long.valueOf(op.revision));
                  insert.putValue(OperationTable.CREATE_TIME_COLUMN, Long.valueOf(op.createdTime));
                  insert.putValue(OperationTable.PARAM1_COLUMN, op.param1);
                  insert.putValue(OperationTable.PARAM2_COLUMN, op.param2);
                  insert.putValue(OperationTable.PARAM3_COLUMN, op.param3);
                  if(op.status != null) {
                     insert.putValue(OperationTable.OP_STATUS_COLUMN, Integer.valueOf(op.status.getValue()));
                  }

                  if(op.message != null) {
                     IncomingCall message = op.message;
                     insert.putValue(OperationTable.MSG_ID_COLUMN, message.msgId);
                     insert.putValue(OperationTable.MSG_TEXT_COLUMN, message.text);
                     insert.putValue(OperationTable.MSG_META_COLUMN, message.meta);
                     if(message.preview != null) {
                        // array() writes the buffer's whole backing array, whatever its position
                        // or limit.
                        insert.putValue(OperationTable.MSG_PREVIEW_COLUMN, message.preview.array());
                     }

                     insert.putValue(OperationTable.MSG_TYPE_COLUMN, Integer.valueOf(message.contentType.getValue()));
                     insert.putValue(OperationTable.MSG_CTIME_COLUMN, Long.valueOf(message.createTime));
                     insert.putValue(OperationTable.MSG_DTIME_COLUMN, Long.valueOf(message.deleteTime));
                     insert.putValue(OperationTable.MSG_FROM_COLUMN, message.from);
                     insert.putValue(OperationTable.MSG_HAS_CONTENTS_COLUMN, Boolean.valueOf(message.hasContents));
                     Column locationColumn = OperationTable.MSG_LOCATION_COLUMN;
                     Location2 location = message.location;
                     Map locationMap;
                     // The location is saved as a string map. The keys a, p and t are written only
                     // when non-null, while lo and la are always written as decimal strings of the
                     // coordinates. loadOps reads these same five keys back.
                     if(location != null) {
                        HashMap map = new HashMap();
                        if(location.address != null) {
                           map.put("a", location.address);
                        }

                        if(location.placeName != null) {
                           map.put("p", location.placeName);
                        }

                        if(location.title != null) {
                           map.put("t", location.title);
                        }

                        map.put("lo", String.valueOf(location.longitude));
                        map.put("la", String.valueOf(location.latitude));
                        locationMap = map;
                     } else {
                        locationMap = null;
                     }

                     insert.putValue(locationColumn, locationMap);
                     insert.putValue(OperationTable.MSG_TO_COLUMN, message.to);
                     insert.putValue(OperationTable.MSG_TOTYPE_COLUMN, Integer.valueOf(message.chatKind.getValue()));
                     insert.putValue(OperationTable.MSG_SESSIONID_COLUMN, Integer.valueOf(message.sessionId));
                     if(message.contents != null) {
                        // Contents are held in memory under the message id and not written to the
                        // table.
                        this.pendingBuffers.put(message.msgId, message.contents);
                     }
                  }

                  insert.insert();
                  // Running maximum. For example, lastRevision 10 followed by ops with revisions 8
                  // and 15 ends at 15.
                  if(lastRevision < op.revision) {
                     maxRevision = op.revision;
                  } else {
                     maxRevision = lastRevision;
                  }

                  lastRevision = maxRevision;
               }
            }
         } finally {
            db.endTransaction();
         }
      }

      return lastRevision;
   }

   /**
    * Loads pending rows as Operation objects; a limit of zero or below leaves the query without a
    * limit. The shown query sets no ordering.
    */
   public final List loadOps(SQLiteDatabase db, int limit) {
      SelectQuery select = OperationTable.TABLE.select(db);
      if(limit > 0) {
         select.limit(Integer.valueOf(limit));
      }

      StringBuilder where = new StringBuilder();
      appendPendingWhere(where);
      select.where(where.toString(), pendingWhereArgs());
      Cursor cursor = select.query();
      ArrayList result = new ArrayList();

      try {
         if(cursor.moveToFirst()) {
            do {
               long revision = OperationTable.REVISION_COLUMN.readLong(cursor);
               Operation op = new Operation();
               op.createdTime = OperationTable.CREATE_TIME_COLUMN.readLong(cursor);
               op.param1 = OperationTable.PARAM1_COLUMN.readString(cursor);
               op.param2 = OperationTable.PARAM2_COLUMN.readString(cursor);
               op.param3 = OperationTable.PARAM3_COLUMN.readString(cursor);
               // Integer columns are read with -1 passed as the fallback, and enum lookups receive
               // that value too.
               op.reqSeq = OperationTable.REQSEQ_COLUMN.readInt(cursor, -1);
               op.revision = revision;
               op.status = AlertSetting.findByValue(OperationTable.OP_STATUS_COLUMN.readInt(cursor, -1));
               op.type = RequestType3.findByValue(OperationTable.OP_TYPE_COLUMN.readInt(cursor, -1));
               String msgId = OperationTable.MSG_ID_COLUMN.readString(cursor);
               // A message is rebuilt only when the row has a non-empty message id; otherwise
               // op.message stays unset.
               if(StringUtils.isNotEmpty(msgId)) {
                  IncomingCall message = new IncomingCall();
                  message.msgId = msgId;
                  message.text = OperationTable.MSG_TEXT_COLUMN.readString(cursor);
                  message.meta = OperationTable.MSG_META_COLUMN.readMap(cursor);
                  byte[] preview = OperationTable.MSG_PREVIEW_COLUMN.readBlob(cursor);
                  if(preview != null) {
                     message.preview = ByteBuffer.wrap(preview);
                  }

                  message.contentType = ContentType.findByValue(OperationTable.MSG_TYPE_COLUMN.readInt(cursor, -1));
                  message.createTime = OperationTable.MSG_CTIME_COLUMN.readLong(cursor);
                  message.deleteTime = OperationTable.MSG_DTIME_COLUMN.readLong(cursor);
                  message.from = OperationTable.MSG_FROM_COLUMN.readString(cursor);
                  message.to = OperationTable.MSG_TO_COLUMN.readString(cursor);
                  message.chatKind = ChatKind.findByValue(OperationTable.MSG_TOTYPE_COLUMN.readInt(cursor, -1));
                  message.hasContents = OperationTable.MSG_HAS_CONTENTS_COLUMN.readBoolean(cursor);
                  Map locationMap = OperationTable.MSG_LOCATION_COLUMN.readMap(cursor);
                  Location2 location;
                  if(locationMap != null) {
                     String address = (String)locationMap.get("a");
                     String placeName = (String)locationMap.get("p");
                     String title = (String)locationMap.get("t");
                     String longitude = (String)locationMap.get("lo");
                     String latitude = (String)locationMap.get("la");
                     // The location stays null when the map holds none of the five keys. Otherwise
                     // both coordinates are parsed from their stored strings.
                     if(address == null && placeName == null && title == null && longitude == null && latitude == null) {
                        location = null;
                     } else {
                        location = new Location2();
                        location.address = address;
                        location.placeName = placeName;
                        location.title = title;
                        location.longitude = Double.parseDouble(longitude);
                        location.latitude = Double.parseDouble(latitude);
                     }
                  } else {
                     location = null;
                  }

                  message.location = location;
                  // The stored integer is narrowed to a byte, matching the field it came from.
                  message.sessionId = (byte)OperationTable.MSG_SESSIONID_COLUMN.readInt(cursor, -1);
                  // Reattaching the contents removes them from the map, so a later load of the
                  // same row gets no contents.
                  List contents = (List)this.pendingBuffers.get(message.msgId);
                  if(contents != null) {
                     message.contents = contents;
                     this.pendingBuffers.remove(message.msgId);
                  }

                  op.message = message;
               }

               result.add(op);
            } while(cursor.moveToNext());
         }
      } finally {
         cursor.close();
      }

      return result;
   }

   /**
    * Counts pending rows with the same filter as loadOps. It returns -1 if the query gives back no
    * row.
    */
   public static int countPending(SQLiteDatabase db) {
      int count = -1;
      Cursor cursor = null;

      try {
         // The literal table name here matches OperationTable.TABLE's name.
         StringBuilder query = new StringBuilder("select count(*) from operations where ");
         appendPendingWhere(query);
         cursor = db.rawQuery(query.toString(), pendingWhereArgs());
         if(cursor.moveToFirst()) {
            count = cursor.getInt(0);
         }
      } finally {
         if(cursor != null) {
            cursor.close();
         }

      }

      return count;
   }

   /**
    * Marks the rows of the given ops as Completed, matched by revision. It returns the revision of
    * the last op in the list, not the largest, and -1 for a null or empty list.
    */
   public static long markCompleted(SQLiteDatabase db, List ops) {
      long lastRevision = -1L;
      if(ops != null) {
         ArrayList revisions = new ArrayList();
         Iterator iterator = ops.iterator();

         while(iterator.hasNext()) {
            Operation op = (Operation)iterator.next();
            lastRevision = op.revision;
            revisions.add(Long.valueOf(op.revision));
         }

         if(!revisions.isEmpty()) {
            db.beginTransaction();

            try {
               UpdateQuery update = OperationTable.TABLE.update(db);
               update.putValue(OperationTable.STATUS_COLUMN, Integer.valueOf(OpStatus.Completed.code));
               // A single revision uses the column's own where clause. Two or more build an IN
               // list with one placeholder each. For example, revisions 5 and 7 give "revision
               // in(?,?)" with arguments "5" and "7".
               if(revisions.size() == 1) {
                  update.where(OperationTable.REVISION_COLUMN.whereClause(), new String[]{String.valueOf(revisions.get(0))});
               } else {
                  StringBuilder where = new StringBuilder();
                  String[] args = new String[revisions.size()];
                  int index = 0;
                  where.append(OperationTable.REVISION_COLUMN.name).append(" in(");

                  String arg;
                  for(Iterator revisionIterator = revisions.iterator(); revisionIterator.hasNext(); args[index++] = arg) {
                     Long revision = (Long)revisionIterator.next();
                     where.append("?,");
                     arg = revision.toString();
                  }

                  where.delete(where.length() - 1, where.length());
                  where.append(")");
                  update.where(where.toString(), args);
               }

               update.execute();
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
         }
      }

      return lastRevision;
   }

   /**
    * Returns the revision of the first pending row the query yields, or 0 when nothing is pending.
    */
   public static long getLatestRevision(SQLiteDatabase db) {
      SelectQuery select = OperationTable.TABLE.select(db);
      select.limit(Integer.valueOf(1));
      select.addColumn(OperationTable.REVISION_COLUMN);
      StringBuilder where = new StringBuilder();
      appendPendingWhere(where);
      select.where(where.toString(), pendingWhereArgs());
      Cursor cursor = select.query();

      long revision;
      try {
         if(!cursor.moveToFirst()) {
            return 0L;
         }

         revision = OperationTable.REVISION_COLUMN.readLong(cursor);
      } finally {
         cursor.close();
      }

      return revision;
   }

   /**
    * Removes rows that are Completed or have failed at least 3 times, and returns the count that
    * the delete reports.
    */
   public static long deleteDone(SQLiteDatabase db) {
      db.beginTransaction();

      long deleted;
      try {
         DeleteQuery delete = OperationTable.TABLE.delete(db);
         StringBuilder where = new StringBuilder();
         where.append(OperationTable.STATUS_COLUMN.whereClause()).append(" OR ").append(OperationTable.FAILED_COUNT_COLUMN.name).append(">=?");
         String completedCode = String.valueOf(OpStatus.Completed.code);
         // The threshold of 3 matches pendingWhereArgs, so every row is either pending or
         // deletable, never both.
         String maxFailures = String.valueOf("3");
         delete.where(where.toString(), new String[]{completedCode, maxFailures});
         deleted = delete.execute();
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return deleted;
   }

   /**
    * The pending filter: status equal to one value AND failed_count below another.
    */
   private static void appendPendingWhere(StringBuilder builder) {
      builder.append(OperationTable.STATUS_COLUMN.whereClause()).append(" AND ").append(OperationTable.FAILED_COUNT_COLUMN.name).append("<?");
   }

   /**
    * Supplies the values for the two placeholders of appendPendingWhere, in the same order: the
    * UnProcessed code, then the failure threshold 3.
    */
   private static String[] pendingWhereArgs() {
      return new String[]{String.valueOf(OpStatus.UnProcessed.code), "3"};
   }
}
