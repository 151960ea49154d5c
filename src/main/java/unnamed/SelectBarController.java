package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;

import jp.quatenex.gallery.android.media.ChatImageItem;
import jp.quatenex.gallery.android.media.ChatImageSet;

/**
 * The bottom bar of the chat photo viewer while images are being selected: its buttons save the
 * selected images to the device or share them to an album of the chat.
 */
public final class SelectBarController {

    private static final String TAG = "SelectBarController";
    /** Where the viewer keeps its selection (SharedDataStore). */
    private static final String SELECTED_ITEMS = "chatRoomSelectedItems";

    private final Activity activity;
    private final String chatId;
    private final int chatType;
    private View layout;

    /** host is the viewer whose pages show the images. */
    public SelectBarController(Activity activity, String chatId, int chatType, FragmentHost host) {
        this.activity = activity;
        this.chatId = chatId;
        this.chatType = chatType;
    }

    /** Shows the bar in layout. */
    public void bindLayout(View layout) {
        this.layout = layout;
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables the bar's buttons while something is selected and the images are not expired;
     * listener, when given, hears their clicks.
     */
    public static void updateButtons(View layout, View.OnClickListener listener, ChatImageSet selected, boolean expired) {
        if (layout == null) {
            return;
        }
        boolean enabled = !expired && selected != null && selected.size() > 0;
        if (layout instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) layout;
            for (int i = 0; i < group.getChildCount(); i++) {
                View button = group.getChildAt(i);
                button.setEnabled(enabled);
                if (listener != null) {
                    button.setOnClickListener(listener);
                }
            }
        } else {
            layout.setEnabled(enabled);
        }
    }

    /** Copies the downloaded files of the selected images into the device's picture gallery, off the UI thread. */
    public void saveToDevice() {
        final ChatImageSet selected = SharedDataStore.getInstance().find(SELECTED_ITEMS, ChatImageSet.class);
        if (selected == null || selected.size() == 0) {
            return;
        }
        final ArrayList<ChatImageItem> items = new ArrayList<ChatImageItem>(selected.getItems());
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (ChatImageItem item : items) {
                    File file = item.getImageFile();
                    if (file == null || !file.isFile()) {
                        continue;
                    }
                    try {
                        ImageFileManager.addImageToGallery(activity, file, file.getName());
                    } catch (Exception e) {
                        Log.w(TAG, "cannot save " + file, e);
                    }
                }
            }
        }, TAG).start();
    }

    /** Shares the downloaded files of the selected images to an album of this chat. */
    public void saveToAlbum(ChatImageSet selected) {
        if (selected == null || selected.size() == 0) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (ChatImageItem item : selected.getItems()) {
            File file = item.getImageFile();
            if (file != null && file.isFile()) {
                uris.add(Uri.fromFile(file));
            }
        }
        if (!uris.isEmpty()) {
            AlbumShareHelper.startAlbumShare(activity, chatId, uris, chatType);
        }
    }
}
