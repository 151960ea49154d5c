/*
 * A content provider whose only working operation is openAssetFile: it serves a file from the
 * app's www/plugins assets that is chosen by the last segment of the URI, and every other
 * operation throws UnsupportedOperationException.
 */
package jp.quatenex.line.androig.activity.channel;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;

public class LocalJSProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) {
        String path = uri.getLastPathSegment();
        // The extension is always replaced with .jpg, so ".../icon.png" opens
        // "www/plugins/icon.jpg". A segment with no dot makes substring throw. A missing asset, or
        // one stored compressed, which openFd cannot open, returns null after the stack trace is
        // printed.
        path = path.substring(0, path.lastIndexOf('.'));

        AssetFileDescriptor afd = null;
        try {
            afd = getContext().getAssets().openFd("www/plugins/" + path + ".jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return afd;
    }
}
