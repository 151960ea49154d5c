/*
 * Records, reads and groups call-history rows through CallRecordDao, and decides whether call
 * features and call starts are allowed. Incoming calls and line-out calls become CallRecord rows,
 * and paid-call lists are written in one transaction and read back as PaidCallRecord objects with
 * name and phone decrypted. Missed voice calls raise a badge count kept in SettingsStore;
 * MissedCallNotifier and BadgeRefresher clear it on a thread pool before MainActivity redraws the
 * tab badge. The call-tab check is cached in a static field until resetFeatureCache, while the
 * free-call check is recomputed on every call.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.freecall.FreeCallActivity;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.paidcall.model.PaidCallRecord;
import jp.quatenex.line.androig.service.MessageMetadata;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.ThreadPools;

public final class CallHistoryHelper {
   /**
    * Cache for isLineCallEnabled. Null means not yet computed, and resetFeatureCache returns it to
    * null so the next check reads flags and carrier support again.
    */
   private static Boolean featureEnabledCache = null;

   /**
    * Reads the missed-call badge, defaulting to 0 when the setting was never written.
    */
   public static int getBadgeCount() {
      return SettingsStore.getInstance().getInt(SettingKey.APP_CALLHISTORY_TAB_BADGECOUNT, 0);
   }

   public static void clearBadgeCount() {
      SettingsStore.getInstance().putInt(SettingKey.APP_CALLHISTORY_TAB_BADGECOUNT, 0);
   }

   /**
    * Stores a history row for one incoming call unless its VoIP type is PSTN or GROUPCALL, and
    * returns whether a row was stored. The badge is raised by one, e.g. from 2 to 3, and the tab
    * redrawn only when the call tab is enabled and the row is a missed voice call.
    */
   public static boolean recordIncomingCall(IncomingCall call) {
      ChatHistoryParameters params = ChatHistoryParameters.createForType(new MessageMetadata(call.contentMetadata), call.contentType);
      boolean recorded = false;
      if(params.getVoipType() != VoipType.PSTN && params.getVoipType() != VoipType.GROUPCALL) {
         CallRecord record = new CallRecord(call);
         CallRecordDao.insert(record);
         if(isLineCallEnabled()) {
            if(record.callType == CallHistoryType.VOICE_MISSED) {
               SettingsStore store = SettingsStore.getInstance();
               int badgeCount = store.getInt(SettingKey.APP_CALLHISTORY_TAB_BADGECOUNT, 0);
               store.putInt(SettingKey.APP_CALLHISTORY_TAB_BADGECOUNT, badgeCount + 1);
               MainActivity.updateCallTabBadge();
            }
         }
         recorded = true;
      }

      return recorded;
   }

   /**
    * Writes one outgoing line-out row and returns its row id, or -1 without writing when
    * phoneNumber is empty. When the number matches device contacts, the first match supplies the
    * contact id and name, replacing the passed name; a null mid is then filled from the stored
    * contact only if that contact is active. A non-null database receives the insert, which lets
    * saveCallRecords batch rows in its transaction; null uses the DAO's own database.
    */
   public static long insertLineOutCall(SQLiteDatabase database, String countryCode, String phoneNumber, String startTime, String name, String spotCategory, String lineoutType, String mid, CallResultType resultType, int durationSeconds) {
      long rowId = -1L;
      if(!StringUtils.isEmpty(phoneNumber)) {
         List<ContactEntry> contacts = ContactsHelper.getContactNames(phoneNumber);
         String contactId;
         String contactName;
         String targetMid;
         if(!contacts.isEmpty()) {
            contactId = contacts.get(0).getMid();
            contactName = contacts.get(0).getName();
            targetMid = mid;
            if(mid == null) {
               Contact2 contact = ContactDao.getByContactId(DatabaseManager.getReadableDatabase2(DbType.MAIN), contactId);
               if(contact != null) {
                  if(contact.isActive()) {
                     targetMid = contact.getMid();
                  }
               }
            }
         } else {
            contactName = name;
            targetMid = mid;
            contactId = null;
         }

         // An unparsable start time falls back to the current time.
         long startMillis = DateParser.parseTime(startTime, System.currentTimeMillis());
         // End time is stored as -1, and seconds become milliseconds, e.g. 90 gives 90000.
         CallRecord record = new CallRecord(CallHistoryType.LINEOUT_OUTGOING, targetMid, contactId, contactName, countryCode, phoneNumber, startMillis, -1L, 1000L * durationSeconds, spotCategory, lineoutType, VoipType.PSTN, resultType);
         long insertedId;
         if(database == null) {
            insertedId = CallRecordDao.insert(record);
         } else {
            insertedId = CallRecordDao.insert(database, record);
         }

         rowId = insertedId;
      }

      return rowId;
   }

   /**
    * Inserts every record in one transaction on the call-history database and returns true, or
    * false for a null or empty list. An exception skips setTransactionSuccessful, so
    * endTransaction rolls back every row of the batch and the exception reaches the caller.
    */
   public static boolean saveCallRecords(List<PaidCallRecord> records) {
      boolean saved;
      if(records != null && !records.isEmpty()) {
         SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.CALL_HISTORY);
         database.beginTransaction();

         try {
            for(PaidCallRecord record : records) {
               CallResultType resultType;
               // A missing result code becomes a null result type instead of being looked up.
               if(record.resultCode != null) {
                  resultType = CallResultType.fromCode(record.resultCode);
               } else {
                  resultType = null;
               }

               // Passing null for mid lets insertLineOutCall take it from the matched contact.
               insertLineOutCall(database, record.countryCode, record.phoneNumber, record.startTime, record.callerName, record.spotCategory, record.lineoutType, null, resultType, record.duration);
            }

            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }

         saved = true;
      } else {
         saved = false;
      }

      return saved;
   }

   /**
    * Reads line-out rows, at most limit of them when limit is positive, into PaidCallRecord
    * objects. Returns null when no row exists or the query fails before the first row.
    */
   public static ArrayList<PaidCallRecord> getCallHistory(int limit) {
      ArrayList<PaidCallRecord> records = null;
      Cursor cursor = null;
      try {
         CallQuery query = new CallQuery();
         CallHistoryType type = CallHistoryType.LINEOUT_OUTGOING;
         if(type != null) {
            query.typeCode = type.code;
         }
         if(limit > 0) {
            query.limit = limit;
         }
         cursor = CallRecordDao.query(query);
         if(cursor.moveToFirst()) {
            records = new ArrayList<>();
            do {
               PaidCallRecord record = new PaidCallRecord();
               record.id = CallHistoryColumns.ID.getLong(cursor, -1);
               // Name and phone number are stored encrypted under the DAO key and decrypted here,
               // while country code and the other fields are read as stored.
               record.callerName = CryptoUtils.decrypt(CallRecordDao.CRYPTO_KEY, CallHistoryColumns.NAME.getString(cursor));
               record.countryCode = CallHistoryColumns.COUNTRY_CODE.getString(cursor);
               record.phoneNumber = CryptoUtils.decrypt(CallRecordDao.CRYPTO_KEY, CallHistoryColumns.PHONE_NUMBER.getString(cursor));
               Date startDate = CallHistoryColumns.START_TIME.getDate(cursor);
               // Start time becomes an epoch-millisecond string, or an empty string when the
               // column holds no date.
               record.startTime = startDate != null ? String.valueOf(startDate.getTime()) : "";
               record.spotCategory = CallHistoryColumns.SPOT_CATEGORY.getString(cursor);
               record.lineoutType = CallHistoryColumns.LINEOUT_TYPE.getString(cursor);
               record.resultCode = CallHistoryColumns.RESULT_CODE.getString(cursor);
               // Stored milliseconds are truncated to whole seconds, e.g. 90500 gives 90.
               record.duration = (int) (CallHistoryColumns.DURATION.getLong(cursor, 0L) / 1000L);
               records.add(record);
            } while(cursor.moveToNext());
         }
      } catch (Exception e) {
         // the records read so far are returned
      } finally {
         if(cursor != null) {
            cursor.close();
         }
      }

      return records;
   }

   /**
    * Walks all rows in cursor order and merges each into the current group when tryAdd accepts it,
    * so only adjacent rows share a group. A maxGroups of 0 or less means no cap. With a cap of 3,
    * reading stops at the first row that would open a fourth group, though rows joining the third
    * are still added. Returns null for an empty table.
    */
   public static List<CallGroup> groupCallHistory(int maxGroups) {
      CallGroup group = null;
      ArrayList<CallGroup> groups = null;
      Cursor cursor = null;
      try {
         cursor = CallRecordDao.queryAll();
         if(cursor.moveToFirst()) {
            groups = new ArrayList<>();
            do {
               CallRecord record = new CallRecord(cursor);
               // a record that does not fit the current group starts a new one
               if(group == null || !group.tryAdd(record)) {
                  if(maxGroups > 0 && groups.size() >= maxGroups) {
                     break;
                  }
                  group = new CallGroup();
                  group.add(record);
                  groups.add(group);
               }
            } while(cursor.moveToNext());
         }
      } catch (Exception e) {
         // the groups built so far are returned
      } finally {
         if(cursor != null) {
            cursor.close();
         }
      }

      return groups;
   }

   /**
    * Picks at most two call targets from three sources in turn: favorite contacts that are not
    * buddies, then contacts of single chats, then device contacts that have phone numbers. Each
    * later source is read only while fewer than two targets exist.
    */
   public static List<CallTarget> getRecentCallTargets() {
      ArrayList<CallTarget> targets = new ArrayList<>();
      List<Contact2> favorites = ContactDao2.getFavoriteContacts();
      if(favorites != null && !favorites.isEmpty()) {
         for(Contact2 contact : favorites) {
            if(contact != null && !contact.isBuddy()) {
               targets.add(new CallTarget(contact.getMid(), contact.getDisplayName(), null, null, null, null, contact, null, null));
               if(targets.size() >= 2) {
                  break;
               }
            }
         }
      }

      if(targets.size() < 2) {
         List<String> chatIds = ChatDao.listChatIdsForKey(ChatType.SINGLE);
         if(!chatIds.isEmpty()) {
            for(String chatId : chatIds) {
               // Only the first target is compared, so a chat contact already chosen as that
               // target is not added a second time.
               if(targets.isEmpty() || !chatId.equals(targets.get(0).contact.getMid())) {
                  Contact2 contact = ContactCache.getInstance().loadContact(chatId);
                  if(contact != null && !contact.isBuddy()) {
                     targets.add(new CallTarget(contact.getMid(), contact.getDisplayName(), null, null, null, null, contact, null, null));
                     if(targets.size() >= 2) {
                        break;
                     }
                  }
               }
            }
         }
      }

      if(targets.size() < 2) {
         List<ContactEntry> entries = ContactsHelper.getAllContacts();
         if(!entries.isEmpty()) {
            for(ContactEntry entry : entries) {
               if(!targets.isEmpty() && targets.get(0).isContact() && entry.getMid().equals(targets.get(0).contact.getNickname())) {
                  continue;
               }

               // Device contacts without numbers are skipped, and the found numbers are set on the
               // entry itself before it is wrapped.
               List<Pair<String, String>> phones = ContactsHelper.getPhoneNumbers(entry.getMid());
               if(!phones.isEmpty()) {
                  entry.setPhones(phones);
                  targets.add(new CallTarget(null, entry.getName(), null, null, null, null, null, entry, null));
                  if(targets.size() >= 2) {
                     break;
                  }
               }
            }
         }
      }

      return targets;
   }

   /**
    * Loads rows for the given ids. Returns null for a null array, for no matching rows, or for a
    * failure before the first row.
    */
   public static List<CallRecord> getCallsByIds(int[] ids) {
      ArrayList<CallRecord> records = null;
      if(ids != null) {
         Cursor cursor = null;
         try {
            CallQuery query = new CallQuery();
            query.ids = ids;
            cursor = CallRecordDao.query(query);
            if(cursor.moveToFirst()) {
               records = new ArrayList<>();
               do {
                  records.add(new CallRecord(cursor));
               } while(cursor.moveToNext());
            }
         } catch (Exception e) {
            // the records read so far are returned
         } finally {
            if(cursor != null) {
               cursor.close();
            }
         }
      }

      return records;
   }

   /**
    * Returns -1 when either number is empty by StringUtils.isEmpty, otherwise the DAO's comparison
    * result.
    */
   public static int compareCallNumbers(String first, String second) {
      int result = -1;
      if(!StringUtils.isEmpty(first) && !StringUtils.isEmpty(second)) {
         result = CallRecordDao.compareNumbers(first, second);
      }

      return result;
   }

   /**
    * Marks the group read on a pool thread; a null or empty group schedules nothing.
    */
   public static void notifyMissedCall(CallGroup group) {
      if(group != null && group.getCount() != 0) {
         ThreadPools.execute(new MissedCallNotifier(group));
      }

   }

   /**
    * Runs BadgeRefresher on a pool thread, so the badge may change after this method returns.
    */
   public static void scheduleBadgeRefresh() {
      ThreadPools.execute(new BadgeRefresher());
   }

   public static void resetFeatureCache() {
      featureEnabledCache = null;
   }

   /** Calls add nothing to unread counts while the call tab is off. */
   public static boolean isCallCountingDisabled() {
      return !isLineCallEnabled();
   }

   /**
    * Computed once from the showCallTab flag and LINE_CALL carrier support, then served from the
    * cache. Missing flags count as disabled, and that false result is cached too.
    */
   public static boolean isLineCallEnabled() {
      if(featureEnabledCache == null) {
         FeatureFlags flags = Localization.getInstance().settings;
         boolean supported = CarrierSupportFactory.createSupport().hasFeature(AppFeature.LINE_CALL);
         boolean enabled = false;
         if(flags != null && flags.showCallTab && supported) {
            enabled = true;
         }

         featureEnabledCache = Boolean.valueOf(enabled);
      }

      return featureEnabledCache.booleanValue();
   }

   /**
    * Unlike isLineCallEnabled, this reads the lineCall flag and is recomputed on every call, so a
    * changed setting applies at once.
    */
   public static boolean isFreeCallAvailable() {
      FeatureFlags flags = Localization.getInstance().settings;
      boolean supported = CarrierSupportFactory.createSupport().hasFeature(AppFeature.LINE_CALL);
      boolean available = false;
      if(flags != null && flags.lineCall && supported) {
         available = true;
      }

      return available;
   }

   /** Calls to phone numbers (line out) are offered under the same lineCall flag and carrier check. */
   public static boolean isLineOutAvailable() {
      return isFreeCallAvailable();
   }

   /** Paid calls from a phone number row; the same check as isLineOutAvailable. */
   public static boolean isPaidCallAvailable() {
      return isFreeCallAvailable();
   }

   /**
    * Uses the overload below with the busy alert turned on.
    */
   public static boolean startFreeCall(Context context, String mid, boolean video) {
      return startFreeCall(context, mid, video, true);
   }

   /**
    * Requires RECORD_AUDIO, plus CAMERA for video, and returns false without prompting when any
    * permission is missing. While a call is active, starting is refused unless its target equals
    * mid; a request for the same target opens the call screen again. Returns true once the
    * activity start is requested.
    */
   public static boolean startFreeCall(Context context, String mid, boolean video, boolean showAlert) {
      boolean started;
      if(!PermissionUtils.hasPermissions(context, video ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"} : new String[]{"android.permission.RECORD_AUDIO"})) {
         started = false;
      } else {
         if(VoipInfo.isOnCalling()) {
            String targetMid = VoipInfo.getTargetMid();
            // a call with someone else is already in progress
            if(targetMid == null || !targetMid.equals(mid)) {
               // A null current target is treated as a different person, so the refusal applies.
               if(showAlert) {
                  (new AlertDialogBuilder(context)).setMessage(context.getString(2131169365)).setPositiveButton(2131166507, new DismissDialogListener()).show();
               }

               return false;
            }
         }

         context.startActivity(FreeCallActivity.createCallIntent(context, mid, video));
         started = true;
      }

      return started;
   }
}
