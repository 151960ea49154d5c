/*
 * Turns a content uri from one fixed file-provider authority into a file uri by copying the
 * content into the temp directory from ObsFileLocator. canConvert is a plain prefix test on the
 * uri string; convert checks it again, then delegates to copyToLocalFile, which reports any
 * failure as null. convert turns that null into IllegalArgumentException, which UriResolver treats
 * as a signal to try the next converter.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.obs.ObsFileLocator;

public final class ChromeFileProviderConverter implements UriConverter
{
    @Override
    public final boolean canConvert(final Uri uri) {
        return uri.toString().startsWith("content://com.android.chrome.FileProvider");
    }
    
    @Override
    public final Uri convert(final Uri uri) {
        // Checked again because convert can be called directly; an unsupported uri throws before
        // anything is copied.
        if (!this.canConvert(uri)) {
            throw new IllegalArgumentException("Not convertible uri - " + uri);
        }
        final String localUri = copyToLocalFile(uri);
        if (localUri == null) {
            throw new IllegalArgumentException("Not convertible uri - " + uri);
        }
        return Uri.parse(localUri);
    }
    
    // copies the provider content into a local file and returns that file's uri, or null on failure
    private static String copyToLocalFile(final Uri uri) {
        if (uri.getAuthority() == null) {
            return null;
        }
        final List<String> pathSegments = uri.getPathSegments();
        String fileName = null;
        if (!pathSegments.isEmpty()) {
            // getPathSegments returns decoded segments, so the last one supplies the file name; an
            // empty path leaves fileName null.
            fileName = pathSegments.get(pathSegments.size() - 1);
        }
        if (fileName != null) {
            // getName keeps only the part after the last separator, so a decoded segment such as
            // "a/b.jpg" becomes "b.jpg" and the copy stays inside the temp directory.
            fileName = new File(fileName).getName();
            if (fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
                fileName = null;
            }
        }
        if (fileName == null) {
            // The fallback name is the current time in milliseconds, with no extension.
            fileName = String.valueOf(System.currentTimeMillis());
        }
        final ContentResolver contentResolver = AppHolder.getApplication().getApplicationContext().getContentResolver();
        InputStream openInputStream = null;
        try {
            if (false) {
                throw (MovieException) null;
            }
            openInputStream = contentResolver.openInputStream(uri);
            final File file = new File(ObsFileLocator.getTempDirectory(), fileName);
            FileCopier.copy(openInputStream, file);
            return Uri.fromFile(file).toString();
        }
        catch (FileNotFoundException ex) {
            return null;
        }
        catch (MovieException | IOException ex) {
            return null;
        }
        finally {
            // The stream is closed on every path, including failures; an error from close is
            // ignored so it cannot replace the result.
            if (openInputStream != null) {
                try {
                    openInputStream.close();
                }
                catch (IOException ex) {}
            }
        }
    }
}
