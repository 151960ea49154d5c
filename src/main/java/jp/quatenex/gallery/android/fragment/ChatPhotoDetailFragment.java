package jp.quatenex.gallery.android.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;

import jp.quatenex.gallery.android.media.ChatImageItem;
import jp.quatenex.gallery.android.view.ZoomImageView;
import jp.quatenex.line.androig.R;

import unnamed.FragmentHost;
import unnamed.PageFragment;

/**
 * One photo of a chat in the photo pager. The page tells its host (a FragmentHost) that it exists
 * and takes its ChatImageItem from the host by position; it shows the stored image (the thumbnail
 * while the full image is missing) and otherwise a failure view. getState is STATE_LOADED once an
 * image is shown.
 */
public class ChatPhotoDetailFragment extends PageFragment {

    public static final int STATE_LOADED = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILED = 2;

    private static final String ARG_POSITION = "position";
    private static final int MAX_SIDE = 2048;

    private int position;
    private ChatImageItem item;
    private ZoomImageView imageView;
    private PhotoDetailFailView failView;
    private int state = STATE_LOADING;
    private AsyncTask<File, Void, Bitmap> decodeTask;

    public static ChatPhotoDetailFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        ChatPhotoDetailFragment fragment = new ChatPhotoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments() != null ? getArguments().getInt(ARG_POSITION) : 0;
        if (getActivity() instanceof FragmentHost) {
            FragmentHost host = (FragmentHost) getActivity();
            host.setFragment(position, this);
            Object data = host.getItem(position);
            if (data instanceof ChatImageItem) {
                item = (ChatImageItem) data;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        imageView = new ZoomImageView(context);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        failView = new PhotoDetailFailView(context);
        failView.setVisibility(View.GONE);
        root.addView(failView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        load();
        return root;
    }

    private void load() {
        File file = item != null ? item.getImageFile() : null;
        if (file == null || !file.exists()) {
            file = item != null ? item.getThumbnailFile() : null;
        }
        if (file == null || !file.exists()) {
            showFailure();
            return;
        }
        state = STATE_LOADING;
        decodeTask = new AsyncTask<File, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(File... files) {
                return decode(files[0]);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (imageView == null) {
                    return;
                }
                if (bitmap == null) {
                    showFailure();
                } else {
                    imageView.setImageBitmap(bitmap);
                    state = STATE_LOADED;
                }
            }
        };
        decodeTask.execute(file);
    }

    /** The image sampled down so its longer side is at most MAX_SIDE; null when unreadable. */
    static Bitmap decode(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    private void showFailure() {
        state = STATE_FAILED;
        if (failView != null) {
            failView.setErrorText(getString(R.string.gallery_expired_error));
            failView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        if (decodeTask != null) {
            decodeTask.cancel(true);
            decodeTask = null;
        }
        imageView = null;
        failView = null;
        super.onDestroyView();
    }

    @Override
    public void reset() {
        if (imageView != null) {
            imageView.resetZoom();
        }
    }

    /** The download address of the photo shown, the key uploads and downloads report it by. */
    public String getImageId() {
        return item != null ? item.downloadUrl : null;
    }

    public int getState() {
        return state;
    }
}
