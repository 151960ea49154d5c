/*
 * Turns a stored content uri into the uri a detail view should load. On a background thread, a uri
 * whose extension is "zip" (any case) has its first file entry extracted next to the archive, and
 * the new file's uri is returned. Any other uri, or any extraction failure, gives null. On the
 * main thread, the callback receives the extracted uri when there is one and the original uri
 * otherwise, so loadUri is called exactly once per run.
 */
package com.linecorp.linekeep.ui.detail;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.linecorp.linekeep.util.ContentFileUtil;
import unnamed.IoUtils;

final class UnzipHtmlTask extends AsyncTask
{
    final DetailFileCallback callback;
    final Uri uri;

    UnzipHtmlTask(DetailFileCallback detailfilecallback, Uri uri)
    {
        callback = detailfilecallback;
        this.uri = uri;
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        File file = ContentFileUtil.toFile(uri);
        Uri htmlUri = null;
        if (uri != null)
        {
            // The extension is taken from the uri text alone, so the file's contents are not
            // checked here.
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension != null && extension.equalsIgnoreCase("zip"))
            {
                htmlUri = unzipFirstFile(file);
            }
        }
        return htmlUri;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        boolean hasResult = true;
        Uri resultUri = (Uri)result;
        // A null or empty result falls back to the original uri.
        if (resultUri == null || resultUri != null && TextUtils.isEmpty(resultUri.toString()))
        {
            hasResult = false;
        }
        if (hasResult)
        {
            callback.loadUri(resultUri);
            return;
        } else
        {
            callback.loadUri(uri);
            return;
        }
    }

    // Extracts the first file entry of the zip into the zip's folder and returns its uri
    private static Uri unzipFirstFile(File file)
    {
        BufferedOutputStream bufferedoutputstream = null;
        FileOutputStream fileoutputstream = null;
        InputStream inputstream = null;
        ZipFile zipfile = null;
        try
        {
            zipfile = new ZipFile(file);
            Enumeration<? extends ZipEntry> enumeration = zipfile.entries();
            ZipEntry zipentry = null;
            // Stops at the first entry that is not a directory. Null is returned below only when
            // the archive has no entries at all.
            while (enumeration.hasMoreElements())
            {
                zipentry = enumeration.nextElement();
                if (!zipentry.isDirectory())
                {
                    break;
                }
            }
            if (zipentry == null)
            {
                return null;
            }
            String name = zipentry.getName();
            // The entry name is resolved against the archive's folder. A name such as "../x.html"
            // resolves outside that folder and is rejected below.
            File htmlFile = new File(file.getParent(), name);
            File parentDir = file.getParentFile();
            // keep the extracted file inside the zip's folder
            if (parentDir != null && !htmlFile.getCanonicalPath().startsWith(parentDir.getCanonicalPath() + File.separator))
            {
                return null;
            }
            new StringBuilder("already html file ? ").append(htmlFile.exists());
            // Opened without append, so an earlier extraction of the same name is overwritten.
            fileoutputstream = new FileOutputStream(htmlFile, false);
            bufferedoutputstream = new BufferedOutputStream(fileoutputstream, 8192);
            inputstream = zipfile.getInputStream(zipentry);
            IoUtils.copy(inputstream, bufferedoutputstream, false);
            // A missing or empty output counts as a failure and returns null, so the caller falls
            // back to the original uri.
            if (!htmlFile.exists() || htmlFile.length() <= 0L)
            {
                return null;
            }
            new StringBuilder("htmlFile ? ").append(htmlFile);
            return Uri.fromFile(htmlFile);
        }
        catch (IOException e)
        {
            new StringBuilder("IOException.. during unzipping file.. ").append(e.getMessage());
            return null;
        }
        catch (Exception e)
        {
            new StringBuilder("Exception.. during unzipping file.. ").append(e.getMessage());
            return null;
        }
        finally
        {
            // Closed whether extraction succeeded or failed.
            IoUtils.closeQuietly(inputstream);
            IoUtils.closeQuietly(zipfile);
            IoUtils.closeQuietly(fileoutputstream);
            IoUtils.closeQuietly(bufferedoutputstream);
        }
    }
}
