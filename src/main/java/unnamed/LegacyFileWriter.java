/*
 * Writes bytes and bitmaps to files after checking that storage has room. checkFreeSpace asks
 * AppStorage for the space and maps its failures onto LegacyStorageException and MovieException.
 * writeBytes runs that check, then its own writability and free-space checks on the target's
 * parent directory, reporting failures as IOException. saveBitmap checks using the pixel count,
 * then hands the bitmap to BitmapDecoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.util.io.ExternalSpaceException;
import jp.quatenex.line.androig.common.util.io.FreeSpaceException;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.common.util.io.InternalSpaceException;
import jp.quatenex.line.androig.common.util.io.UnwritableStorageException;

@Deprecated
public final class LegacyFileWriter {
    /**
     * Null or empty data writes nothing; a null file writes nothing after the space check. An
     * existing file is overwritten rather than appended to, and the stream is closed even when the
     * write fails.
     */
    public static final void writeBytes(byte[] bArr, File file) throws IOException {
        if (bArr != null) {
            if (bArr.length > 0) {
                try {
                    checkFreeSpace((long) bArr.length);
                } catch (Exception e) {
                    throw new IOException(e.getMessage());
                }
                if (!(file == null || bArr == null)) {
                    boolean z;
                    // Paths containing /data/data count as internal storage. They skip the
                    // external-writable check and get InternalSpaceException instead of
                    // ExternalSpaceException (each thrown as the cause of an IOException).
                    if (file.getAbsolutePath().indexOf("/data/data") < 0) {
                        z = false;
                    } else {
                        z = true;
                    }
                    if (!z && !AppStorage.isExternalStorageWritable()) {
                        throw new IOException(new UnwritableStorageException("Unable to save " + bArr.length + " bytes on " + file.getAbsolutePath()));
                    }
                    Uri fromFile = Uri.parse(file.getAbsolutePath());
                    // Free space of the parent directory
                    long available = FileCopier.getAvailableSpace(file.getAbsoluteFile().getParent(), false);
                    // Equal space also fails: 1000 bytes with exactly 1000 available throws.
                    if (available <= bArr.length) {
                        String str = "Unable to save " + bArr.length + " bytes on " + file.getAbsolutePath() + " (" + available + " bytes)";
                        if (z) {
                            throw new IOException(new InternalSpaceException(str));
                        }
                        throw new IOException(new ExternalSpaceException(str));
                    }
                    OutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(file, false);
                        outputStream.write(bArr);
                    } finally {
                        IoUtils.closeQuietly(outputStream);
                    }
                }
            }
        }
    }

    public static final void checkFreeSpace(long j) throws LegacyStorageException, MovieException {
        // ExternalSpaceException is caught first, so it becomes LegacyStorageException even if it
        // is also a FreeSpaceException.
        try {
            AppStorage.ensureFreeSpace(j);
        } catch (ExternalSpaceException e) {
            throw new LegacyStorageException(e.getMessage());
        } catch (FreeSpaceException e2) {
            throw new MovieException(e2.getMessage());
        }
    }

    public static final void saveBitmap(Bitmap bitmap, File file) throws LegacyStorageException, MovieException {
        if (bitmap != null) {
            // The pixel count is used as the byte count to check, so a 1000 x 800 bitmap asks for
            // 800000 bytes; a zero-sized bitmap writes nothing.
            long width = (long) (bitmap.getWidth() * bitmap.getHeight());
            if (width > 0) {
                checkFreeSpace(width);
                BitmapDecoder.save(file, bitmap, 90);
            }
        }
    }
}
