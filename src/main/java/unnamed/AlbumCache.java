/*
 * Caches album lists and album items in one SQLite table, each row holding a Java-serialized
 * object under a category name and a key. Public getters and putters check the key and pass to
 * getData or putData, which deserialize or serialize under the instance lock. Every write stamps
 * the current time and then trims its category so only the newest rows stay. getInstance hands out
 * one shared instance and builds a fresh one whenever the last attempt left no database. Every
 * method returns quietly when the database is missing.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;

public final class AlbumCache {

    /**
     * Null when opening the database failed; each data method checks this first and then does
     * nothing or returns null or 0.
     */
    private volatile SQLiteDatabase database;
    /**
     * Volatile together with the locked second check lets getInstance skip locking once an
     * instance with an open database exists.
     */
    private static volatile AlbumCache instance;
    private static final String ALBUM_CACHE_CATEGORY_NAME = "albumCacheCategory";
    private static final String ALBUM_PHOTO_CACHE_CATEGORY_NAME = "albumPhotoCacheCategory";
    
    public static AlbumCache getInstance() {
        // A null database also triggers a rebuild, so each call retries opening the file until it
        // succeeds.
        if (instance == null || instance.database == null) {
            synchronized (AlbumCache.class) {
                if (instance == null || instance.database == null) {
                    instance = new AlbumCache();
                }
            }
        }
        return instance;
    }
    
    private AlbumCache() {
        try {
            // Errors are caught and leave database null instead of propagating out of getInstance.
            this.database = new AlbumCacheDbHelper(this, ApplicationHolder.getApplication()).getWritableDatabase();
        } catch (Exception e) {
            if (this.database != null) {
                try {
                    this.database.close();
                } catch (Exception e0) {
                }

                this.database = null;
            }
            return;
        }
    }
    
    public final AlbumListModel getAlbumList(String groupId) {
        AlbumListModel res = null;
        // A null or empty group id returns null without touching the database.
        if (groupId != null && groupId.length() != 0) {
            Object data = this.getData(groupId, "albumCacheCategory");
            // The instanceof check makes a missing row, a failed read or an object of another
            // class all come back as null.
            if (data instanceof AlbumListModel) {
                res = (AlbumListModel) data;
            }
        }
        return res;
    }

    public final void putAlbumList(String groupId, AlbumListModel albumList) {
        if (groupId != null && groupId.length() != 0 && albumList != null) {
            this.putData(groupId, albumList, "albumCacheCategory");
        }
    }
    
    public final AlbumItemModel getAlbumItem(String key, long postId) {
        AlbumItemModel res = null;
        if (key != null && key.length() != 0) {
            // Items are keyed by the caller's key plus the post id, e.g. key "g1" and postId 42
            // give "g1_42"; removePhoto and removeAlbumAndPhotos build keys in the same form.
            Object data = this.getData(key + "_" + String.valueOf(postId), "albumPhotoCacheCategory");
            if (data instanceof AlbumItemModel) {
                res = (AlbumItemModel) data;
            }
        } 
        return res;
    }

    public final void putAlbumItem(String key, long postId, AlbumItemModel albumItem) {
        if (key != null && key.length() != 0 && albumItem != null) {
            this.putData(key + "_" + String.valueOf(postId), albumItem, "albumPhotoCacheCategory");
        }
    }

    /**
     * Stores data as an upsert. The table has no unique constraint on cate and key, so the lookup
     * before the write is what keeps one row per pair, and synchronized stops two writers from
     * both inserting.
     */
    private synchronized void putData(String key, Object data, String cate) {
        if (this.database == null) {
            return;
        }

        Cursor cursor = null;
        ObjectOutputStream out = null;

        try {
        	// The object must be serializable; otherwise writeObject throws, the exception is
        	// logged below, and nothing is written.
        	ByteArrayOutputStream bos = new ByteArrayOutputStream();
			out = new ObjectOutputStream(bos);
			out.writeObject(data);
			out.flush();
			bos.close();
			
            cursor = this.database.query("datacache", new String[]{"key"}, "cate=? AND key=?", new String[]{cate, key}, null, null, null);

            ContentValues row;
            
            row = new ContentValues();
            row.put("cate", cate);
            row.put("key", key);
            row.put("data", bos.toByteArray());
            // trimCategory orders rows by this write time, so an update also makes the row count
            // as newest.
            row.put("date", Long.valueOf(System.currentTimeMillis()));
			
			if (cursor.moveToFirst()) {
            	this.database.update("datacache", row, "cate=? AND key=?", new String[]{cate, key});
            } else {
            	this.database.insert("datacache", null, row);
            }
            
            // Trimming runs after every successful write, which keeps each category bounded.
            this.trimCategory(this.database, cate);
            
        } catch (Exception e0) {
        	Log.e("CacheAdministrator", e0.toString());
        } catch (OutOfMemoryError e1) {
        	Log.e("CacheAdministrator", e1.toString());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                	Log.e("CacheAdministrator", e.toString());
                }
            }
            if (out != null){
				try {
					out.close();
				} catch (IOException e) {
					Log.e("CacheAdministrator", e.toString());
				}
			}
        }
    }

    // Keeps only the 50 newest entries of the category.
    private synchronized void trimCategory(SQLiteDatabase database, String category) {
        if (database == null) {
            return;
        }

        Cursor cursor = null;
        long date;
        try {
            // Rows come newest first, so the row the cursor reaches below marks the cut-off.
            cursor = database.query("datacache", new String[]{"date"}, "cate=?", new String[]{category}, null, null, "date DESC");
            if (cursor.getCount() > 50) {
                // The cursor starts before the first row, so move(50) lands on index 49; its date
                // is the cut-off, and every row of the category dated at or before it is deleted,
                // including rows that share that date.
                cursor.move(50);
                date = cursor.getLong(0);
                database.delete("datacache", "cate=? AND date <= ?", new String[]{category, String.valueOf(date)});
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ex) {
                    Log.e("CacheAdministrator", ex.toString());
                }
            }
        }
    }

    /**
     * Works in two stages: it reads the blob and closes the cursor, then deserializes, so the
     * cursor is released even if deserialization fails. A failure in either stage returns null.
     */
    private synchronized Object getData(String key, String cate) {
        if (this.database == null) {
            return null;
        }

        Cursor cursor = null;
        byte[] bytes;
        ObjectInputStream objectinputstream = null;
        Object result = null;
        
        try {
            cursor = this.database.query("datacache", new String[]{"data"}, "cate=? AND key=?", new String[]{cate, key}, null, null, null);

            if (!cursor.moveToFirst()) {
            	cursor.close();
                return null;
            }
            bytes = cursor.getBlob(0);
            
        } catch (Exception e0) {
        	return null;
        	
        } finally{
        	if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e1) {
                	Log.e("CacheAdministrator", e1.toString());
                }
            }
        }
        

        try {
			objectinputstream = new ObjectInputStream(new ByteArrayInputStream(bytes));
			// Reading needs the stored class to still be loadable and compatible; otherwise the
			// exception is logged and null is returned.
			result = objectinputstream.readObject();
			
		} catch (Exception e2) {
			Log.e("CacheAdministrator", e2.toString());
        	return null;
		} finally{
			if (objectinputstream != null){
				try {
					objectinputstream.close();
				} catch (IOException e) {
					Log.e("CacheAdministrator", e.toString());
				}
			}
		}
        
		return result;
    }
    
    public synchronized void removeAlbumAndPhotos(String groupId){
    	if (this.database == null || groupId == null){ 
    		return;
    	}
    	
    	try {
    		// Removes the group's album list entry.
    		this.database.delete(
        			"datacache",
        			"cate=? AND key=?",
        			new String[] {ALBUM_CACHE_CATEGORY_NAME, groupId}
    		);
    		
    		DebugLog.log();
    		
    		String where = String.format(
    				"%s = ? and %s LIKE ?",
    				"cate", "key");

    		// Removes the item rows whose keys begin with the group id, matching the key form
    		// built in putAlbumItem.
    		this.database.delete(
    			"datacache",
    			where,
    			new String[] {ALBUM_PHOTO_CACHE_CATEGORY_NAME, groupId + "_%"}
    		);
    		DebugLog.log();
    		
    	} catch (Exception ex){
    		Log.e("CacheAdministrator", ex.toString());
    	}
    }

    public void removeAlbumList(String groupId) {
    	if (groupId != null && groupId.length() != 0) {
    		deleteData(ALBUM_CACHE_CATEGORY_NAME, groupId);
    	}
    }

    public void removePhoto(String key, long albumId) {
    	if (key != null && key.length() != 0) {
    		deleteData(ALBUM_PHOTO_CACHE_CATEGORY_NAME, key + "_" + String.valueOf(albumId));
    	}
    }
    
    /**
     * Returns the number of rows removed, or 0 when the database is missing or the delete fails.
     */
    private synchronized int deleteData(String cate, String key) {
        if (this.database == null) {
            return 0;
        }

        int deleted = 0;
        
        try {
        	deleted = this.database.delete("datacache", "cate=? AND key=?", new String[]{cate, key});
        } catch (Exception ex) {
        	Log.e("CacheAdministrator", ex.toString());
        }
        
        return deleted;
    }

    public synchronized void clearAll() {
    	if (this.database == null) {
    		return;
    	}

    	try {
    		// A null where clause deletes every row of both categories; the table itself stays.
    		this.database.delete("datacache", null, null);
    	} catch (Exception ex){
    		Log.e("CacheAdministrator", ex.toString());
    	}
    }
}
