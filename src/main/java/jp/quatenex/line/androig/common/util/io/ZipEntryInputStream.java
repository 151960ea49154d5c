package jp.quatenex.line.androig.common.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/**
 * ZipInputStream that refuses entries whose names could escape the folder they are extracted
 * to: absolute names and names with a ".." segment end the read with a ZipException.
 */
public class ZipEntryInputStream extends ZipInputStream {

    public ZipEntryInputStream(InputStream in) {
        super(in);
    }

    @Override
    public ZipEntry getNextEntry() throws IOException {
        ZipEntry entry = super.getNextEntry();
        if (entry != null && !isSafeName(entry.getName())) {
            throw new ZipException("unsafe zip entry name: " + entry.getName());
        }
        return entry;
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
