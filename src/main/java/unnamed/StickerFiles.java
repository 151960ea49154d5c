/*
 * Maps sticker requests and ids to files under a stickers directory in the legacy storage root.
 * There is one subdirectory per package id, plus etc for banners. Every path getter goes through
 * getPackageDir or getRootDir, which create any missing directories along the way, so asking for a
 * path also creates its parent directory. writeFile and deleteStickerPackage are the only members
 * here that write or remove files.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.access.StickerType;

/**
 * Read and write files in sticker directory.
 */
public final class StickerFiles
{
    public static final File getFile(final StickerRequest2 req)
    {
        final StickerType type = req.getStickerType();

        // ANIMATION_TYPE and ANIMATION_SOUND_TYPE get _ani names. Example: package 12, sticker 345
        // gives 12/345_ani when animated and 12/345 otherwise; SOUND_TYPE uses the plain names.
        switch (req.getFileKind()) {
            case PACKAGE_MAIN:
                switch (type) {
                    case ANIMATION_TYPE:
                    case ANIMATION_SOUND_TYPE:
                        return new File(getPackageDir(req.getPackageId()), "main_ani");

                    default:
                        return new File(getPackageDir(req.getPackageId()), "main");
                }

            case PACKAGE_THUMBNAIL:
                return getThumbnailFile(req.getPackageId());

            case PACKAGE_PREVIEW:
                return new File(getPackageDir(req.getPackageId()), "preview");

            case STICKER_MAIN:
                switch (type) {
                    case ANIMATION_TYPE:
                    case ANIMATION_SOUND_TYPE:
                        return getAnimationFile(req.getPackageId(), req.getStickerId());

                    default:
                        return getMainStickerFile(req.getPackageId(), req.getStickerId());
                }

            case STICKER_KEY:
                return getKeyFile(req.getPackageId(), req.getStickerId());

            case BANNER:
                // Banners sit directly in etc, named by id and file name: banner 3 with a.png
                // becomes etc/3_a.png.
                return new File(getRootDir(), String.valueOf(req.getBannerId()) + "_" + req.getFileName());

            default:
                return null;
        }
    }

    public static final File getSoundFile(final long tid, final long sid)
    {
        return new File(getPackageDir(tid), String.valueOf(sid) + "_snd");
    }

    public static final File getAnimationFile(final long tid, final long sid)
    {
        return new File(getPackageDir(tid), String.valueOf(sid) + "_ani");
    }

    public static final File getMainSoundFile(final long tid)
    {
        return new File(getPackageDir(tid), "main_sound");
    }

    public static final File getThumbnailFile(final long tid)
    {
        return new File(getPackageDir(tid), "thumbnail");
    }

    public static final File getMainStickerFile(final long tid, final long sid)
    {
        return new File(getPackageDir(tid), String.valueOf(sid));
    }

    public static final File getKeyFile(final long tid, final long sid)
    {
        return new File(getPackageDir(tid), String.valueOf(sid) + "_key");
    }

    public static final File getPackageFile(final long tid)
    {
        return new File(getPackageDir(tid), "pacakge");
    }

    public static final void writeFile(final byte[] bytes, final StickerRequest2 req) throws IOException
    {
        // getFile creates the parent directories first, so the writer gets a path whose directory
        // already exists unless creating it failed.
        LegacyFileWriter.writeBytes(bytes, getFile(req));
    }

    public static final boolean deleteStickerPackage(final long tid)
    {
        // Deletion continues after a failed delete so that as many entries as possible are
        // removed; the result is false if any delete failed.
        boolean success = true;
        final File dir = getPackageDir(tid);

        // If the package directory was absent, getPackageDir has just created it, so it is removed
        // again here and the result is true.
        if (dir.exists()) {
            final File[] files = dir.listFiles();
            // Only direct entries are deleted; a non-empty subdirectory cannot be removed by
            // delete, and it makes the result false.
            for (File file : files) {
                if (!file.delete()) {
                    success = false;
                }
            }

            if (!dir.delete()) {
                success = false;
            }
        }

        return success;
    }

    private static File getPackageDir(final long tid)
    {
        final File root = getStickersDir();
        final File dir = new File(root, String.valueOf(tid));

        // The exists check skips the creation call on every lookup after the first.
        if (!dir.exists()) {
            ensureDirectory(dir);
        }

        return dir;
    }

    public static final File getRootDir()
    {
        final File root = getStickersDir();
        final File dir = new File(root, "etc");

        if (!dir.exists()) {
            ensureDirectory(dir);
        }

        return dir;
    }

    private static File getStickersDir()
    {
        ApplicationHolder.getApplication();
        final File root = LegacyStorageDirs.getStorageRoot();
        final File dir = new File(root, "stickers");

        if (!dir.exists()) {
            ensureDirectory(dir);
        }

        return dir;
    }

    /** Creates the directory; a failure is logged, and the file operations on it fail later. */
    private static void ensureDirectory(final File dir)
    {
        try {
            LegacyStorageDirs.ensureDirectory(dir, true);
        } catch (MovieException e) {
            Log.w("StickerFiles", "cannot create " + dir, e);
        }
    }
}
