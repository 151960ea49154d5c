package jp.quatenex.line.androig.common.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/**
 * ZipInputStream that refuses entries whose names could escape the folder they are extracted
 * to: absolute names and names with a ".." segment end the read with a ZipException. It can also
 * cap the number of entries and the total bytes read, against archives that unpack to far more
 * than their size.
 */
public class ZipEntryInputStream extends ZipInputStream {

    private final int maxEntries;
    private final long maxTotalSize;
    private int entries;
    private long totalSize;

    public ZipEntryInputStream(InputStream in) {
        this(in, Integer.MAX_VALUE, Long.MAX_VALUE);
    }

    public ZipEntryInputStream(InputStream in, int maxEntries, long maxTotalSize) {
        super(in);
        this.maxEntries = maxEntries;
        this.maxTotalSize = maxTotalSize;
    }

    @Override
    public ZipEntry getNextEntry() throws IOException {
        ZipEntry entry = super.getNextEntry();
        if (entry != null) {
            if (!isSafeName(entry.getName())) {
                throw new ZipException("unsafe zip entry name: " + entry.getName());
            }
            if (++entries > maxEntries) {
                throw new ZipException("too many zip entries: more than " + maxEntries);
            }
        }
        return entry;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        if (n > 0) {
            totalSize += n;
            if (totalSize > maxTotalSize) {
                throw new ZipException("zip content larger than " + maxTotalSize + " bytes");
            }
        }
        return n;
    }

    static boolean isSafeName(String name) {
        if (name == null || name.startsWith("/") || name.startsWith("\\")) {
            return false;
        }
        for (String segment : name.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }
}
