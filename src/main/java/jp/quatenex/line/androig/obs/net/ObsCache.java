/*
 * Serializes access to the local upload cache: each static synchronized call opens a fresh
 * ObsLocalCache on the application. sampleFile builds the byte fingerprint that this cache uses to
 * match files.
 */
package jp.quatenex.line.androig.obs.net;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;

public final class ObsCache
{
    /**
     * Files shorter than sampleThreshold bytes are read in full. Longer files are sampled at
     * sampleCount minus 1 evenly spaced offsets, that is 9 of them.
     */
    private static int sampleCount = 10;
    private static int sampleThreshold = 64;

    public static synchronized void saveCopyInfo(String oid, StorageType storageType, MediaType mediaType, File file) throws IOException
    {
        new ObsLocalCache(AppHolder.getApplication()).saveEntry(oid, storageType, mediaType, file);
    }

    public static synchronized OBSCopyInfo loadCopyInfo(File file) throws IOException
    {
        return new ObsLocalCache(AppHolder.getApplication()).findEntry(file);
    }

    public static synchronized void clearCache()
    {
        new ObsLocalCache(AppHolder.getApplication()).reset();
    }

    public static String sampleFile(File file) throws IOException
    {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            StringBuilder builder = new StringBuilder();

            long length = file.length();
            if(length < sampleThreshold) {
                for(int i = 0 ; i < length ; ++i) {
                    // Each byte is appended as its decimal value, 0 to 255, with no separator.
                    builder.append(raf.read());
                }

            } else {
                // For example, a length of 1000 gives a step of 100, so bytes are read at offsets
                // 0, 100 and so on up to 800.
                int step = (int) (length / sampleCount);
                int pos = 0;

                for(int i = 0 ; i < sampleCount - 1 ; ++i, pos += step) {
                    raf.seek(pos);

                    int read = raf.read();
                    // Hitting end of file at a sample offset raises IOException instead of
                    // returning a shorter fingerprint.
                    if(read == -1) {
                        throw new IOException("Error on file sampling.");
                    }
                    builder.append(read);
                }
            }

            return builder.toString();

        } catch (Exception e) {
            throw e;

        } finally {
            if(raf != null) {
                raf.close();
            }
        }
    }
}
