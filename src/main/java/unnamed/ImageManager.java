package unnamed;

import android.widget.ImageView;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

/**
 * The app-wide image loader for profile, group and cover images: loads a request into a view
 * (listener optional) and forgets the images of a user or group when they change.
 */
public final class ImageManager {

    private static final AbstractImageLoader LOADER = new AbstractImageLoader();

    private ImageManager() {
    }

    private static ImageLoadListener listenerOf(Object listener) {
        return listener instanceof ImageLoadListener ? (ImageLoadListener) listener : null;
    }

    /** Loads request into view, cancelling the view's earlier load. */
    public static void load(ImageView view, Object request, Object listener) {
        LOADER.display(view, request, listenerOf(listener));
    }

    public static void loadImage(ImageView view, Object request, Object listener) {
        load(view, request, listener);
    }

    public static void display(ImageView view, Object request, Object listener) {
        load(view, request, listener);
    }

    public static void setImage(ImageView view, Object request, Object listener) {
        load(view, request, listener);
    }

    public static void applyImage(ImageView view, Object request, Object listener) {
        load(view, request, listener);
    }

    /** Forgets the cached images of the user or group id. */
    public static void clear(String id) {
        LOADER.removeMatching(id);
    }

    public static void clearCache(String id) {
        LOADER.removeMatching(id);
    }

    public static void removeImages(String id) {
        LOADER.removeMatching(id);
    }
}
