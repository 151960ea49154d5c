/*
 * Downloads a theme's zip in the background, unpacks it into the theme directory, then prepares
 * the theme and records its file names. doInBackground stores the NavigationBarThemeCache it gets
 * in request, which extractZip then reads. The result reaches the ResultListener as true or false.
 * Cancellation is checked between steps and on every buffer copied, and throws so the run ends
 * with false. After a failed download the partial zip is deleted, and after extraction the zip is
 * deleted whether it succeeded or not.
 */
package jp.quatenex.line.androig.activity.channel.navigationbar;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.common.util.io.ZipEntryInputStream;

import unnamed.AppIdentity;
import unnamed.ChannelRepository;
import unnamed.HttpConnectionFactory;
import unnamed.StringUtils;

public final class ResourceDownloadTask extends AsyncTask<NavigationBarThemeCache, Void, Boolean>
{
    final private ResultListener listener;
    /**
     * Set from params[0] at the start of doInBackground; extractZip relies on it being set first.
     */
    private NavigationBarThemeCache request;

    public ResourceDownloadTask(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * A cancelled AsyncTask calls this instead of onPostExecute, so the listener is not notified.
     */
    @Override
    protected void onCancelled() {
        // no-op
    }

    /**
     * Turns cancellation into an exception so every step unwinds through its cleanup and
     * doInBackground returns false.
     */
    private void checkCancelled() throws Exception
    {
        if (super.isCancelled()) {
            throw new Exception();
        }
    }

    @Override
    protected Boolean doInBackground(NavigationBarThemeCache... params)
    {
        HttpURLConnection connection = null;
        OutputStream osStream = null;
        request = params[0];
        try {
            FileCopier.copy(request.getThemeDir(true), null, false);
            checkCancelled();
            File zipFile = request.getZipFile();
            // zipFile が無い場合はダウンロードせず、展開処理でエラーとなる.
            if (zipFile != null) {
                // Zipファイル保存.
                try {
                    // Each theme version has its own archive path: directory name, then version,
                    // then android.zip.
                    String url = (FeatureFlags.isBeta() ? "http://resources.beta.example/products/" : "https://cdn.example/titlebar/")
                            + request.getDirectoryName() + "/" + request.getVersion() + "/android.zip";
                    // If an old zip cannot be deleted, the IOException ends the run with false.
                    if (zipFile.exists() && !zipFile.delete()) {
                        throw new IOException("failed delete file. path="
                                + zipFile.getAbsolutePath());
                    }
                    OutputStream os = osStream = new BufferedOutputStream(new FileOutputStream(zipFile));

                    try {
                        try {
                            // Checked again just before the network connection is opened.
                            checkCancelled();
                            connection = HttpConnectionFactory.createConnection(url, 20000, 60000, AppIdentity.getUserAgent(), null);

                            connection.connect();
                            int responseCode = connection.getResponseCode();
                            // Only 200 counts as success; any other code deletes the partial file
                            // and fails the run.
                            if (responseCode != 200) {
                                throw new IOException(
                                        "ResponseCode is not OK. responseCode="
                                                + responseCode);
                            }

                            connection.getContentLength();
                            InputStream is = new BufferedInputStream(connection.getInputStream());
                            try {
                                copyStream(is, os);
                            } finally {
                                is.close();
                            }
                        } catch (Exception e) {
                            // Removes the partial zip and rethrows; the outer catch repeats the
                            // delete and the finally still disconnects.
                            if (zipFile != null && zipFile.exists()) {
                                zipFile.delete();
                            }
                            throw e;
                        }
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                    // Reached only after a complete copy; the stream itself is closed in the
                    // finally below.
                    os.flush();
                } catch (Exception e) {
                    if (zipFile != null && zipFile.exists()) {
                        zipFile.delete();
                    }
                    throw e;
                } finally {
                    if (osStream != null) {
                        try {
                            osStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
            // Runs even when no zip was downloaded, and then throws because the file does not
            // exist.
            extractZip();

            request.prepareTheme(null, false);

            // The stored header is updated with name, version and file list only when the theme
            // has a non-empty name.
            if (StringUtils.isNotEmpty(request.getName())) {
                ChannelRepository.updateHeader(
                        request.getName(), request.getVersion(),
                        request.listFileNames());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks that the zip exists, is a regular file and can be read, then writes each
     * non-directory entry under the theme directory.
     */
    private void extractZip() throws Exception
    {
        checkCancelled();
        File zipFile = request.getZipFile();
        if (zipFile == null || !zipFile.exists()) {
            throw new IOException("not exists file." + "(path="
                    + (zipFile == null ? "null" : zipFile.getAbsolutePath())
                    + ")");
        }

        if (!zipFile.isFile()) {
            throw new IOException("not available file."
                    + "(path=" + zipFile.getAbsolutePath()
                    + ")");
        }

        if (!zipFile.canRead()) {
            throw new IOException("cannot read file."
                    + "(path=" + zipFile.getAbsolutePath()
                    + ")");
        }
        ZipInputStream zipStream = null;
        try {
            zipStream = new ZipEntryInputStream(
                    new BufferedInputStream(new FileInputStream(zipFile)));
            ZipEntry entry = null;
            while ((entry = zipStream.getNextEntry()) != null) {
                // Runs outside the per-entry catch, so cancellation stops the whole extraction
                // instead of skipping one entry.
                checkCancelled();
                if (entry.isDirectory()) {
                    continue;
                }
                File entryFile = null;
                String entryName = entry.getName();
                try {
                    File themeDir = request.getThemeDir(true);
                    entryFile = new File(themeDir, entryName);
                    // Canonical paths reject entries such as "../x" that resolve outside themeDir;
                    // such an entry is skipped.
                    if (!isInsideDirectory(themeDir, entryFile)) {
                        entryFile = null;
                        throw new IOException("entry outside theme directory."
                                + " name=" + entryName);
                    }
                    if (entryFile.exists() && !entryFile.delete()) {
                        throw new IOException("failed delete file."
                                + " path="
                                + entryFile.getAbsolutePath());
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(entryFile);
                        // copyStream reads until -1, which a ZipInputStream returns at the end of
                        // the current entry, so only this entry's bytes are written.
                        copyStream(zipStream, fos);
                        fos.flush();
                    } catch (IOException e) {
                        entryFile.delete();
                        throw e;
                    } finally {
                        if (fos != null) {
                            fos.close();
                        }
                        // Closed even after a failed write so the next getNextEntry starts at a
                        // clean boundary.
                        zipStream.closeEntry();
                    }
                } catch (Exception e) {
                    // 展開に失敗したエントリは無視して次へ進む.
                }
            }
        } finally {
            try {
                zipStream.close();
            } finally {
                // In a nested finally, so the zip is deleted even if closing the stream throws.
                if (zipFile != null) {
                    zipFile.delete();
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean result)
    {
        // doInBackground returns only true or false, never null, so unboxing is safe here.
        this.listener.onResult(result.booleanValue());
    }


    /**
     * Example: base "/data/t" gives prefix "/data/t/"; "/data/t/a.png" passes, while
     * "/data/tx/a.png" and the directory itself fail because of the added separator.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }

    /**
     * Checks for cancellation after each read and before writing, so a cancelled copy stops
     * without writing that buffer; neither stream is closed here.
     */
    private final void copyStream(InputStream stream, OutputStream outputStream) throws Exception {
        byte[] buf = new byte[10240];
        int len = 0;
        while ((len = stream.read(buf, 0, buf.length)) != -1) {
            checkCancelled();
            outputStream.write(buf, 0, len);
        }
    }
}
