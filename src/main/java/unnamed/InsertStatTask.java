package unnamed;

import android.content.ContentValues;

import org.json.JSONException;

final class InsertStatTask implements Runnable
{
    final TimelineAdRepository repository;
    final AdStat adStat;
    final Callback3 callback;
    final int limit;
    
    InsertStatTask(final TimelineAdRepository repository, final AdStat adStat, final Callback3 callback, final int limit) {
        this.repository = repository;
        this.adStat = adStat;
        this.callback = callback;
        this.limit = limit;
    }
    
    @Override
    public final void run() {
        final AdStat adStat = this.adStat;
        final Callback3 callback = this.callback;
        final int limit = this.limit;
        final ContentValues contentValues = new ContentValues();
        contentValues.put("created_time", adStat.getCreatedTime());
        try {
            contentValues.put("json_data", adStat.toJson().toString(1));
        }
        catch (JSONException ex) {}
        final long insert = MyHomeDatabase.getInstance().getWritableDatabase().insert("timeline_ad_stats", null, contentValues);
        if (insert != -1L) {
            adStat.setRowId(insert);
        }
        callback.onResult(TimelineAdRepository.queryStats(limit));
    }
}
