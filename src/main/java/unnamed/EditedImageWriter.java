package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.quatenex.gallery.android.media.MediaItem;

/**
 * Writes a picked photo as it was edited in the picker (its filter and rotation) to a file of its
 * own, which the item then names as its edited copy and address, so the edited image is sent.
 */
public final class EditedImageWriter {

    private EditedImageWriter() {
    }

    /** False when the photo can't be read or the copy not written; the item is then left as it was. */
    public static boolean write(Context context, MediaItem item) {
        String path = item.getEffectivePath();
        if (path == null) {
            return false;
        }
        File source = new File(path.startsWith("file://") ? path.substring(7) : path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, OriginalImageLoader.calculateSampleSize(source, 4194304));
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return false;
        }
        bitmap = BitmapRotator.rotate(ImageFilters.applyFilter(bitmap, item.filterType), item.rotation);
        File dir = new File(context.getCacheDir(), "picker");
        dir.mkdirs();
        File edited = new File(dir, "edited_" + item.id + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(edited)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        item.editedPath = edited.getPath();
        item.uri = Uri.fromFile(edited).toString();
        return true;
    }
}
