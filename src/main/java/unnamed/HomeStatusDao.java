/*
 * Reads and writes rows of the my_home_status SQLite table, one row per mid. A row holds a home's
 * cover, recent photos and new-post state, plus a separate new-post state for a talk room whose
 * room id is stored in the same mid column. The get methods run one parameterized query, read at
 * most the first row and close the cursor in finally. They return null when the id is empty, no
 * row matches or the query throws. The save methods share an upsert path: updateStatus runs an
 * UPDATE keyed by mid, and only when it reports no changed row does the caller add mid to the
 * values and call insertStatus. Errors are logged through LogTags.daoTag rather than thrown.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.myhome.android.model.HomeCover;
import jp.quatenex.myhome.android.model.TalkRoom;

/**
 * MyHome DB에 저장하는 각종 정보의 TimeStamp와 관련된 정보를 처리하기 위한 DAO
 */
public final class HomeStatusDao {

    /**
     * MyHome Cover와 TimeStamp 정보를 로드한다.
     */
    public static HomeCover getHomeStatus(final String mid) {
        if (StringUtils.isEmpty(mid)) return null;

        HomeCover result = null;
        final SQLiteDatabase db = MyHomeDatabase.getInstance().getReadableDatabase();
        Cursor c = null;
        try {
            // The column order in the SELECT fixes the indexes read below: 0 cover, 1 expire_time,
            // 2 new_post, 3 recent_photos.
            c = db.rawQuery("SELECT cover,expire_time,new_post,recent_photos FROM my_home_status WHERE mid=?", new String[]{mid});
            if (c.moveToFirst()) {
                final String cover = c.getString(0);
                final long expireTime = c.getLong(1);
                // saveHomeStatus stores new_post as 1 or 0, and any stored value other than 1
                // reads as false.
                final boolean hasNewPost = (c.getInt(2) == 1);
                final String recentPhotos = c.getString(3);
                final String[][] recentPhotoList = HomeCover.parseRecentPhotos(recentPhotos);
                // result is assigned only after every column is read, so an exception part way
                // through leaves it null and the method returns null.
                result = new HomeCover(cover, hasNewPost, recentPhotoList, expireTime);
            }
        } catch (Exception e) {
            LogTags.daoTag.error(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * TalkRoom에서 사용될 TalkRoom 정보를 로드한다.
     */
    public static TalkRoom getTalkRoomStatus(final String roomId) {
        if (StringUtils.isEmpty(roomId)) return null;

        final SQLiteDatabase db = MyHomeDatabase.getInstance().getReadableDatabase();
        Cursor c = null;
        try {
            // The room id is matched against the mid column, so talk-room state shares a row with
            // a home whose mid equals that id.
            c = db.rawQuery("SELECT expire_time_for_talk_room,new_post_for_talk_room FROM my_home_status WHERE mid=?", new String[]{roomId});
            if (c.moveToFirst()) {
                final long expireTime = c.getLong(0);
                final boolean newPost = (c.getInt(1) == 1);

                TalkRoom ret = new TalkRoom();
                ret.expireTime = expireTime;
                ret.newPost = newPost;
                // Returning inside try still runs the finally block, so the cursor is closed on
                // this path too.
                return ret;
            }
        } catch (Exception e) {
            LogTags.daoTag.error(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return null;
    }

    /**
     * 특정 마이홈의 커버를 로드한다.
     */
    public static String getCover(final String mid) {
        if (StringUtils.isEmpty(mid)) return null;

        String result = null;
        final SQLiteDatabase db = MyHomeDatabase.getInstance().getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery("SELECT cover FROM my_home_status WHERE mid=?", new String[]{mid});
            if (c.moveToFirst()) {
                result = c.getString(0);
            }
        } catch (Exception e) {
            LogTags.daoTag.error(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * 마이홈 커버를 업데이트한다.
     */
    public static void saveHomeStatus(final String mid, final HomeCover home, boolean withPostInfo) {
        if (StringUtils.isEmpty(mid)) return;

        final ContentValues values = new ContentValues();
        values.put("cover", home.cover);
        values.put("recent_photos", HomeCover.serializeRecentPhotos(home.recentPhotos));

        // When withPostInfo is false, new_post and expire_time are left out of the values, so an
        // update keeps whatever the row already holds for them.
        if (withPostInfo) {
            values.put("new_post", home.newPost ? 1 : 0);
            values.put("expire_time", home.expireTime);
        }

        final SQLiteDatabase db = MyHomeDatabase.getInstance().getWritableDatabase();
        try {
            // updateStatus returns false both when no row has this mid and when the update throws,
            // and in either case an insert is tried next.
            if (!updateStatus(db, mid, values)) {
                // mid is added only for the insert; the update finds the row through its WHERE
                // argument instead.
                values.put("mid", mid);
                insertStatus(db, values);
            }
        } catch (Exception e) {
            LogTags.daoTag.error(e);
        }
    }

    /**
     * 채팅방의 최신 포스트 정보를 업데이트한다.
     */
    public static void saveTalkRoomStatus(final String roomId, final TalkRoom talkRoom) {
        if (StringUtils.isEmpty(roomId)) return;

        final ContentValues values = new ContentValues();
        // Only the two talk-room columns are written, so an existing row keeps its cover, photos
        // and home post columns.
        values.put("new_post_for_talk_room", talkRoom.newPost ? 1 : 0);
        values.put("expire_time_for_talk_room", talkRoom.expireTime);

        final SQLiteDatabase db = MyHomeDatabase.getInstance().getWritableDatabase();
        try {
            // update if the record exists or insert a new record instead.
            if (!updateStatus(db, roomId, values)) {
                values.put("mid", roomId);
                insertStatus(db, values);
            }
        } catch (Exception e) {
            LogTags.daoTag.error(e);
        }
    }

    /**
     * 마이홈의 커버를 업데이트한다.
     */
    public static void saveCover(final String mid, final String cover) {
        if (StringUtils.isEmpty(mid)) return;

        final ContentValues values = new ContentValues();
        // Only cover is written; recent photos and post state on an existing row stay as they are.
        values.put("cover", cover);
        final SQLiteDatabase db = MyHomeDatabase.getInstance().getWritableDatabase();
        try {
            if (!updateStatus(db, mid, values)) {
                values.put("mid", mid);
                insertStatus(db, values);
            }
        } catch (Exception e) {
            LogTags.daoTag.error(e);
        }
    }

    /**
     * MyHome 정보를 새로 추가한다.
     */
    private static void insertStatus(SQLiteDatabase database, final ContentValues values) {
        try {
            // A null column hack is enough here because each caller in this class puts at least
            // mid into the values before inserting.
            database.insert("my_home_status", null, values);
        } catch (Exception e) {
            LogTags.daoTag.error(e);
        }
    }

    /**
     * 마이홈ID를 키로 MyHome 정보를 업데이트 한다.
     */
    private static boolean updateStatus(final SQLiteDatabase database, final String mid, final ContentValues values) {
        boolean result = false;

        try {
            // A null database falls back to the writable instance; the callers in this class pass
            // the one they already opened.
            final SQLiteDatabase db = database == null ? MyHomeDatabase.getInstance().getWritableDatabase() : database;
            // update returns the number of changed rows, and a count above zero means a row with
            // this mid existed, which decides between update and insert for the callers.
            if (db.update("my_home_status", values, "mid=?", new String[]{mid}) > 0) {
                result = true;
            }
        } catch (Exception e) {
            LogTags.daoTag.error(e);
        }
        return result;
    }
}
