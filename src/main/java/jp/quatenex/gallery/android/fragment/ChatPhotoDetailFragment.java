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

import jp.quatenex.gallery.android.activity.ChatPhotoDetailActivity;
import jp.quatenex.gallery.android.media.ChatImageItem;
import jp.quatenex.gallery.android.view.ZoomImageView;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.obs.service.ObsUrlBuilder;

import unnamed.FragmentHost;
import unnamed.ImageLoader;
import unnamed.PageFragment;

/**
 * One photo of a chat in the photo pager. The page tells its host (a FragmentHost) that it exists
 * and takes its ChatImageItem from the host by position, or else the one its pager gave it; it
 * shows the stored image (the thumbnail while the full image is missing), or else downloads the
 * image from the file store by the message's server id, and otherwise a failure view. getState
 * is STATE_LOADED once an image is shown; the viewer is told when a load ends, by the page's
 * download address.
 */
public class ChatPhotoDetailFragment extends PageFragment {

    public static final int STATE_LOADED = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILED = 2;

    private static final String ARG_POSITION = "position";
    private static final String ARG_ITEM = "item";
    private static final int MAX_SIDE = 2048;

    private int position;
    private ChatImageItem item;
    private ZoomImageView imageView;
    private PhotoDetailFailView failView;
    private int state = STATE_LOADING;
    private String url;
    private AsyncTask<File, Void, Bitmap> decodeTask;

    /** The page of the image item at position (the host's item is taken when it has one). */
    public static ChatPhotoDetailFragment newInstance(int position, ChatImageItem item) {
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putSerializable(ARG_ITEM, item);
        ChatPhotoDetailFragment fragment = new ChatPhotoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments() != null ? getArguments().getInt(ARG_POSITION) : 0;
        item = getArguments() != null ? (ChatImageItem) getArguments().getSerializable(ARG_ITEM) : null;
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
        boolean onServer = item != null && item.serverMsgId != null && item.serverMsgId.length() > 0;
        if ((file == null || !file.exists()) && onServer) {
            file = item.getImageFile();
        }
        if (file == null || !file.exists() && !onServer) {
            showFailure();
            return;
        }
        state = STATE_LOADING;
        url = ObsUrlBuilder.buildImageUrl(item.obsPop, item.serverMsgId, false);
        decodeTask = new AsyncTask<File, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(File... files) {
                return files[0].exists() || ImageLoader.download(url, files[0]) ? decode(files[0]) : null;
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
                // The viewer takes this page's new state (it offers Share, Save and Info once loaded).
                if (getActivity() instanceof ChatPhotoDetailActivity) {
                    ((ChatPhotoDetailActivity) getActivity()).onFragmentPageChanged(url, false);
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

    /** The download address of the photo shown, the key its load reports it by. */
    public String getImageId() {
        return url;
    }

    public int getState() {
        return state;
    }
}
