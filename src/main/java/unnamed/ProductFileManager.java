/*
 * Maps shop products to files under the app's folder on external storage and creates the folders
 * that hold them on demand. Theme files live in theme/<product id>/ as themefile.<version>, with
 * themefile.temp.<version> beside them. Sticker files live in stcn/<hex>_<hex>/. Each path method
 * goes through ensureDir, which creates the folder and rethrows failures unchecked, while the
 * listing methods find stored versions other than a given one. getBaseDir caches the base path
 * after its first call, so AppHolder's application must be available by then.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import jp.quatenex.line.androig.common.AppHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProductFileManager
{
    private static final String logTag;
    private static final Pattern stcnDirPattern;
    private static String cachedBaseDir;
    
    /**
     * The temp name has a non-digit part after the first dot, so listThemeFiles' pattern never
     * matches it.
     */
    public static final File themeTempFile(final String s, final long n) {
        final StringBuilder sb = new StringBuilder();
        sb.append("themefile.temp");
        sb.append(".");
        sb.append(n);
        final String s2 = sb.toString();
        final File ensureDir = ensureDir(new String[] { getBaseDir(), "theme", s });
        return new File(ensureDir, s2);
    }
    
    public static final File themeFile(final String s, final long n) {
        final StringBuilder sb = new StringBuilder();
        sb.append("themefile");
        sb.append(".");
        sb.append(n);
        final String s2 = sb.toString();
        final File ensureDir = ensureDir(new String[] { getBaseDir(), "theme", s });
        return new File(ensureDir, s2);
    }
    
    /**
     * Lists themefile.<digits> files in the product's folder, creating the folder if needed. With
     * n above 0 the file for version n is left out: themefile.3, themefile.5 and themefile.temp.5
     * with n 5 give only themefile.3. With n 0 or less every matching file is listed, and names
     * whose digits overflow a long are skipped.
     */
    public static final List<File> listThemeFiles(final String s, final long n) {
        final boolean b = n > 0L;
        final ArrayList<File> list = new ArrayList<File>();
        final File[] listFiles = ensureDir(new String[] { getBaseDir(), "theme", s }).listFiles();
        if (listFiles != null && listFiles.length > 0) {
            final Pattern compile = Pattern.compile("themefile[.]([0-9]+)");
            final File[] array = listFiles;
            for (int length = array.length, i = 0; i < length; ++i) {
                final File file = array[i];
                final Matcher matcher = compile.matcher(file.getName());
                if (matcher.matches()) {
                    if (b) {
                        try {
                            if (Long.parseLong(matcher.group(1)) != n) {
                                list.add(file);
                            }
                        }
                        catch (Throwable ex) {
                        }
                    }
                    else {
                        list.add(file);
                    }
                }
            }
        }
        return list;
    }
    
    /**
     * Sticker files share the folder named by stickerDirName; the third number only picks the
     * file, so 12 gives s_z_12.
     */
    public static final File stickerZipFile(final int n, final int n2, final int n3) {
        return new File(ensureDir(new String[] { getBaseDir(), "stcn", stickerDirName(n, n2) }), "s_z_" + n3);
    }
    
    public static final File stickerHexFile(final int n, final int n2, final int n3) {
        // Upper-case hex name, so 255 gives FF.
        return new File(ensureDir(new String[] { getBaseDir(), "stcn", stickerDirName(n, n2) }), Integer.toHexString(n3).toUpperCase());
    }
    
    public static final File stickerMjFile(final int n, final int n2, final int n3) {
        return new File(ensureDir(new String[] { getBaseDir(), "stcn", stickerDirName(n, n2) }), "s_mj_" + n3);
    }
    
    public static final File stickerTnFile(final int n, final int n2) {
        return new File(ensureDir(new String[] { getBaseDir(), "stcn", stickerDirName(n, n2) }), "s_tn");
    }
    
    public static final File stickerTfFile(final int n, final int n2) {
        return new File(ensureDir(new String[] { getBaseDir(), "stcn", stickerDirName(n, n2) }), "s_tf");
    }
    
    /**
     * Unlike the path methods, this does not create stcn. It returns folders whose first hex part
     * equals n and whose second differs from n2: with n 255 and n2 16, ff_10 is left out and ff_11
     * is listed. A part that does not fit an int leaves int2 at -1, and int1 also at -1 if the
     * first part failed.
     */
    public static final List<File> listStickerDirs(final int n, final int n2) {
        final ArrayList<File> list = new ArrayList<File>();
        final File file = new File(getBaseDir(), "stcn");
        if (file.exists() && file.isDirectory()) {
            final File[] listFiles = file.listFiles();
            if (listFiles != null) {
                final File[] array = listFiles;
                for (int length = array.length, i = 0; i < length; ++i) {
                    final File file2 = array[i];
                    if (file2 != null && file2.isDirectory()) {
                        final Matcher matcher = ProductFileManager.stcnDirPattern.matcher(file2.getName());
                        if (matcher.matches()) {
                            int int1 = -1;
                            int int2;
                            try {
                                int1 = Integer.parseInt(matcher.group(1), 16);
                                int2 = Integer.parseInt(matcher.group(2), 16);
                            }
                            catch (NumberFormatException ex) {
                                int2 = -1;
                            }
                            if (int1 == n && int2 != n2) {
                                list.add(file2);
                            }
                        }
                    }
                }
            }
        }
        return list;
    }
    
    /**
     * Returns the second hex part of a sticker folder name, so ff_10 gives 16. Null, a
     * non-matching name or an overflowing part gives -1.
     */
    public static final int parseStickerId(final String input) {
        if (input != null) {
            final Matcher matcher = ProductFileManager.stcnDirPattern.matcher(input);
            if (matcher.matches()) {
                try {
                    return Integer.parseInt(matcher.group(2), 16);
                }
                catch (NumberFormatException ex) {
                    return -1;
                }
            }
        }
        return -1;
    }
    
    /**
     * Joins the lower-case hex of both numbers with "_", so (255, 16) gives ff_10, which
     * stcnDirPattern matches; 7 is only the builder's initial capacity.
     */
    private static final String stickerDirName(final int n, final int n2) {
        final StringBuilder sb = new StringBuilder(7);
        sb.append(Integer.toHexString(n));
        sb.append("_");
        sb.append(Integer.toHexString(n2));
        return sb.toString();
    }
    
    /**
     * Joins the first three elements, each preceded by "/"; every caller passes exactly three. A
     * failed mkdirs is retried once with a new File, and the second exists() check also passes if
     * the folder appeared in between. An existing non-directory throws FileException.
     */
    private static final File ensureDir(final String... array) {
        try {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 3; ++i) {
                final String s = array[i];
                sb.append("/");
                sb.append(s);
            }
            final File file = new File(sb.toString());
            if (!file.exists() && !file.mkdirs()) {
                final File file2 = new File(sb.toString());
                if (!file2.exists() && !file2.mkdirs()) {
                    throw new FileException("Failed mkdir. path=" + sb);
                }
            }
            else if (!file.isDirectory()) {
                throw new FileException("Failed mkdir. Because already exists file. path=" + sb);
            }
            return file;
        }
        catch (Throwable t) {
            // t itself is rethrown, so FileException and other failures reach the caller
            // unwrapped.
            throw sneakyThrow(t);
        }
    }
    
    private static final String getBaseDir() {
        if (ProductFileManager.cachedBaseDir == null) {
            final Context application = AppHolder.getApplication();
            // Not synchronized; concurrent first calls compute the same string.
            ProductFileManager.cachedBaseDir = Environment.getExternalStorageDirectory() + "/Android/data/" + application.getPackageName();
        }
        return ProductFileManager.cachedBaseDir;
    }
    
    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        logTag = "ShopBO.ProductFileManager";
        // Lower-case hex only, matching Integer.toHexString output; upper-case folder names do not
        // match.
        stcnDirPattern = Pattern.compile("([0-9abcdef]+)_([0-9abcdef]+)");
    }
}
