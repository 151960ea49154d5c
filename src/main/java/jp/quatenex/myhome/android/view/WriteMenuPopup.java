package jp.quatenex.myhome.android.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Collections;

import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.activity.write.WriteParams;
import jp.quatenex.myhome.android.model2.Post;

/**
 * The timeline's write menu, dropped below the write button: write a text post, or pick a photo
 * or a video from the device and write a post with it. The new post comes back through
 * onActivityResult and is handed to the listener.
 */
public final class WriteMenuPopup {

    /** Request code of the post writer, the same the timeline's write button uses. */
    public static final int REQUEST_WRITE = 1312;
    static final int REQUEST_PICK_PHOTO = 1313;
    static final int REQUEST_PICK_VIDEO = 1314;

    private final Activity activity;
    private final PostWriteListener listener;
    private PopupWindow popup;

    public WriteMenuPopup(Activity activity, PostWriteListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public final void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public final void show(View anchor) {
        if (popup == null) {
            popup = createPopup();
        }
        if (!popup.isShowing() && !activity.isFinishing()) {
            popup.showAsDropDown(anchor);
        }
    }

    private PopupWindow createPopup() {
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        menu.addView(createItem("Post", new Runnable() {
            @Override
            public void run() {
                PostWriteActivity.startForTimeline(activity, REQUEST_WRITE, null);
            }
        }));
        menu.addView(createItem("Photo", new Runnable() {
            @Override
            public void run() {
                pick("image/*", REQUEST_PICK_PHOTO);
            }
        }));
        menu.addView(createItem("Video", new Runnable() {
            @Override
            public void run() {
                pick("video/*", REQUEST_PICK_VIDEO);
            }
        }));
        PopupWindow window = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the popup close it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        return window;
    }

    private TextView createItem(String label, final Runnable action) {
        TextView item = new TextView(activity);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics());
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setTextColor(Color.BLACK);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setText(label);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                action.run();
            }
        });
        return item;
    }

    private void pick(String mimeType, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Handles the results this menu asked for and returns whether the request was its own. A
     * picked photo or video opens the writer with it; a written post goes to the listener.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_WRITE:
                if (resultCode == Activity.RESULT_OK) {
                    Post post = data == null ? null : (Post) data.getSerializableExtra("post");
                    listener.onPostWritten(post);
                }
                return true;
            case REQUEST_PICK_PHOTO:
            case REQUEST_PICK_VIDEO:
                Uri uri = data == null ? null : data.getData();
                if (resultCode == Activity.RESULT_OK && uri != null) {
                    WriteParams params = new WriteParams();
                    if (requestCode == REQUEST_PICK_PHOTO) {
                        params.setImages(Collections.<Uri>emptyList(), uri);
                    } else {
                        params.setVideos(uri);
                    }
                    PostWriteActivity.startForTimeline(activity, REQUEST_WRITE, params);
                }
                return true;
            default:
                return false;
        }
    }
}
