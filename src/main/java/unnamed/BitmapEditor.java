package unnamed;

import android.graphics.Bitmap;

/**
 * Edits of a photo bitmap before it is saved: making it mutable, copying it and applying a filter.
 */
public final class BitmapEditor {

    private BitmapEditor() {
    }

    /** bitmap itself when it is mutable, otherwise a mutable copy (the original is recycled). */
    public static Bitmap toMutable(Bitmap bitmap) {
        if (bitmap == null || bitmap.isMutable()) {
            return bitmap;
        }
        Bitmap mutable = copy(bitmap);
        if (mutable != bitmap) {
            bitmap.recycle();
        }
        return mutable;
    }

    /** A mutable copy of bitmap in ARGB_8888 (its own config when it has one). */
    public static Bitmap copy(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        return bitmap.copy(config, true);
    }

    /** bitmap with filter applied; ORIGINAL (and camera-app edits) leave it as it is. */
    public static Bitmap applyEdit(Bitmap bitmap, FilterType filter) {
        if (bitmap == null || filter == null || filter == FilterType.ORIGINAL || filter == FilterType.LINECAMERA) {
            return bitmap;
        }
        return ImageFilters.applyFilter(bitmap, filter);
    }
}
