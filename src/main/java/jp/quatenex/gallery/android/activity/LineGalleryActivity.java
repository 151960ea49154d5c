package jp.quatenex.gallery.android.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.media.MediaItemFactory;
import jp.quatenex.gallery.android.media.MediaSet;
import jp.quatenex.gallery.android.model.GalleryConfig;
import jp.quatenex.line.androig.R;

import unnamed.PostSource;
import unnamed.SharedDataStore;

/**
 * The photo/video picker screens of the app open: it lets the user pick from the device's media
 * (through the system picker) and returns the picked addresses, at most maxSelection of them. The
 * result can also say that the user chose the camera or another gallery app instead.
 */
public class LineGalleryActivity extends Activity {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_ALL = 2;

    private static final String EXTRA_TYPE = "galleryType";
    private static final String EXTRA_MAX_SELECTION = "maxSelection";
    private static final String EXTRA_CACHE_DESTINATION = "cacheDestination";
    private static final String EXTRA_SOURCE = "postSource";
    private static final String EXTRA_GROUP_ID = "groupId";
    private static final String EXTRA_HOME_ID = "homeId";
    private static final String EXTRA_CALLBACK_KEY = "fileAddCallbackKey";
    private static final String RESULT_URIS = "selectedUris";
    private static final String RESULT_CAMERA = "cameraSelected";
    private static final String RESULT_OTHER_GALLERY = "otherGallerySelected";

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_FOLDER = 2;

    /** Callbacks handed in with a picker intent; they can't travel inside the intent itself. */
    private static final Map<String, Object> CALLBACKS = new HashMap<String, Object>();

    private int maxSelection;
    private ArrayList<Uri> pickedUris = new ArrayList<Uri>();

    /** Shared gallery state: "galleryConfig", "selectedItems", "galleryMedia". */
    protected final SharedDataStore sharedStore = SharedDataStore.getInstance();
    protected final SharedDataStore configStore = sharedStore;
    protected GalleryConfig galleryConfig;

    // ---- intents

    private static Intent createIntent(Context context, int type, int maxSelection) {
        Intent intent = new Intent(context, LineGalleryActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_MAX_SELECTION, maxSelection);
        return intent;
    }

    public static Intent createPhotoPickerIntent(Context context, String groupId, String homeId) {
        Intent intent = createIntent(context, TYPE_IMAGE, Integer.MAX_VALUE);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_HOME_ID, homeId);
        return intent;
    }

    public static Intent createVideoPickerIntent(Context context, String groupId, String homeId) {
        Intent intent = createIntent(context, TYPE_VIDEO, 1);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_HOME_ID, homeId);
        return intent;
    }

    public static Intent createMultiSelectIntent(Context context, int maxSelection, int type, String cacheDestination,
            PostSource source) {
        Intent intent = createIntent(context, type, Math.max(1, maxSelection));
        intent.putExtra(EXTRA_CACHE_DESTINATION, cacheDestination);
        intent.putExtra(EXTRA_SOURCE, source != null ? source.name() : null);
        return intent;
    }

    public static Intent createSingleSelectIntent(Context context, int maxSelection, int type, String cacheDestination,
            PostSource source) {
        return createMultiSelectIntent(context, 1, type, cacheDestination, source);
    }

    /** Hands a callback to the picker screen the intent opens (kept in memory until taken). */
    public static void setFileAddCallback(Intent intent, Object callback) {
        String key = Long.toString(System.nanoTime());
        synchronized (CALLBACKS) {
            CALLBACKS.put(key, callback);
        }
        intent.putExtra(EXTRA_CALLBACK_KEY, key);
    }

    /** Takes the callback handed in with the intent; null when there is none. */
    public static Object takeFileAddCallback(Intent intent) {
        String key = intent != null ? intent.getStringExtra(EXTRA_CALLBACK_KEY) : null;
        if (key == null) {
            return null;
        }
        synchronized (CALLBACKS) {
            return CALLBACKS.remove(key);
        }
    }

    // ---- results

    public static boolean isCameraSelected(Intent data) {
        return data != null && data.getBooleanExtra(RESULT_CAMERA, false);
    }

    /** The camera was asked for (same as isCameraSelected). */
    public static boolean isCameraRequested(Intent data) {
        return isCameraSelected(data);
    }

    public static boolean isOtherGallerySelected(Intent data) {
        return data != null && data.getBooleanExtra(RESULT_OTHER_GALLERY, false);
    }

    /** The picked addresses; also reads results of other picker apps (data / clip data). */
    public static List<Uri> getSelectedUris(Intent data) {
        if (data == null) {
            return Collections.emptyList();
        }
        ArrayList<Uri> uris = data.getParcelableArrayListExtra(RESULT_URIS);
        if (uris != null) {
            return uris;
        }
        ArrayList<Uri> list = new ArrayList<Uri>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri u = clip.getItemAt(i).getUri();
                if (u != null) {
                    list.add(u);
                }
            }
        }
        if (list.isEmpty() && data.getData() != null) {
            list.add(data.getData());
        }
        return list;
    }

    // ---- screen

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSelection = getIntent().getIntExtra(EXTRA_MAX_SELECTION, 1);
        galleryConfig = sharedStore.getOrCreate("galleryConfig", GalleryConfig.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout warning = new LinearLayout(this);
        warning.setId(R.id.image_top_warning_container);
        root.addView(warning, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (savedInstanceState != null) {
            return;
        }
        // A gallery with its own folder screen picks there; the others use the system picker.
        Intent folder = getFolderIntent();
        if (folder != null) {
            sharedStore.put("selectedItems", new MediaSet());
            startActivityForResult(folder, REQUEST_FOLDER);
            return;
        }
        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_IMAGE);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(type == TYPE_VIDEO ? "video/*" : type == TYPE_ALL ? "*/*" : "image/*");
        if (maxSelection > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Intent result = new Intent();
            result.putExtra(RESULT_OTHER_GALLERY, true);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FOLDER) {
            setResult(resultCode, data);
            closeGallery();
            finish();
            return;
        }
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> picked = getSelectedUris(data);
        pickedUris = new ArrayList<Uri>(picked.subList(0, Math.min(picked.size(), Math.max(1, maxSelection))));
        MediaSet selected = new MediaSet();
        for (Uri uri : pickedUris) {
            MediaItem item = MediaItemFactory.fromUri(uri.toString());
            if (item != null) {
                selected.add(item);
            }
        }
        sharedStore.put("selectedItems", selected);
        onSelectionConfirmed();
    }

    /** The folder screen to pick in; null to use the system picker. */
    protected Intent getFolderIntent() {
        return null;
    }

    /** The picking is done ("selectedItems" holds the items): returns the picked addresses. */
    protected void onSelectionConfirmed() {
        Intent result = new Intent();
        result.putParcelableArrayListExtra(RESULT_URIS, pickedUris);
        setResult(RESULT_OK, result);
        closeGallery();
        finish();
    }

    /** Ends the gallery: drops the selection and media list it shared. */
    protected void closeGallery() {
        sharedStore.remove("selectedItems");
        sharedStore.remove("galleryMedia");
    }
}
