package jp.quatenex.linealbum.android.upload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.linealbum.android.api.model.album.AlbumRequestModel;

/**
 * The stored album upload jobs, so an interrupted upload can go on where it stopped: each job's
 * request (with the photos already marked uploaded) is kept in a private preferences file.
 */
public final class UploadRecords {

    private static final String PREFS = "album_upload_records";
    private static final String PREFIX = "job.";

    /** A stored job: its id and its request as stored. */
    public static final class Record {
        public final int id;
        AlbumRequestModel request;

        Record(int id, AlbumRequestModel request) {
            this.id = id;
            this.request = request;
        }

        public AlbumRequestModel getRequest() {
            return request;
        }
    }

    private UploadRecords() {
    }

    private static SharedPreferences prefs() {
        return AppHolder.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String encode(AlbumRequestModel request) {
        Parcel parcel = Parcel.obtain();
        try {
            request.writeToParcel(parcel, 0);
            return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        } finally {
            parcel.recycle();
        }
    }

    private static AlbumRequestModel decode(String data) {
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return new AlbumRequestModel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The stored job with this id, or null. */
    public static synchronized Record find(int id) {
        String data = prefs().getString(PREFIX + id, null);
        if (data == null) {
            return null;
        }
        try {
            return new Record(id, decode(data));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores (or replaces) the job's request. */
    public static synchronized void save(int id, AlbumRequestModel request) {
        prefs().edit().putString(PREFIX + id, encode(request)).commit();
    }

    public static synchronized void remove(int id) {
        prefs().edit().remove(PREFIX + id).commit();
    }

    /** All stored jobs, for resuming after a restart. */
    public static synchronized List<Record> findAll() {
        List<Record> records = new ArrayList<Record>();
        for (Map.Entry<String, ?> e : prefs().getAll().entrySet()) {
            if (!e.getKey().startsWith(PREFIX) || !(e.getValue() instanceof String)) {
                continue;
            }
            try {
                int id = Integer.parseInt(e.getKey().substring(PREFIX.length()));
                records.add(new Record(id, decode((String) e.getValue())));
            } catch (RuntimeException ignore) {
                // a broken record is skipped
            }
        }
        return records;
    }

    /** The largest stored job id, 0 when none. */
    public static synchronized int maxId() {
        int max = 0;
        for (String key : prefs().getAll().keySet()) {
            if (key.startsWith(PREFIX)) {
                try {
                    max = Math.max(max, Integer.parseInt(key.substring(PREFIX.length())));
                } catch (NumberFormatException ignore) {
                    // not a job key
                }
            }
        }
        return max;
    }
}
