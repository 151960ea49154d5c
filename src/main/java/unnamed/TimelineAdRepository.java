package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.myhome.android.model.TimelineAdConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimelineAdRepository
{
    private final TaskExecutor executor;
    final PostParser adStore;
    private final FileStore fileStore;
    
    public TimelineAdRepository(final TaskExecutor executor, final PostParser adStore, final FileStore fileStore) {
        this.executor = executor;
        this.adStore = adStore;
        this.fileStore = fileStore;
    }
    
    public final void loadInventory(final Callback3<TimelineAdInventoryData> callback3) {
        this.executor.execute(new LoadInventoryTask(this, callback3));
    }
    
    public final void updateInventory(final String content, final long updatedTime) {
        this.executor.execute(new UpdateInventoryTask(this, content, updatedTime));
    }
    
    public final void setPostLiked(final String postId, final int likeCount) {
        this.executor.execute(new SetPostLikedTask(this, postId, likeCount));
    }
    
    public final void hideAdFromInventory(final String adId, final String reason) {
        this.executor.execute(new HideAdTask(this, adId, reason));
    }
    
    public final void loadConfiguration(final Callback3<TimelineAdConfiguration> callback3) {
        this.executor.execute(new LoadConfigurationTask(this, callback3));
    }
    
    public final void updateConfiguration(final String content, final long updatedTime) {
        this.executor.execute(new UpdateConfigurationTask(this, content, updatedTime));
    }
    
    public final void insertStat(final AdStat adStat, final int limit, final Callback3<List<AdStat>> callback3) {
        this.executor.executeSerially(new InsertStatTask(this, adStat, callback3, limit));
    }
    
    static List<AdStat> queryStats(final int limit) {
        List<AdStat> emptyList = Collections.emptyList();
        final StringBuilder builder = StringBuilderPool.getInstance().obtain();
        builder.append("SELECT ");
        builder.append("rowid");
        builder.append(" , * FROM ");
        builder.append("timeline_ad_stats");
        builder.append(" ORDER BY ");
        builder.append("created_time");
        if (limit > 0) {
            builder.append(" ASC LIMIT ");
            builder.append(limit);
        }
        final String sql = builder.toString();
        StringBuilderPool.getInstance().release(builder);
        Cursor cursor = null;
        try {
            cursor = MyHomeDatabase.getInstance().getReadableDatabase().rawQuery(sql, null);
            final int count = cursor.getCount();
            if (count > 0) {
                emptyList = new ArrayList<AdStat>(count);
                while (cursor.moveToNext()) {
                    final long rowId = cursor.getLong(cursor.getColumnIndexOrThrow("rowid"));
                    final long createdTime = cursor.getLong(cursor.getColumnIndexOrThrow("created_time"));
                    final String jsonData = cursor.getString(cursor.getColumnIndexOrThrow("json_data"));
                    try {
                        final AdStat adStat = new AdStat(createdTime, new JSONObject(jsonData));
                        adStat.setRowId(rowId);
                        emptyList.add(adStat);
                    }
                    catch (JSONException ex) {}
                }
            }
            return emptyList;
        }
        catch (Exception ex2) {
            return emptyList;
        }
        finally {
            IoUtils.closeQuietly(cursor);
        }
    }
    
    public final void loadStats(final int limit, final Callback3<List<AdStat>> callback3) {
        this.executor.execute(new ReturnStatsTask(this, callback3, limit));
    }
    
    public final void deleteStats(final List<AdStat> list, final Callback3<Boolean> callback3) {
        this.executor.executeSerially(new DeleteStatsTask(this, list, callback3));
    }
    
    public final void clearAll() {
        this.executor.execute(new ClearInventoryTask(this));
        this.executor.executeSerially(new ClearStatsTask(this));
    }
}
