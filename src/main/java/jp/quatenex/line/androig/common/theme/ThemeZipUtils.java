/*
 * Writes the zip entry the stream is currently positioned on into a file, replacing any existing
 * file, using a buffered copy loop.
 */
package jp.quatenex.line.androig.common.theme;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipInputStream;

public final class ThemeZipUtils {
    public static final void writeEntryToFile(File file, ZipInputStream zipInputStream) throws IOException {
        // If an old file cannot be deleted, this throws before any bytes are read, and the entry
        // is left open.
        if (file.exists() && !file.delete()) {
            throw new IOException("failed delete file. path=" + file.getAbsolutePath());
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            copy(zipInputStream, fileOutputStream);
            fileOutputStream.flush();
        } catch (IOException e) {
            // drop the partially written file
            file.delete();
            throw e;
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            // The entry is closed on both success and failure, so the caller can move on with
            // getNextEntry.
            zipInputStream.closeEntry();
        }
    }

    public static final void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[4096];
        while (true) {
            // Only -1 ends the copy, so a 10000-byte entry takes three data reads of up to 4096,
            // 4096 and 1808 bytes.
            int read = inputStream.read(bArr, 0, 4096);
            if (read == -1) {
                return;
            }
            outputStream.write(bArr, 0, read);
        }
    }
}
