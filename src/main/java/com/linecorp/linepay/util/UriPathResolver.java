/*
 * Turns image URIs into file paths and manages a scratch directory under external storage.
 * getRealPath returns a non-content URI's path directly; for content URIs it reads the _data
 * column, going through the media store by document ID for document URIs. If that column holds an
 * http(s) URL, it copies the stream into a temp file with downloadToTempFile. Failures give an
 * empty path, and the temp-file helpers return null.
 */
package com.linecorp.linepay.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.quatenex.line.androig.common.util.io.AppStorage;
import unnamed.IoUtils;
import unnamed.StringUtils;

public final class UriPathResolver
{
    public static Uri createTempImageUri()
    {
        // The name comes from the current time in milliseconds; if the file already exists,
        // createNewFile returns false and the URI is still returned.
        File file = new File(getTempDir(), "tmp_" + System.currentTimeMillis() + ".jpg");
        Uri uri = null;
        try
        {
            file.createNewFile();
            uri = Uri.fromFile(file);
        }
        catch (IOException e)
        {
        }
        return uri;
    }

    public static File getTempDir()
    {
        File dir = new File(Environment.getExternalStorageDirectory(), AppStorage.getAppDirName() + "/temp");
        // The directory is returned whether or not mkdirs succeeded.
        if (!dir.isDirectory())
            dir.mkdirs();
        return dir;
    }

    public static String getRealPath(Context context, Uri uri)
    {
        String path = "";
        if (uri == null)
            return path;

        // Non-content URIs, such as file URIs, yield their path component directly.
        if (!"content".equals(uri.getScheme()))
        {
            path = uri.getPath();
            return path;
        }

        // DocumentsContract exists only from API 19, so older versions always take the plain query
        // branch.
        boolean useDocumentFlags = Build.VERSION.SDK_INT >= 19;
        String column = "_data";
        String[] projection = { column };
        Cursor cursor = null;
        try
        {
	        if (useDocumentFlags && DocumentsContract.isDocumentUri(context, uri))
	        {
	            // A media document ID such as 'image:42' gives '42'; an ID without ':' throws, and
	            // the catch below turns that into an empty path.
	            String mediaId = DocumentsContract.getDocumentId(uri).split(":")[1];
	            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
	                    projection, "_id=?", new String[] {mediaId}, null);
	            int column_index = cursor.getColumnIndex(column);
	            if (cursor.moveToFirst())
	            {
	                path = cursor.getString(column_index);
	            }
	        }
	        else
	        {
	            cursor = context.getContentResolver().query(uri, projection, null, null, null);
	            // Only the first row is read; if there is no row, the path stays empty.
	            if (cursor.moveToNext())
	            {
	                path = cursor.getString(cursor.getColumnIndex(column));
	            }
	        }
	
	        // An http(s) value in _data is not a local path, so the URI's content stream is copied
	        // to a temp file instead.
	        if (!StringUtils.isBlank(path) && (path.startsWith("http://") || path.startsWith("https://")))
	        {
	            path = downloadToTempFile(context, uri);
	        }
	        
        }
        catch (Exception e)
        {
        	// Any failure, including a null cursor returned by query, yields an empty path.
        	path = "";
        }
        finally 
        {
        	if (null != cursor)
        		cursor.close();
        }

        // downloadToTempFile returns null on failure, which is mapped here to an empty string.
        return path != null ? path : "";
    }

    private static String downloadToTempFile(Context context, Uri uri)
    {
        FileOutputStream fileOutputStream = null;
        InputStream stream = null;
        File downloadFile = null;
        ContentResolver contentResolver = context.getContentResolver();
        try
        {
            stream = contentResolver.openInputStream(uri);

            File tempDir = getTempDir();

            // The name is fixed, so each download replaces the previous file and only the latest
            // returned path stays valid.
            downloadFile = new File(tempDir.getPath() + File.separator + "download.jpg");
            if (downloadFile.exists())
            {
            	downloadFile.delete();
            }
            downloadFile.createNewFile();

            fileOutputStream = new FileOutputStream(downloadFile);
            IoUtils.copy(stream, fileOutputStream, false);
        }
        catch (Exception e)
        {
            // A partially written file is deleted and null is returned.
            if (downloadFile != null)
            {
                if (downloadFile.exists())
                {
                	downloadFile.delete();
                }
                downloadFile = null;
            }
        }
        catch (OutOfMemoryError e)
        {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to get the
            // same cleanup.
            if (downloadFile != null)
            {
                if (downloadFile.exists())
                {
                	downloadFile.delete();
                }
            	downloadFile = null;
            }
            
            System.gc();
        }
        finally
        {
        	// Both streams are closed on every path, and failures while closing are ignored.
        	if (stream != null)
            {
                try
                {
                	stream.close();
                }
                catch (IOException e)
                {
                }
            }
        	
        	if (fileOutputStream != null)
            {
                try
                {
                	fileOutputStream.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        
        return null != downloadFile ? downloadFile.getAbsolutePath() : null;
    }
}
