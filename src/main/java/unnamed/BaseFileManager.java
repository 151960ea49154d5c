/*
 * Copies content into files in a "temp" folder under the app directory. getTempDirectory finds or
 * makes that folder. The two copyStream methods drain an input stream into a stream or a file and
 * close both streams when done. downloadToFile reads a content Uri through the application's
 * ContentResolver into a fixed file in that folder and returns its path. The copy helpers raise
 * MovieException, while downloadToFile turns any Exception or OutOfMemoryError into a null result.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.quatenex.line.androig.ApplicationHolder;

public class BaseFileManager {
    protected static final File getTempDirectory() throws MovieException {
        // Passing true to ensureDirectory lets a plain file already at this path be replaced by a
        // directory.
        File tempDir = new File(LegacyStorageDirs.getCacheDir(), "temp");
        if (!tempDir.exists()) {
            LegacyStorageDirs.ensureDirectory(tempDir, true);
        }
        return tempDir;
    }

    /**
     * Returns the number of bytes copied. Both streams are closed in finally, even when the copy
     * fails, so callers must not use them afterwards; close errors are only printed.
     */
    protected static int copyStream(InputStream inputStream, OutputStream outputStream) throws MovieException {
        try {
            byte[] buffer = new byte[30720];
            int totalBytes = 0;

            while (true) {
                int bytesRead = inputStream.read(buffer, 0, buffer.length);
                if (bytesRead == -1) {
                    break;
                }
                totalBytes += bytesRead;
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            return totalBytes;
        } catch (IOException e) {
            Log.w("BaseFileManager", e);
            throw new MovieException(e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens file for writing and copies inputStream into it. When the file cannot be opened,
     * inputStream is closed before the FileNotFoundException goes on.
     */
    protected static int copyStream(InputStream inputStream, File file) throws MovieException, FileNotFoundException {
        FileOutputStream outputStream;
        try {
            outputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        // The file stream is handed to the two-stream copyStream, which closes it together with
        // inputStream.
        return copyStream(inputStream, outputStream);
    }

    /**
     * Returns the absolute path of temp/download.jpg when isImage is true, or temp/download.mp4
     * otherwise. Each call deletes and rewrites the same file, so a path returned earlier for the
     * same kind now points to the new content.
     */
    protected static String downloadToFile(boolean isImage, Uri uri) {
        String filePath = null;
        ContentResolver contentResolver = ApplicationHolder.getApplication().getContentResolver();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        File outputFile = null;

        try {
            inputStream = contentResolver.openInputStream(uri);
            File tempDir = getTempDirectory();
            String extension = isImage ? ".jpg" : ".mp4";
            outputFile = new File(tempDir.getPath() + File.separator + "download" + extension);

            if (outputFile.exists()) {
                outputFile.delete();
            }

            outputFile.createNewFile();
            fileOutputStream = new FileOutputStream(outputFile);
            IoUtils.copy(inputStream, fileOutputStream, false);
        } catch (Exception e) {
            // Drop the partially written file
            if (outputFile != null) {
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                outputFile = null;
            }
        } catch (OutOfMemoryError oom) {
            if (outputFile != null) {
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                outputFile = null;
            }
            System.gc();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // Ignore cleanup errors
                }
            }

            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    // Ignore cleanup errors
                }
            }
        }

        // Both failure clauses set outputFile to null, and it is also still null if
        // openInputStream throws first; either way the method returns null.
        if (outputFile != null) {
            filePath = outputFile.getAbsolutePath();
        }
        return filePath;
    }
}
