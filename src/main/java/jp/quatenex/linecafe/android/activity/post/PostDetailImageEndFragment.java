/*
 * Each page builds its own frame, image view and spinner in onCreateView and starts a LoadTask
 * from the MediaModel in its arguments. The task reuses the activity's decodeFile and download.
 * The task is tied to the view: onDestroyView cancels it and drops the reference, and
 * onPostExecute ignores results once the fragment is no longer added. Unlike the full-screen
 * activity, a failed load leaves the page empty rather than closing anything.
 */
package jp.quatenex.linecafe.android.activity.post;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;

import jp.quatenex.gallery.android.view.ZoomImageView;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;

/**
 * One page of a post's media pager: the photo, from its local file while that exists, else from
 * its address, zoomable. A tap does nothing here; the pager's activity owns the controls.
 */
public class PostDetailImageEndFragment extends Fragment {

    private static final String ARG_POSITION = "position";
    /**
     * The media travels as a Serializable in the arguments bundle, so it is still there when the
     * fragment is recreated.
     */
    private static final String ARG_MEDIA = "media";

    private ZoomImageView imageView;
    private ProgressBar progressView;
    private LoadTask loadTask;

    public static PostDetailImageEndFragment newInstance(int position, MediaModel media) {
        PostDetailImageEndFragment fragment = new PostDetailImageEndFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putSerializable(ARG_MEDIA, media);
        fragment.setArguments(args);
        return fragment;
    }

    /** The page's index in the pager. */
    public final int getPosition() {
        // Falls back to 0 for a fragment built without arguments.
        return getArguments() != null ? getArguments().getInt(ARG_POSITION) : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        imageView = new ZoomImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        progressView = new ProgressBar(inflater.getContext());
        root.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        MediaModel media = getArguments() != null ? (MediaModel) getArguments().getSerializable(ARG_MEDIA) : null;
        if (media != null) {
            // The same preference as the activity: localPath, then path, with the url as the
            // fallback.
            String path = media.localPath != null ? media.localPath : media.path;
            loadTask = new LoadTask(path, media.url);
            loadTask.execute();
        } else {
            // With no media nothing will load, so the spinner is hidden at once.
            progressView.setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        if (loadTask != null) {
            // Called when the pager drops this page's view; a cancelled AsyncTask calls
            // onCancelled instead of onPostExecute, so the result never reaches the old views.
            loadTask.cancel(true);
            loadTask = null;
        }
        super.onDestroyView();
    }

    private final class LoadTask extends AsyncTask<Void, Void, Bitmap> {
        private final String path;
        private final String url;

        LoadTask(String path, String url) {
            this.path = path;
            this.url = url;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                if (path != null && path.length() > 0 && new File(path).exists()) {
                    return PostDetailImageEndActivity.decodeFile(path);
                }
                if (url != null && url.length() > 0) {
                    return PostDetailImageEndActivity.download(url);
                }
            } catch (IOException | RuntimeException e) {
                return null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Drops a result that arrives after the fragment has left its activity.
            if (!isAdded() || imageView == null) {
                return;
            }
            progressView.setVisibility(View.GONE);
            // A null bitmap leaves the black page showing, with the spinner gone.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
