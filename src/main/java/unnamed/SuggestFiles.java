/*
 * Builds the local file paths for auto-suggest data under <external storage>/Android/data/<package
 * name>/asgst, creating that directory whenever a path is requested. Each public method calls
 * ensureDir on the cached base directory. It then names a file from a type code, a language and
 * versions, writing most versions in hexadecimal.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import jp.quatenex.line.androig.common.AppHolder;

public final class SuggestFiles {

	/**
	 * Filled on first use by getBaseDir and reused afterwards.
	 */
	private static String baseDir;

	public final static File indexFile(
			final String typeCode,
			final long dictionaryVersion) throws FileException {
		final File baseDir = ensureDir(getBaseDir(), "asgst");
		// Version 255 with code "k" gives i_k_ff.
		final File indexFile = new File(baseDir, "i" + "_" + typeCode + "_"
				+ Long.toHexString(dictionaryVersion));
		return indexFile;
	}

	public final static File rangedIndexFile(final String typeCode, final long minKeywordId, final long maxKeywordId) throws FileException {
        final File baseDir = ensureDir(getBaseDir(), "asgst");
        // Minimum id in hexadecimal, maximum in decimal: ids 26 and 26 with code "k" give
        // ii_k_1a_26.
        final String filename = "ii_" + typeCode + "_" + Long.toHexString(minKeywordId) + "_" + maxKeywordId;
        final File indexFile = new File(baseDir, filename);
        return indexFile;
    }

    public final static File tagFile(
			final String typeCode,
			final String lang,
			final long tagVersion) throws FileException {
		final File baseDir = ensureDir(getBaseDir(), "asgst");
		// Language "en", version 255 and code "k" give t_en_ff_k.
		final File indexFile = new File(baseDir, "t" + "_" + lang + "_"
				+ Long.toHexString(tagVersion) + "_" + typeCode);
		return indexFile;
	}

	public final static File tagIndexFile(
			final String typeCode,
			final String lang,
			final long tagVersion) throws FileException {
		final File baseDir = ensureDir(getBaseDir(), "asgst");
		// The hex version appears twice: version 16 gives ti_<lang>_10_10_<code>.
		final File indexFile = new File(baseDir, "ti" + "_" + lang + "_"
				+ Long.toHexString(tagVersion) + "_" + Long.toHexString(tagVersion) + "_" + typeCode);
		return indexFile;
	}

    /**
     * Creates the directory when missing, retrying mkdirs once; throws FileException if it still
     * cannot be made or if the path already exists as a non-directory.
     */
    private final static File ensureDir(final String basedir, final String subdir) throws FileException {
        final StringBuilder pathbuf = new StringBuilder();
        pathbuf.append("/" + basedir).append("/" + subdir);
        File dir = new File(pathbuf.toString());
        if ((!dir.exists() && !dir.mkdirs())) {
            // Retry once before giving up
            dir = new File(pathbuf.toString());
            if (!dir.exists() && !dir.mkdirs()) {
                throw new FileException("Failed mkdir. path=" + pathbuf);
            }
        } else if (!dir.isDirectory()) {
            throw new FileException("Failed mkdir. Because already exists file. path=" + pathbuf);
        }
        return dir;
    }

	/**
	 * Built once from the external storage directory and the application's package name.
	 */
	private final static String getBaseDir() {
		if (baseDir == null) {
			final Context context = AppHolder.getApplication();
			baseDir = Environment.getExternalStorageDirectory() + "/Android/data/"
					+ context.getPackageName();
		}
		return baseDir;
	}

}
